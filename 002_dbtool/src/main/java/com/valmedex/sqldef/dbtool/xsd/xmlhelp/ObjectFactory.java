package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnCountImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnInfoImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnInfoTypeImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnTypeImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ConnUserNameImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbNameImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespTypeImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.NAMEImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.OwnerUserNameImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordCountImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordDataImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordTypeImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RspDescImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlResultRespImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlResultRespTypeImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TYPEImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableNameImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.DefaultJAXBContextImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.GrammarInfo;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.GrammarInfoImpl;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * The raw HashMap and Class types used throughout would otherwise produce unchecked warnings.
 */
@SuppressWarnings("all")
public class ObjectFactory extends DefaultJAXBContextImpl {

  /**
   * Capacity 0x1f is 31, which HashMap rounds up to 32 buckets. At load factor 0.75 the resize
   * threshold is 24, so the 23 entries added below fit without rehashing. Adding two or more
   * interfaces raises the count past 24 and causes one resize, but lookups are unaffected.
   */
  private static java.util.HashMap defaultImplementations = new java.util.HashMap(0x1f, 0.75f);
  /**
   * This map uses the default capacity of 16 with a threshold of 12. It receives 17 entries, so it
   * resizes once, to 32 buckets, while the static block runs.
   */
  private static java.util.HashMap rootTagMap = new java.util.HashMap();

  /**
   * This initializer runs before the static block below, because static initializers run in
   * textual order. Both maps are therefore still empty when they are passed here, and they are
   * filled only afterwards. Moving this declaration below the static block would change what the
   * maps hold at the moment GrammarInfoImpl receives them.
   */
  public static final GrammarInfo grammarInfo = new GrammarInfoImpl( rootTagMap, defaultImplementations, ObjectFactory.class);
  public static final Class version = JAXBVersion.class;

