/*
 * Saves report cell data, sent as an XML string, into database tables in one transaction.
 * SaveCellData parses the same XML twice through PrepareParseXmlFile and ParseRow. The first pass,
 * with m_bPrepareParse true, checks the layout and registers every "table.row.column" key that
 * some value refers to. The second pass, with auto-commit off, runs each row's insert, update or
 * delete, and records referenced column values as they are written so later rows can reuse them.
 * Column types, error text and the current table and row are kept in fields that both passes
 * share.
 */
package com.Zenvitor.report;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class ReportSvrDb 
{
	/**
	 * Operation codes that ParseRow passes to PrepareParseOperate or ParseOperate, chosen by the
	 * text of the row's operate element.
	 */
	final int OPERATE_TYPE_INSERT = 0;
	final int OPERATE_TYPE_UPDATE = 1;
	final int OPERATE_TYPE_DELETE = 2;
	/**
	 * Classes returned by GetFieldValueType: NONE for short or unrecognised text, VALUE for a
	 * quoted literal, REFERENCE for a dotted key to another row's column, SEQUENCE for a bracketed
	 * sequence name.
	 */
	final int FIELD_TYPE_NONE = 0;
	final int FIELD_TYPE_VALUE = 1;
	final int FIELD_TYPE_REFERENCE = 2;
	final int FIELD_TYPE_SEQUENCE = 3;

	/**
	 * Return codes of SaveCellData: a failed first pass gives INVALID_FORMAT, and failures from
	 * switching auto-commit onward give FAIL_EXECUTE_SQL.
	 */
	final int REPORT_ERROR_SUCCESS = 0;
	final int REPORT_ERROR_FAIL_CONNECT_DATABASE = 1;
	final int REPORT_ERROR_INVALID_FORMAT = 2;
	final int REPORT_ERROR_FAIL_EXECUTE_SQL = 3;

	//表名、序列名: 以点分隔的普通名称或双引号名称
	final String SQL_NAME_PART = "(\"[^\"]+\"|[\\p{L}_][\\p{L}\\p{N}_$]*)";
	
	/**
	 * Set by ParseRow to the row element's name, such as "row1"; PutReferenceValue joins it with
	 * m_strCurrTable to build reference keys.
	 */
	String m_strCurrRow; //当前行
	String m_strCurrTable; //当前表
	String m_strLastError; //最后错误信息
	/**
	 * Written only when the sequence query in GetSequenceValue fails.
	 */
	String m_strLastSql;
	
	boolean m_bPrepareParse; //true:保存数据预处理,false:正式保存
	
	/**
	 * Keys have the form table.row.column with the column part lowercased. The first pass stores a
	 * placeholder Object under each referenced key and the second pass overwrites it with the
	 * written value; nothing shown clears it, so entries stay across calls on one instance.
	 */
	Map m_mapReferenceFieldValue; //字段引用值与值映射集合
	/**
	 * Maps a lowercased column name to its FieldType (SQL type and scale) for the current table,
	 * and is rebuilt at each tablename element.
	 */
	Map m_mapFieldType; //字段类型集合
	/**
	 * Connection for the current call; SaveCellData turns its auto-commit off and then commits or
	 * rolls it back.
	 */
	Connection m_db;
	
	public ReportSvrDb()
	{
		m_mapReferenceFieldValue = new HashMap();
		m_mapFieldType = new HashMap();
		m_strCurrRow = new String();
		m_strCurrTable = new String();
		m_strLastError = new String();
		m_strLastSql = new String();
	}
	
	//共享的实例: 一次只做一个保存
	public synchronized int SaveCellData(Connection conn, String strData)
	{
		// Stored in a field so the parsing helpers can reach it without taking it as a parameter.
		m_db = conn;
				
		/*预处理*/
		m_bPrepareParse = true;
		
		// The check pass writes no rows but does run the "where 1 = 2" metadata queries, so a
		// missing table also ends up as INVALID_FORMAT.
		if(!PrepareParseXmlFile(strData))
		{
			return REPORT_ERROR_INVALID_FORMAT;
		}
		
		try
		{
			// Auto-commit is turned off only after the check pass, so that every statement of the
			// second pass joins one transaction.
			m_db.setAutoCommit(false);
		}
		catch (SQLException ex)
		{
			m_strLastError = ex.getMessage();
			return REPORT_ERROR_FAIL_EXECUTE_SQL;
		}

		/*正式提交*/
		m_bPrepareParse = false;
    	// A failure in any row rolls back every row already written in this call.
    	if (!PrepareParseXmlFile(strData))
		{
		    try
			{
				m_db.rollback();
			}
			catch(Exception ex)
			{
				m_strLastError = ex.getMessage();
			}
			return REPORT_ERROR_FAIL_EXECUTE_SQL;
		}
		
		try
		{
			m_db.commit();
		}
		catch(Exception ex)
		{
			m_strLastError = ex.getMessage();
			return REPORT_ERROR_FAIL_EXECUTE_SQL;
		}
		return REPORT_ERROR_SUCCESS;
	}
	
	/**
	 * Gives the message of the most recent failure; a successful save does not clear it.
	 */
	public String GetLastError()
	{
	    return m_strLastError;
	}
	
	//对xml题分行分析
	private boolean PrepareParseXmlFile(String strData)
	{
		SAXReader reader = new SAXReader();
		try
		{
			//禁止外部实体与外部DTD
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (SAXException ex)
		{
			m_strLastError = ex.getMessage();
			return false;
		}
		String strSection;

		Document doc;
		ByteArrayInputStream xmlData;
		try 
		{
			// A JVM always supports UTF-8, so the encoding catch only keeps the compiler
			// satisfied.
			xmlData = new ByteArrayInputStream(strData.getBytes("UTF-8"));
		} 
		catch (UnsupportedEncodingException e1) 
		{
			m_strLastError = e1.getMessage();
			return false;
		}
		
		try
		{
			doc = reader.read(xmlData);
		}
		catch (DocumentException ex)
		{
			m_strLastError = ex.getMessage();
			return false;
		}
		
		// The expected layout is a root holding TableCount first, then table1 through tableN, each
		// holding tablename, rowcount and row elements.
		Element root = doc.getRootElement();
		Element child;
		if(root.elements().size() < 2)
		{
			m_strLastError = "数据格式错误!";
			return false;
		}
		
		child = (Element) root.elements().get(0);
		if(child.getName().compareToIgnoreCase("TableCount") != 0)
		{
			m_strLastError = "数据格式错误!";
			return false;
		}
		
		int i,j,k;
		// The count must equal the number of table elements. For example, TableCount 2 needs three
		// root children. Text that is not a number throws NumberFormatException, and this method
		// does not catch it.
		Integer nTableCount = new Integer(child.getTextTrim());
		if(nTableCount != root.elements().size() - 1)
		{
			m_strLastError = "数据格式错误!";
			return false;
		}
		
	
		int nRowCount=0;
		for(i=1;i<root.elements().size();i++)
		{
			child = (Element) root.elements().get(i);
			// Table elements must appear in order and be named table1, table2 and so on by
			// position, compared without regard to case.
			strSection = "table" + i;			
			if(strSection.compareToIgnoreCase(child.getName()) != 0)
			{
				m_strLastError = "数据格式错误!";
				return false;
			}
			// k indexes the next row element. Rows begin after tablename and rowcount, at index 2.
			// Each child that is neither of those consumes the row at k, so tablename must come
			// first to load m_mapFieldType before any row uses it.
			k=2;
			
			for(j=0;j<child.elements().size();j++)
			{
				Element eleTableChild = (Element)child.elements().get(j);
				if(eleTableChild.getName().compareToIgnoreCase("tablename") == 0)
				{
					m_strCurrTable = eleTableChild.getTextTrim();
					// The table name is concatenated into SQL, so it must pass IsSqlName.
					if(m_strCurrTable.trim().length() == 0 || !IsSqlName(m_strCurrTable))
					{
						m_strLastError = "数据格式错误!";
						return false;
					}
					m_mapFieldType.clear();
					Statement st = null;
					try 
					{
						st = m_db.createStatement();
					}
					catch (SQLException ex) 
					{
						m_strLastError = ex.getMessage();
						return false;
					}
					// The condition "1 = 2" returns no rows; only the result-set metadata is read,
					// to fill m_mapFieldType with lowercased column names.
					String strSql = "select * from " + m_strCurrTable + " where 1 = 2";
					ResultSet rs = null;
					ResultSetMetaData rsmd = null;
					int nColumnCount = 0;
					try 
					{
						rs = st.executeQuery(strSql);
						rsmd = rs.getMetaData();
						nColumnCount = rsmd.getColumnCount();
						for(int h=1; h<=nColumnCount;h++)
						{
								FieldType field = new FieldType();
								try 
								{
									field.nSqlType = rsmd.getColumnType(h);
									field.nScale = rsmd.getScale(h);
									m_mapFieldType.put(rsmd.getColumnName(h).toLowerCase(), field);
								} 
								catch (SQLException ex) 
								{
									m_strLastError = ex.getMessage();
									return false;
								} 
						}
						// The finally block closes the statement again through CloseStatement;
						// under JDBC, closing an already closed Statement has no effect.
						rs.close();
						st.close();
					}
					catch (SQLException ex)
					{
						m_strLastError = ex.getMessage();
						return false;
					}
					finally
					{
						CloseStatement(st);
					}
				}
				else if(eleTableChild.getName().compareToIgnoreCase("rowcount") == 0)
				{
					nRowCount = Integer.parseInt(eleTableChild.getTextTrim());
					// The row count must equal the number of children minus the tablename and
					// rowcount elements. For example, 5 children require rowcount 3.
					if(child.elements().size() - nRowCount!=2)
					{
						m_strLastError = "数据格式错误!";
						return false;
					}
				}
				else
				{
					if(k<child.elements().size())
					{
						// ParseRow gets k so it can check the name: index 2 must be row1, index 3
						// row2.
						Element elementRow = (Element)child.elements().get(k);
						if(!ParseRow(elementRow,k))
						{
							return false;
						}
						k++;
					}
				}
				
			}
		}
		return true;
	}
	
	//单条记录处理
	private boolean ParseRow(Element row,int nRowIndex)
	{
		int i;
		int nOffSet=0;
		m_strCurrRow = row.getName();
		boolean bRet = false;
		// The row name must match its position. For example, nRowIndex 2 expects "row1".
		String strSection = "row" + (nRowIndex - 1);
		if(strSection.compareToIgnoreCase(m_strCurrRow) != 0)
		{
			m_strLastError = "数据格式错误!";
			return false;
		}
		
		int nChildNodesCount = row.elements().size();
		Element element;
		String strValue="";
		// Finds the operate element. nOffSet counts the children before it, and the valuecol and
		// keycol elements are read from the positions right after it.
		for(i=0;i<nChildNodesCount;i++)
		{
			strSection = ((Element)row.elements().get(i)).getName();	
			if(strSection.compareToIgnoreCase("operate") == 0)
			{
				break;
			}
			nOffSet++;
		}
		
		//没有operate节点
		if(i >= nChildNodesCount)
		{
			// A row with no operate element fails without setting m_strLastError.
			return false;
		}
		
		element = (Element)row.elements().get(i);
		strValue = element.getTextTrim();
		// Operation names are compared without regard to case; any other text leaves bRet false
		// and fails the save.
		if(strValue.compareToIgnoreCase("insert") == 0)
		{
			if(m_bPrepareParse)
			{
				return PrepareParseOperate(row,OPERATE_TYPE_INSERT,nOffSet);
			}
			else
			{
				return ParseOperate(row,OPERATE_TYPE_INSERT,nOffSet);
			}
		}
		else if(strValue.compareToIgnoreCase("update") == 0)
		{
			if(m_bPrepareParse)
			{
				return PrepareParseOperate(row,OPERATE_TYPE_UPDATE,nOffSet);
			}
			else
			{
				return ParseOperate(row,OPERATE_TYPE_UPDATE,nOffSet);
			}
		}
		else if(strValue.compareToIgnoreCase("delete") == 0)
		{
			if(m_bPrepareParse)
			{
				return PrepareParseOperate(row,OPERATE_TYPE_DELETE,nOffSet);
			}
			else
			{
				return ParseOperate(row,OPERATE_TYPE_DELETE,nOffSet);
			}
		}

		return bRet;		
	}
	
	//预处理对xml文件进行核准验证
	private boolean PrepareParseOperate(Element row,int nOperateType,int nOffSet)
	{
		Element eleChild;
		Element eleName,eleValue;
		Element eleCount;
		
		String strValue;
		
		// Insert reads one element after operate (valuecol) and delete reads one (keycol); update
		// reads two, valuecol then keycol. With nOffSet 0, update visits i = 1 and 2.
		for(int i = 1 + nOffSet;i<(nOperateType == OPERATE_TYPE_UPDATE ? 3 + nOffSet : 2 + nOffSet);i++)
		{
			eleChild = (Element)row.elements().get(i);
			if(i == 1 + nOffSet)
			{
				if(nOperateType == OPERATE_TYPE_DELETE)
				{
					if(eleChild.getName().compareToIgnoreCase("keycol") != 0)
					{
						m_strLastError = "数据格式错误!";
						return false;
					}
				}
				else if(eleChild.getName().compareToIgnoreCase("valuecol") != 0)
				{
					m_strLastError = "数据格式错误!";
					return false;
				}
			}
			else if(eleChild.getName().compareToIgnoreCase("keycol") != 0)
			{
				m_strLastError = "数据格式错误!";
				return false;
			}
			
			// The first child holds a count, followed by exactly that many column elements. For
			// example, a count of 3 needs 4 children.
			int nChildNodesCount = eleChild.elements().size();
			if(nChildNodesCount < 2)
			{
				m_strLastError = "数据格式错误!";
				return false;
			}
			
			eleCount= (Element)eleChild.elements().get(0);
			strValue = eleCount.getText();
			int nColCount = Integer.parseInt(strValue);
			if(nChildNodesCount - nColCount != 1)
			{
				m_strLastError = "数据格式错误!";
				return false;
			}
			
			for(int j = 1;j < nChildNodesCount;j++)
			{
				Element eleColumn = (Element)eleChild.elements().get(j);
				// Each column needs a name element, then a value element.
				if(eleColumn.elements().size()!=2)
				{
					m_strLastError = "数据格式错误!";
					return false;
				}
				
				eleName = (Element)eleColumn.elements().get(0);
				if(eleName.getName().compareToIgnoreCase("name") != 0)
				{
					m_strLastError = "数据格式错误!";
					return false;
				}
				else
				{
					if(eleName.getTextTrim().length() == 0)
					{
						m_strLastError = "数据格式错误!";
						return false;
					}
				}
				
				eleValue = (Element)eleColumn.elements().get(1);
				if(eleValue.getName().compareToIgnoreCase("value") != 0)
				{
					m_strLastError = "数据格式错误!";
					return false;
				}
				
				strValue = eleValue.getTextTrim();
				
				// A value pointing to another row's column registers its key with a placeholder,
				// so the second pass records that column's value when its row is written.
				int nRet = GetFieldValueType(strValue);
				if(nRet == FIELD_TYPE_REFERENCE)
				{
					strValue = GetReferenceKey(strValue);
					m_mapReferenceFieldValue.put(strValue, new Object()); //加入引用队列
				}
			}					
		}
		return true;
	}
	
	private boolean ParseOperate(Element row,int nOperateType,int nOffSet)
	{
		Element eleChild; 
		
		Element eleName;
		Element eleValue;
		Element eleCount;
		
		String strColName = "";
		String strColValue = "";
		
		String strOperateSql = "";
		String strKeySql = "";
		String strSql = "";
		String strSequenceInfo = "";
		
		List lstColumnValue = new ArrayList();
		List lstColumnName = new ArrayList();

		Statement st = null;
		
		PreparedStatement sqlExecute = null;
		
		// Builds the SQL text. Insert opens "select cols from T where 1 = 2" as an updatable
		// result set; update builds "update T set a=?,b=? where k=? and m=?"; delete builds
		// "delete from T where k=?".
		switch(nOperateType)
		{
			case(OPERATE_TYPE_INSERT):
				strOperateSql = "select ";
				strKeySql = " from " + m_strCurrTable + " where 1 = 2";
				break;
			case(OPERATE_TYPE_UPDATE):
				strOperateSql = "update " + m_strCurrTable + " set ";
				strKeySql = " where ";
				break;
			case(OPERATE_TYPE_DELETE):
				strOperateSql = "delete from " + m_strCurrTable;
				strKeySql = " where ";
				break;
		};
		
		int nChildNodesCount;
		for(int i = 1 + nOffSet;i < (nOperateType == OPERATE_TYPE_UPDATE ? 3 + nOffSet : 2 + nOffSet);i++)
		{
			eleChild = (Element)row.elements().get(i);
			if(i == 1 + nOffSet)
			{
				if(nOperateType == OPERATE_TYPE_DELETE)
				{
					if(eleChild.getName().compareToIgnoreCase("keycol") != 0)
					{
						m_strLastError = "数据格式错误!";
						return false;
					}
				}
				else
				{
					if(eleChild.getName().compareToIgnoreCase("valueCol") != 0)
					{
						m_strLastError = "数据格式错误!";
						return false;
					}
				}
			}
			else
			{
				if(eleChild.getName().compareToIgnoreCase("keycol") != 0)
				{
					m_strLastError = "数据格式错误!";
					return false;
				}
			}

			nChildNodesCount = eleChild.elements().size();
			if(nChildNodesCount < 2)
			{
				m_strLastError = "数据格式错误!";
				return false;
			}
			
			eleCount= (Element)eleChild.elements().get(0);
			String strValue = eleCount.getText();
			int nColCount = Integer.parseInt(strValue);
			if(nChildNodesCount - nColCount != 1)
			{
				m_strLastError = "数据格式错误!";
				return false;
			}
			
			for(int j = 1;j < nChildNodesCount;j++)
			{
				Element eleColumn = (Element)eleChild.elements().get(j);
				if(eleColumn.elements().size()!=2)
				{
					// The check pass has already rejected columns without exactly two children, so
					// this skip does not occur after a successful first pass.
					continue;
				}

				eleName = (Element)eleColumn.elements().get(0);
				if(eleName.getName().compareToIgnoreCase("name") != 0)
				{
					m_strLastError = "数据格式错误!";
					return false;
				}
				else
				{
					strColName = eleName.getTextTrim();
					if(strColName.length() == 0)
					{
						return false;
					}
					//只接受当前表的字段名
					if(!m_mapFieldType.containsKey(strColName.toLowerCase()))
					{
						m_strLastError = "字段不存在: " + strColName;
						return false;
					}
				}
				// lstColumnName and lstColumnValue grow together, so index i gives the column for
				// value i and, for update and delete, placeholder i+1.
				lstColumnName.add(strColName.toLowerCase());
				eleValue = (Element)eleColumn.elements().get(1);
				if(eleValue.getName().compareToIgnoreCase("value") != 0)
				{
					m_strLastError = "数据格式错误!";
					return false;
				}
				else
				{
					strColValue = eleValue.getTextTrim();
					switch(nOperateType)
					{
						case(OPERATE_TYPE_INSERT):
							if(j == 1)
							{
								strOperateSql += strColName;
							}
							else
							{
								strOperateSql += "," + strColName;
							}
							lstColumnValue.add(strColValue);
							break;
						// For update, valuecol is read before keycol, so SET parameters come
						// before key parameters, matching the order of the placeholders.
						case(OPERATE_TYPE_UPDATE):
							if(i == 1 + nOffSet)
							{
								if(j == 1)
								{
									strOperateSql += strColName + "=?";
								}
								else
								{
									strOperateSql += "," + strColName + "=?";
								}
								lstColumnValue.add(strColValue);
							}
							else
							{
								if(j == 1)
								{
									strKeySql += strColName + "=?";
								}
								else
								{
									strKeySql += " and " + strColName + "=?";
								}
								lstColumnValue.add(strColValue);
							}
							break;
						case(OPERATE_TYPE_DELETE):
						default:
							if(j == 1)
							{
								strKeySql += strColName + "=?";
							}
							else
							{
								strKeySql += " and " + strColName + "=?";
							}
							lstColumnValue.add(strColValue);
							break;
					}
				}
			}
		}
		
		// Insert goes through moveToInsertRow and insertRow on the empty result set, not through
		// an INSERT statement.
		if(nOperateType == OPERATE_TYPE_INSERT)
		{
			strSql = strOperateSql + strKeySql;
			ResultSet rs = null;
			Object vtFieldValue;
			FieldType field;
			try
			{
				try
				{
					st = m_db.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
					rs = st.executeQuery(strSql);
				}
				catch(SQLException ex0)
				{
					// A scroll-sensitive cursor is tried only when the first attempt's message
					// contains the given text; any other error fails the row.
					if(ex0.getMessage().indexOf("不支持此游标")==-1)
					{
						m_strLastError = ex0.getMessage() + "\r\n方法名:497.ParseOperate";
						return false;
					}
					CloseStatement(st);
					st = m_db.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
					rs = st.executeQuery(strSql);
				}
				rs.moveToInsertRow();
				for(int i = 0;i< lstColumnValue.size();i++)
				{
					strColValue = (String)lstColumnValue.get(i);
					// Literals lose their quotes. References take the value recorded earlier for
					// their key, which stays the placeholder Object if the referenced column was
					// never written. Sequences take their next value, and any other text becomes
					// an empty string.
					vtFieldValue = GetFieldValue(strColValue);
					field = (FieldType)m_mapFieldType.get(lstColumnName.get(i));
					
					if(GetFieldValueType(strColValue) == FIELD_TYPE_REFERENCE)
					{
						vtFieldValue = m_mapReferenceFieldValue.get(GetReferenceKey(strColValue));
					}
					else if(GetFieldValueType(strColValue) == FIELD_TYPE_SEQUENCE)
					{
						List sequence;
						Boolean bResult;
						sequence = GetSequenceValue(strColValue);
						bResult = (Boolean)sequence.get(0);
						if(!bResult)
						{
							return false;
						}
						vtFieldValue = sequence.get(1);
						strSequenceInfo = ";sequence值:" + vtFieldValue.toString();
					}
					// Records this column's value under the current row's key if some row referred
					// to it.
					PutReferenceValue((String)lstColumnName.get(i), vtFieldValue);
										
					// Scale is passed only when the metadata reports a positive one.
					if(field.nScale >0)
					{
						rs.updateObject((String)lstColumnName.get(i), vtFieldValue,field.nScale); 
					}
					else
					{
						rs.updateObject((String)lstColumnName.get(i), vtFieldValue); 
					}
				}
				rs.insertRow();
			}
			catch(SQLException ex)
			{
				// The message adds the line number where the exception arose and, when a sequence
				// was used, the value fetched.
				m_strLastError = ex.getMessage() + "\r\n行号:" + ex.getStackTrace()[0].getLineNumber() + ",方法名:506.ParseOperate" + strSequenceInfo;
				return false;
			}
			finally
			{
				CloseStatement(st);
			}
		}
		else
		{
			strSql = strOperateSql + strKeySql;
			try
			{
				sqlExecute = m_db.prepareStatement(strSql);
				Object vtFieldValue;
				FieldType field;
				for(int i=0;i<lstColumnValue.size();i++)
				{
					strColValue = (String)lstColumnValue.get(i);
					field = (FieldType)m_mapFieldType.get(lstColumnName.get(i));
					if(GetFieldValueType(strColValue) == FIELD_TYPE_REFERENCE)
					{
						vtFieldValue = m_mapReferenceFieldValue.get(GetReferenceKey(strColValue));
					}
					else
					{
						// NUMERIC columns get the literal parsed as a Double; text that is not a
						// number raises NumberFormatException, which the outer catch turns into a
						// failure.
						if(field.nSqlType == Types.NUMERIC)
						{	
							vtFieldValue = new Double(GetFieldValue(strColValue));
						}
						else
						{
							vtFieldValue = GetFieldValue(strColValue);
						}
					}
					
					PutReferenceValue((String)lstColumnName.get(i), vtFieldValue);
					try
					{
					    // Binds with the column's SQL type and scale from the metadata, so the
					    // driver converts the value to that type.
					    sqlExecute.setObject(i+1 , vtFieldValue,field.nSqlType,field.nScale);
					}
					catch(SQLException ex)
					{
						m_strLastError = ex.getMessage();
						return false;
					}
					
				}
				sqlExecute.executeUpdate();
			}
			catch(SQLException ex)
			{
				m_strLastError = ex.getMessage();
				return false;
			}
			catch(NumberFormatException ex)
			{
				m_strLastError = ex.getMessage();
				return false;
			}
			finally
			{
				CloseStatement(sqlExecute);
			}
		}
		return true;
	}
	
	/**
	 * Returns a list whose first element is a Boolean success flag; on success the second element
	 * is the fetched value.
	 */
	private List GetSequenceValue(String strSequenceName)
	{
		Statement st = null;
		List result = new ArrayList();
		Boolean bSuccess = false;
		try 
		{
			st = m_db.createStatement();
		}
		catch (SQLException ex)
		{
			m_strLastError = ex.getMessage();
			result.add(bSuccess);
			return result;
		} 
		
		// Strips brackets so "[seq_a]" becomes "seq_a".
		strSequenceName = strSequenceName.replaceAll("\\[", "");
		strSequenceName = strSequenceName.replaceAll("\\]", "");
		// The name is concatenated into SQL, so it must pass the same name check as table names.
		if(!IsSqlName(strSequenceName))
		{
			m_strLastError = "序列名错误: " + strSequenceName;
			CloseStatement(st);
			result.add(bSuccess);
			return result;
		}
		
		// Selects the sequence's next value from the one-row dual table.
		String strSql = "select " + strSequenceName + ".nextval from dual";
		ResultSet rs = null;
		try {
			rs = st.executeQuery(strSql);
		} catch (SQLException ex) {
			m_strLastError = ex.getMessage() + "\r\n行号:" + ex.getStackTrace()[0].getLineNumber() + ",方法名:586.GetSequenceValue";
			m_strLastSql = strSql;
			CloseStatement(st);
			result.clear();
			result.add(bSuccess);
			return result;
		}
		try {
			// An empty result returns false without a message.
			if(rs.next())
			{
				bSuccess = true;
				result.add(bSuccess);
				result.add(rs.getObject(1));
			}
			else
			{
				result.add(bSuccess);
			}
		} catch (SQLException ex) {
			m_strLastError = ex.getMessage() + "\r\n行号:" + ex.getStackTrace()[0].getLineNumber() + ",方法名:594.GetSequenceValue";
			result.clear();
			result.add(bSuccess);
		}

		// Closing the statement also closes its result set.
		CloseStatement(st);
		return result;
	}

	//关闭语句及其结果集
	private void CloseStatement(Statement st)
	{
		if(st != null)
		{
			try
			{
				// Close errors are ignored so that cleanup never hides the result already decided.
				st.close();
			}
			catch(SQLException ex)
			{
			}
		}
	}

	//表名、序列名只由名称组成, 可拼入SQL
	private boolean IsSqlName(String strName)
	{
		// Accepts plain or double-quoted name parts joined by dots. For example, s1.t_2 and "My
		// Tab" match, while "a b" and "t;x" do not.
		return strName.matches(SQL_NAME_PART + "(\\." + SQL_NAME_PART + ")*");
	}

	//引用值的键: 表名.行名.小写字段名
	private String GetReferenceKey(String strValue)
	{
		// Only the part after the last dot is lowercased, so "T.row1.ColA" becomes "T.row1.cola",
		// matching the lowercased names that PutReferenceValue receives.
		return strValue.substring(0, strValue.lastIndexOf('.') + 1) + strValue.substring(strValue.lastIndexOf('.') + 1).toLowerCase();
	}

	//当前行字段的值被引用时, 记入引用值映射集合
	private void PutReferenceValue(String strColName, Object vtFieldValue)
	{
		String strKey = m_strCurrTable + "." + m_strCurrRow + "." + strColName;
		// Only keys registered by the first pass are updated, so the map holds referenced columns
		// alone.
		if(m_mapReferenceFieldValue.containsKey(strKey))
		{
			m_mapReferenceFieldValue.put(strKey, vtFieldValue);
		}
	}

	/*根据SubCell.FieldName取得该字段的值，如果是直接值，去掉两端单引号，
	如果不是直接值，则返回空串*/
	private String GetFieldValue(String strValue)
	{
		String strFieldValue = "";
		if(GetFieldValueType(strValue) == FIELD_TYPE_VALUE)
		{
			// "'abc'" becomes "abc"; "''" is shorter than 3, so it counts as NONE and gives "".
			strValue = strValue.substring(1, strValue.length() - 1);
			return strValue;
		}
		return strFieldValue;
	}
	
	private int GetFieldValueType(String strValue)
	{
		// Fewer than 3 characters always counts as NONE, so "''" and "ab" are neither literals nor
		// references.
		if(strValue.length() < 3)
		{
			return FIELD_TYPE_NONE;
		}
		else if(strValue.length() >= 3 && strValue.charAt(0) == '\'' && strValue.charAt(strValue.length() - 1) == '\'')
		{
			return FIELD_TYPE_VALUE;
		}
		else if(!(strValue.charAt(0) == '\'')
				&& !(strValue.charAt(strValue.length() - 1) == '\'')
				&& strValue.indexOf('.') > -1
				&& strValue.lastIndexOf('.') > -1
				&& !(strValue.indexOf('.') == strValue.lastIndexOf('.')))
		{
			return FIELD_TYPE_REFERENCE;
		}
		else if(strValue.length() > 2 && strValue.charAt(0) == '[' && strValue.charAt(strValue.length() - 1) == ']')
		{
			return FIELD_TYPE_SEQUENCE;
		}
		return FIELD_TYPE_NONE;		
	}
}
