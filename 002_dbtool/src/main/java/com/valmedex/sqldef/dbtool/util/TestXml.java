/*
 * Builds two sample messages by hand and prints them: a database-structure response and a
 * query-result response. Each payload is first marshalled to a string. That string is set as the
 * SvcCont text of one SqlGen envelope, and the envelope is then marshalled and printed. The
 * envelope, its Response and the Column object are shared by both parts, so the second message
 * reuses the column list built for the first. Marshalling runs without validation.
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

public class TestXml {
    public static void main(String[] args) throws Exception {
        SqlGen objSqlGen = new SqlGenImpl();
        Response objResponse = new ResponseImpl();
        DbStructResp objDbStructResp = new DbStructRespImpl();
        SqlResultResp objSqlResultResp = new SqlResultRespImpl();
        Column objColumn = new ColumnImpl();
        Record objRecord = new RecordImpl();
        TableInfo objTableInfo = new TableInfoImpl();


        //共有节点设置
        objResponse.setRspType("0");
        // Type "0" with code "0000" is the same status dbutil sets before any work, so this output
        // looks like a reply where nothing failed.
        objResponse.setRspCode("0000");
        objResponse.setRspDesc("");
        objSqlGen.setResponse(objResponse);



        /**
         * 测试查询数据库结构
         */
        objDbStructResp.setConnUserName("<Admin");

        // The table entry is added to the list before its fields are filled in. This works because
        // the list keeps the reference and everything is set before marshalling.
        objDbStructResp.getTableInfo().add(objTableInfo);
            objTableInfo.setDbName("dbname");
            objTableInfo.setOwnerUserName("owner");
            objTableInfo.setTableName("X_ProductSale");

            objTableInfo.setColumn(objColumn);
                // The count is a plain string set by hand to match the five ColumnInfo entries
                // added below. Nothing ties the two together, so adding a column means changing
                // this value too.
                objColumn.setColumnCount("5");
                ColumnInfo col1 = new ColumnInfoImpl();
                col1.setNAME("id");
                col1.setTYPE("3");
                objColumn.getColumnInfo().add(col1);

                ColumnInfo col2 = new ColumnInfoImpl();
                col2.setNAME("ProductID");
                col2.setTYPE("130");
                objColumn.getColumnInfo().add(col2);

                ColumnInfo col3 = new ColumnInfoImpl();
                col3.setNAME("SaleDate");
                col3.setTYPE("7");
                objColumn.getColumnInfo().add(col3);

                ColumnInfo col4 = new ColumnInfoImpl();
                col4.setNAME("SaleID");
                col4.setTYPE("130");
                objColumn.getColumnInfo().add(col4);

                ColumnInfo col5 = new ColumnInfoImpl();
                col5.setNAME("SaleMoney");
                col5.setTYPE("4");
                objColumn.getColumnInfo().add(col5);

        //转换成字符串
        String strSvcCont = JAXBHelper.marshalPayload(objDbStructResp,DbStructResp.class.getPackage().getName(),false);

        // The inner XML becomes the text of SvcCont. marshalPayload writes elements named SvcCont
        // as CDATA, so the nested markup stays as text inside the envelope.
        objSqlGen.setSvcCont(strSvcCont);
        //转换成XML数据
        String strXML = JAXBHelper.marshalPayload(objSqlGen,SqlGen.class.getPackage().getName(),false);

        System.out.println(strXML);

        System.out.println("\r\n");
        System.out.println("\r\n");
        System.out.println("\r\n");

        /**
         * 测试查询数据库记录
         */
        objSqlGen.setResponse(objResponse);
        // objColumn still holds the five ColumnInfo entries from the first part, so the query
        // result reuses that column list unchanged.
        objColumn.setColumnCount("5");

        objSqlResultResp.setColumn(objColumn);

            objRecord.setRecordCount("5");
                RecordData rec1 = new RecordDataImpl();
                // This value, like the "<Admin" user name above, holds an XML markup character, so
                // the printed output shows how such text is carried.
                rec1.setValue(">");

                RecordData rec2 = new RecordDataImpl();
                // Each value is one row with its fields joined by tabs, the same layout
                // dbutil.GetRecord builds from a result set.
                rec2.setValue("2\tS002\t2003-2-2\tP001\t9089");

                RecordData rec3 = new RecordDataImpl();
                rec3.setValue("3\tS003\t2003-2-3\tP001\t33670");

                RecordData rec4 = new RecordDataImpl();
                rec4.setValue("4\tS004\t2003-2-4\tP001\t8900");

                RecordData rec5 = new RecordDataImpl();
                rec5.setValue("5\tS005\t2003-2-5\tP001\t30788");

                // Records are appended in order. RecordCount above was set to 5 by hand to match
                // these five.
                objRecord.getRecordData().add(rec1);
                objRecord.getRecordData().add(rec2);
                objRecord.getRecordData().add(rec3);
                objRecord.getRecordData().add(rec4);
                objRecord.getRecordData().add(rec5);

        objSqlResultResp.setRecord(objRecord);

        //转换成字符串
        strSvcCont = JAXBHelper.marshalPayload(objSqlResultResp,SqlResultResp.class.getPackage().getName(),false);

        // Replacing SvcCont overwrites the structure payload from the first part. The envelope's
        // Response is left unchanged.
        objSqlGen.setSvcCont(strSvcCont);
        //转换成XML数据
        strXML = JAXBHelper.marshalPayload(objSqlGen,SqlGen.class.getPackage().getName(),false);
        System.out.println(strXML);

    }

}