  static  {
    // The key is the content interface's Class and the value is the implementation's fully
    // qualified name as a String, not a Class. Each name must match the class it refers to
    // exactly. All 23 interfaces appear here, including the six *Type ones.
    defaultImplementations.put(ColumnInfo.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnInfoImpl");
    defaultImplementations.put(NAME.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.NAMEImpl");
    defaultImplementations.put(ColumnInfoType.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnInfoTypeImpl");
    defaultImplementations.put(Column.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnImpl");
    defaultImplementations.put(TableName.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableNameImpl");
    defaultImplementations.put(SqlResultResp.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlResultRespImpl");
    defaultImplementations.put(Record.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordImpl");
    defaultImplementations.put(DbStructResp.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespImpl");
    defaultImplementations.put(RecordType.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordTypeImpl");
    defaultImplementations.put(ColumnCount.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnCountImpl");
    defaultImplementations.put(TableInfoType.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl");
    defaultImplementations.put(TableInfo.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoImpl");
    defaultImplementations.put(TYPE.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TYPEImpl");
    defaultImplementations.put(DbName.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbNameImpl");
    defaultImplementations.put(RspDesc.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RspDescImpl");
    defaultImplementations.put(ConnUserName.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ConnUserNameImpl");
    defaultImplementations.put(OwnerUserName.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.OwnerUserNameImpl");
    defaultImplementations.put(SqlResultRespType.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlResultRespTypeImpl");
    defaultImplementations.put(ColumnType.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnTypeImpl");
    defaultImplementations.put(DbStructRespType.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespTypeImpl");
    defaultImplementations.put(RecordCount.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordCountImpl");
    defaultImplementations.put(RecordData.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordDataImpl");
    defaultImplementations.put(SqlGen.class, "com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlGenImpl");
    // The keys use an empty namespace URI, so only unqualified elements with exactly these local
    // names are matched. Only 17 of the 23 interfaces get a root tag. ColumnInfoType, RecordType,
    // TableInfoType, SqlResultRespType, ColumnType and DbStructRespType have implementations above
    // but no element name here.
    rootTagMap.put(new QName("", "OwnerUserName"), OwnerUserName.class);
    rootTagMap.put(new QName("", "TYPE"), TYPE.class);
    rootTagMap.put(new QName("", "TableName"), TableName.class);
    rootTagMap.put(new QName("", "SqlResultResp"), SqlResultResp.class);
    rootTagMap.put(new QName("", "ColumnCount"), ColumnCount.class);
    rootTagMap.put(new QName("", "RecordCount"), RecordCount.class);
    rootTagMap.put(new QName("", "RspDesc"), RspDesc.class);
    rootTagMap.put(new QName("", "Record"), Record.class);
    rootTagMap.put(new QName("", "RecordData"), RecordData.class);
    rootTagMap.put(new QName("", "TableInfo"), TableInfo.class);
    rootTagMap.put(new QName("", "DbName"), DbName.class);
    rootTagMap.put(new QName("", "DbStructResp"), DbStructResp.class);
    rootTagMap.put(new QName("", "ColumnInfo"), ColumnInfo.class);
    rootTagMap.put(new QName("", "ConnUserName"), ConnUserName.class);
    rootTagMap.put(new QName("", "NAME"), NAME.class);
    rootTagMap.put(new QName("", "Column"), Column.class);
    rootTagMap.put(new QName("", "SqlGen"), SqlGen.class);
  }

  public ObjectFactory() {
    // Every instance shares the single static grammarInfo, so all ObjectFactory objects describe
    // the same set of interfaces and root tags.
    super(grammarInfo);
  }

  /**
   * These three methods only delegate to DefaultJAXBContextImpl and add no behaviour of their own.
   */
  public Object newInstance(Class javaContentInterface) throws JAXBException {
    return super.newInstance(javaContentInterface);
  }

  public Object getProperty(String name) throws PropertyException {
    return super.getProperty(name);
  }

  public void setProperty(String name, Object value) throws PropertyException {
    super.setProperty(name, value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return ColumnInfo Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public ColumnInfo createColumnInfo()
      throws JAXBException
  {
    // The create methods construct the implementation class directly and do not consult
    // defaultImplementations. Changing a map entry does not change what they return, and the
    // reverse is also true. The shown bodies throw no JAXBException themselves; the throws clause
    // only allows one to come from the constructor being called.
    return new ColumnInfoImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return NAME Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public NAME createNAME()
      throws JAXBException
  {
    return new NAMEImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return NAME Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public NAME createNAME(String value)
      throws JAXBException
  {
    // The String overloads exist only for the ten types whose implementation takes a value. They
    // pass value straight to that constructor, and this method applies no null or format check.
    // What the implementation does with the value is decided by the implementation class.
    return new NAMEImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return ColumnInfoType Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public ColumnInfoType createColumnInfoType()
      throws JAXBException
  {
    return new ColumnInfoTypeImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return Column Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public Column createColumn()
      throws JAXBException
  {
    return new ColumnImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return TableName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public TableName createTableName()
      throws JAXBException
  {
    return new TableNameImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return TableName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public TableName createTableName(String value)
      throws JAXBException
  {
    return new TableNameImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return SqlResultResp Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public SqlResultResp createSqlResultResp()
      throws JAXBException
  {
    return new SqlResultRespImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return Record Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public Record createRecord()
      throws JAXBException
  {
    return new RecordImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return DbStructResp Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public DbStructResp createDbStructResp()
      throws JAXBException
  {
    return new DbStructRespImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return RecordType Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public RecordType createRecordType()
      throws JAXBException
  {
    return new RecordTypeImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return ColumnCount Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public ColumnCount createColumnCount()
      throws JAXBException
  {
    return new ColumnCountImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return ColumnCount Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public ColumnCount createColumnCount(String value)
      throws JAXBException
  {
    // ColumnCount takes its count as a String here, just as RecordCount does below. This method
    // performs no numeric parsing or range check.
    return new ColumnCountImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return TableInfoType Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public TableInfoType createTableInfoType()
      throws JAXBException
  {
    return new TableInfoTypeImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return TableInfo Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public TableInfo createTableInfo()
      throws JAXBException
  {
    return new TableInfoImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return TYPE Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public TYPE createTYPE()
      throws JAXBException
  {
    return new TYPEImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return TYPE Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public TYPE createTYPE(String value)
      throws JAXBException
  {
    return new TYPEImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return DbName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public DbName createDbName()
      throws JAXBException
  {
    return new DbNameImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return DbName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public DbName createDbName(String value)
      throws JAXBException
  {
    return new DbNameImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return RspDesc Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public RspDesc createRspDesc()
      throws JAXBException
  {
    return new RspDescImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return RspDesc Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public RspDesc createRspDesc(String value)
      throws JAXBException
  {
    return new RspDescImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return ConnUserName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public ConnUserName createConnUserName()
      throws JAXBException
  {
    return new ConnUserNameImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return ConnUserName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public ConnUserName createConnUserName(String value)
      throws JAXBException
  {
    return new ConnUserNameImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return OwnerUserName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public OwnerUserName createOwnerUserName()
      throws JAXBException
  {
    return new OwnerUserNameImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return OwnerUserName Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public OwnerUserName createOwnerUserName(String value)
      throws JAXBException
  {
    return new OwnerUserNameImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return SqlResultRespType Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public SqlResultRespType createSqlResultRespType()
      throws JAXBException
  {
    return new SqlResultRespTypeImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return ColumnType Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public ColumnType createColumnType()
      throws JAXBException
  {
    return new ColumnTypeImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return DbStructRespType Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public DbStructRespType createDbStructRespType()
      throws JAXBException
  {
    return new DbStructRespTypeImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return RecordCount Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public RecordCount createRecordCount()
      throws JAXBException
  {
    return new RecordCountImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return RecordCount Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public RecordCount createRecordCount(String value)
      throws JAXBException
  {
    return new RecordCountImpl(value);
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return RecordData Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public RecordData createRecordData()
      throws JAXBException
  {
    return new RecordDataImpl();
  }

  /**
   * Create a new instance of the specified Java content interface.
   * 
   * @return RecordData Java content interface.
   * @throws JAXBException When an instance cannot be created.
   */
  public RecordData createRecordData(String value)
      throws JAXBException
  {
    return new RecordDataImpl(value);
  }

}
