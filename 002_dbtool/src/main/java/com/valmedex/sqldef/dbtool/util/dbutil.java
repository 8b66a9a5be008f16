/*
 * Reads table and column metadata, or the rows of a query, over JDBC and returns them as XML text.
 * Both public readers follow one pattern. They start a Response at type "0" and code "0000", fill
 * a JAXB payload and marshal it with JAXBHelper. That string goes into the SqlGen envelope as
 * SvcCont, and the envelope is marshalled. A null connection or an SQLException switches the
 * Response to type "1" with a code but still yields an envelope, while a marshalling failure
 * yields an empty string. EscapePattern turns names into literal metadata patterns, and main runs
 * the structure dump from the command line.
 */
package com.valmedex.sqldef.dbtool.util;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.Column;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnInfo;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructResp;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.Record;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordData;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.Response;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGen;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlResultResp;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfo;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnInfoImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordDataImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RecordImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ResponseImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlGenImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlResultRespImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoImpl;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import javax.xml.bind.JAXBException;

public class dbutil {

    //单次查询最大记录条数
    public static long MaxRecordCount = 1000;

    /**
     * 获取数据库结构
     */
    public static String GetDbStruct(Connection conn)
    {
        SqlGen objSqlGen = new SqlGenImpl();
        Response objResponse = new ResponseImpl();
        DbStructResp objDbStructResp = new DbStructRespImpl();

        //共有节点设置
        objResponse.setRspType("0");
        objResponse.setRspCode("0000");
        objResponse.setRspDesc("");
        // The envelope keeps the Response by reference, so the status set in the branches below
        // still reaches the output.
        objSqlGen.setResponse(objResponse);


        //判断Connection连接为空
        if(conn ==null)
        {
            // No connection: mark the reply with type "1", code "0101" and an empty SvcCont, and
            // return without touching any metadata.
            objResponse.setRspType("1");
            objResponse.setRspCode("0101");
            objSqlGen.setSvcCont("");

            //返回结果
            try{
                String strXML = JAXBHelper.marshalPayload(objSqlGen,SqlGen.class.getPackage().getName(),false);
                return strXML;
            }catch(JAXBException e)
            {
                e.printStackTrace();
                // A marshalling failure is printed and turned into an empty string, so callers
                // never get an exception.
                return "";
            }
        }



        /**
         * 得到表或视图结构的相关信息
         */
        try{

            // The user name is always left empty in this reply.
            objDbStructResp.setConnUserName("");


            DatabaseMetaData dataMetaData = conn.getMetaData();
            // This is the driver's escape string for metadata name patterns. EscapePattern needs
            // it because getColumns reads schema and table names as LIKE-style patterns.
            String strEscape = dataMetaData.getSearchStringEscape();

            //获取当前连接的表(视图)信息
            ResultSet rsTable = dataMetaData.getTables(null,"%","%",new String[]{"TABLE","VIEW"});

            /**
             * 循环获取表结构信息
             */
            while(rsTable.next())
            {
                //TABLE_NAME、TABLE_CAT、TABLE_SCHEM
                TableInfo objTableInfo = new TableInfoImpl();
                Column objColumn = new ColumnImpl();

                int nColumnCount = 0;

                //设置表的数据库名称、用户名、表名
                objTableInfo.setDbName((rsTable.getString("TABLE_CAT")==null? "":rsTable.getString("TABLE_CAT")));
                objTableInfo.setOwnerUserName((rsTable.getString("TABLE_SCHEM") == null? "":rsTable.getString("TABLE_SCHEM")));
                objTableInfo.setTableName(rsTable.getString("TABLE_NAME"));

                //获取表中的列信息(只取本表的列: 名称中的通配符转义)
                ResultSet rsColumn = dataMetaData.getColumns(rsTable.getString("TABLE_CAT"),EscapePattern(rsTable.getString("TABLE_SCHEM"),strEscape),EscapePattern(rsTable.getString("TABLE_NAME"),strEscape),"%");



                // Columns are looked up per table with schema and table escaped, so a name such as
                // A_B matches only itself and not AxB. Each column row gives its name and its JDBC
                // type code as a string.
                while(rsColumn.next())
                {
                    //COLUMN_NAME、DATA_TYPE
                    ColumnInfo col = new ColumnInfoImpl();

                    col.setNAME(rsColumn.getString("COLUMN_NAME")); //获取列名
                    col.setTYPE(rsColumn.getString("DATA_TYPE"));    //获取列类型

                    objColumn.getColumnInfo().add(col);    //得到列信息

                    nColumnCount++;
                }
                // Closed here, once per table, before the next table's columns are fetched.
                rsColumn.close();

                // The count is tallied in the loop, so it always equals the number of ColumnInfo
                // entries added.
                objColumn.setColumnCount(String.valueOf(nColumnCount));//得到表的列数量

                objTableInfo.setColumn(objColumn); //得到数据表信息

                objDbStructResp.getTableInfo().add(objTableInfo);  //得到数据库信息  Connection + TableInfo
            }
            rsTable.close();


        } catch(SQLException e)
        {
            e.printStackTrace();
            // On failure the Response carries type "1", code "0103" and the driver's message.
            // Tables already collected stay in the payload, which is still marshalled below.
            objResponse.setRspCode("0103");
            objResponse.setRspDesc(e.getMessage());
            objResponse.setRspType("1");
        }


        // The inner payload is marshalled first because its string becomes the envelope's SvcCont.
        try{

            //转换成字符串
            String strSvcCont = JAXBHelper.marshalPayload(objDbStructResp,DbStructResp.class.getPackage().getName(),false);

            objSqlGen.setSvcCont(strSvcCont);
            //转换成XML数据
            String strXML = JAXBHelper.marshalPayload(objSqlGen,SqlGen.class.getPackage().getName(),false);

            //返回结果
            return strXML;
        } catch(JAXBException e)
        {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 执行Select查询，获取表记录
     */
    public static String GetRecord(Connection conn,String strSql)
    {
        SqlGen objSqlGen = new SqlGenImpl();
        Response objResponse = new ResponseImpl();
        SqlResultResp objSqlResultResp = new SqlResultRespImpl();

        //共有节点设置
        objResponse.setRspType("0");
        objResponse.setRspCode("0000");
        objResponse.setRspDesc("");
        objSqlGen.setResponse(objResponse);

        //判断Connection连接为空
        if(conn ==null)
        {
            objResponse.setRspType("1");
            objResponse.setRspCode("0101");
            objSqlGen.setSvcCont("");

            //返回结果
            try{
                String strXML = JAXBHelper.marshalPayload(objSqlGen,SqlGen.class.getPackage().getName(),false);
                return strXML;
            }catch(JAXBException e)
            {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * 尝试执行SQL语句，获取结果集
         */
        try(Statement st = conn.createStatement()){

            // Runs the caller's SQL as given. Per JDBC, a statement that returns no result set
            // throws SQLException and lands in the "0103" branch. Closing the Statement through
            // try-with-resources also closes this ResultSet.
            ResultSet rs = st.executeQuery(strSql);

            ResultSetMetaData metaData = rs.getMetaData();

            //设置列信息
            Column objColumn = new ColumnImpl();
            int nColumnCount = metaData.getColumnCount();


            objColumn.setColumnCount(String.valueOf(nColumnCount));

            // JDBC column indexes start at 1, hence i+1. The type is stored as the numeric code
            // from getColumnType in string form.
            for(int i=0;i<nColumnCount;i++)
            {
                ColumnInfo col = new ColumnInfoImpl();

                col.setNAME(metaData.getColumnName(i+1));
                col.setTYPE(String.valueOf(metaData.getColumnType(i+1)));

                objColumn.getColumnInfo().add(col);
            }

            objSqlResultResp.setColumn(objColumn);


            //设置记录集
            int nRecordCount = 0;

            Record objRecord = new RecordImpl();
            while(rs.next())
            {
                // The limit is checked after next() has already moved on, so at most
                // MaxRecordCount rows are kept (1000 by default) and the rest are left unread.
                // RecordCount then reports the rows kept, not the query's total.
                if(nRecordCount>=MaxRecordCount)
                    break;

                int nFieldCount = 0;		//字段计数器

                nRecordCount ++ ;

                RecordData objRecordData = new RecordDataImpl();

                String sRecordValue = "";

                while(nFieldCount<nColumnCount)
                {
                    // Incrementing before getString makes nFieldCount the 1-based column index.
                    nFieldCount++;

                    String sFieldValue = rs.getString(nFieldCount);

                    // A tab goes before every field but the first, so n columns always give n-1
                    // tabs, even when fields are null.
                    if(nFieldCount>1)
                    {
                        sRecordValue = sRecordValue + "\t";
                    }

                    if(sFieldValue!=null)
                    {
                        // Tabs inside a value are removed so they can't be taken for separators. A
                        // row (1, null, "a\tb") becomes "1\t\tab", with the null field left empty.
                        sFieldValue = sFieldValue.replaceAll("\t","");
                        sRecordValue = sRecordValue + sFieldValue;
                    }
                }


                objRecordData.setValue(sRecordValue);

                objRecord.getRecordData().add(objRecordData);
            }

            objRecord.setRecordCount(String.valueOf(nRecordCount));

            // The Record is attached only after the loop ends. If reading rows throws, the reply
            // carries the columns but no records.
            objSqlResultResp.setRecord(objRecord);

        } catch(SQLException e)
        {
            e.printStackTrace();
            // This is the same error status as the structure call, and the payload built so far is
            // still marshalled below.
            objResponse.setRspType("1");
            objResponse.setRspCode("0103");
            objResponse.setRspDesc(e.getMessage());


        }


        try{

            //转换成字符串
            String strSvcCont = JAXBHelper.marshalPayload(objSqlResultResp,SqlResultResp.class.getPackage().getName(),false);

            objSqlGen.setSvcCont(strSvcCont);
            //转换成XML数据
            String strXML = JAXBHelper.marshalPayload(objSqlGen,SqlGen.class.getPackage().getName(),false);

            //返回结果
            return strXML;
        } catch(JAXBException e)
        {
            e.printStackTrace();
            return "";
        }


    }


    /**
     * 元数据查询的名称模式: 转义名称中的通配符 _ 和 %
     */
    private static String EscapePattern(String strName, String strEscape)
    {
        // Without a name or an escape string, the name is returned as is.
        if(strName == null || strEscape == null || strEscape.length() == 0)
            return strName;
        // The escape string is doubled first. Done later, it would also double the escapes just
        // put before _ and %. With escape "\", "A_B%" becomes "A\_B\%".
        return strName.replace(strEscape, strEscape + strEscape).replace("_", strEscape + "_").replace("%", strEscape + "%");
    }


    public static void main(String[] args) throws Exception
    {


        /**
         * 数据库测试代码
         */
        //参数: [驱动类名 [URL [用户名 [密码]]]]
        String strUrl = args.length > 1 ? args[1] : "jdbc:access:/F:/soft/apache-tomcat-4.1.39/webapps/SqlDefTest/DemoDB.mdb";
        // Arguments are optional and positional: driver class, URL, user, password. Missing ones
        // fall back to the defaults here.
        String strDriverClassName = args.length > 0 ? args[0] : "com.hxtt.sql.access.AccessDriver";

        // The driver is instantiated by reflection and registered so DriverManager can resolve the
        // URL.
        Driver driver = (Driver)Class.forName(strDriverClassName).newInstance();
        DriverManager.registerDriver(driver);


        // User and password are passed only when a user is given, and a missing password becomes
        // an empty string.
        Connection conn = args.length > 2 ? DriverManager.getConnection(strUrl, args[2], args.length > 3 ? args[3] : "") : DriverManager.getConnection(strUrl);

        // Prints the structure envelope for this connection.
        System.out.println(dbutil.GetDbStruct(conn));
    }
}
