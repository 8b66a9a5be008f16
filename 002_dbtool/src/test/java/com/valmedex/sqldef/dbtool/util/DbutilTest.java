/*
 * Tests dbutil's GetDbStruct and GetRecord against an in-memory H2 database in Oracle mode, which
 * createTables fills before each test and close discards after it. Each answer is a SqlGen
 * document: svcCont checks its RspType and RspCode and returns the inner document, which the tests
 * probe with XPath. tracking wraps the connection in proxies that record statements and metadata
 * result sets until they are closed, so a test can assert nothing was left open. The round-trip
 * tests read answers back through JAXBHelper and require the rewritten XML to match character for
 * character.
 */
package com.valmedex.sqldef.dbtool.util;

import static com.valmedex.sqldef.dbtool.util.TestXmlTest.xpath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructResp;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.ObjectFactory;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordData;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGen;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlResultResp;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfo;

public class DbutilTest
{
    /**
     * read and write pass this context path to JAXBHelper, and the ObjectFactory test builds the
     * expected implementation class names from it.
     */
    static final String PACKAGE = "com.valmedex.sqldef.dbtool.xsd.xmlhelp";
    Connection conn;

    @Before
    public void createTables() throws Exception
    {
        // The database name shows up upper-cased as DbName in the structure test. Row 2 has a tab
        // inside its name and row 3 a null name, which the GetRecord tests use to show how fields
        // are joined. Closing the only connection drops the in-memory database, so each test
        // starts from these three rows.
        conn = DriverManager.getConnection("jdbc:h2:mem:dbutil;MODE=Oracle");
        conn.createStatement().execute("create table product(id number(10) primary key, name varchar2(40));"
            + "create view product_names as select name from product;"
            + "insert into product values (1, 'pen'), (2, 'blue' || char(9) || 'ink'), (3, null)");
    }

    @After
    public void close() throws Exception
    {
        conn.close();
    }

    /** Checks the SqlGen wrapper's Response and answers the document inside SvcCont. */
    static String svcCont(String sqlGen, String rspType, String rspCode) throws Exception
    {
        assertEquals(sqlGen, rspType, xpath(sqlGen, "/SqlGen/Response/RspType"));
        assertEquals(sqlGen, rspCode, xpath(sqlGen, "/SqlGen/Response/RspCode"));
        return xpath(sqlGen, "/SqlGen/SvcCont");
    }

    static Object read(String xml) throws Exception
    {
        return JAXBHelper.unmarshalPayload(xml, PACKAGE, false);
    }

    static String write(Object payload) throws Exception
    {
        return JAXBHelper.marshalPayload(payload, PACKAGE, false);
    }

    /** Wraps a JDBC object; each Statement, and each ResultSet of DatabaseMetaData, that it hands out stays in open until closed. */
    static <T> T tracking(final Object real, final Class<T> type, final Set<Object> open)
    {
        Object wrapper = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            // The proxy leaves the set before the real close runs, so a statement counts as closed
            // even if that close throws.
            if (method.getName().equals("close")) {
                open.remove(self);
            }
            Object answer;
            try {
                answer = method.invoke(real, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause gives the caller the real SQLException instead of the
                // reflective wrapper, so dbutil sees the same exception it would get without the
                // proxy.
                throw e.getCause();
            }
            Class<?> back = method.getReturnType();
            // Every Statement subtype and the metadata object are wrapped, but a ResultSet only
            // when it comes from DatabaseMetaData; result sets from statements are not tracked, so
            // the GetRecord tests check statements only.
            boolean wrap = Statement.class.isAssignableFrom(back) || back == DatabaseMetaData.class
                || back == ResultSet.class && type == DatabaseMetaData.class;
            return answer != null && wrap ? tracking(answer, back, open) : answer;
        });
        // Only statements and result sets join the set; the Connection and DatabaseMetaData
        // proxies are never counted.
        if (Statement.class.isAssignableFrom(type) || type == ResultSet.class) {
            open.add(wrapper);
        }
        return type.cast(wrapper);
    }

    static Set<Object> open()
    {
        // Compares by reference, so membership checks never call equals or hashCode, which the
        // proxies forward to the wrapped object.
        return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    }

    @Test
    public void getDbStructDescribesEachTableAndView() throws Exception
    {
        Set<Object> open = open();
        String inner = svcCont(dbutil.GetDbStruct(tracking(conn, Connection.class, open)), "0", "0000");
        assertEquals("result sets left open", 0, open.size());
        String product = "/DbStructResp/TableInfo[TableName='PRODUCT']";
        assertEquals("DBUTIL", xpath(inner, product + "/DbName"));
        assertEquals("PUBLIC", xpath(inner, product + "/OwnerUserName"));
        assertEquals("2", xpath(inner, product + "/Column/ColumnCount"));
        // H2 upper-cases unquoted names, and the concat expression checks that ID comes before
        // NAME, in the table's column order.
        assertEquals("ID NAME ", xpath(inner, "concat(" + product + "/Column/ColumnInfo[1]/NAME, ' ', " + product + "/Column/ColumnInfo[2]/NAME, ' ')"));
        assertEquals(String.valueOf(java.sql.Types.VARCHAR), xpath(inner, product + "/Column/ColumnInfo[2]/TYPE"));
        assertEquals("NAME", xpath(inner, "/DbStructResp/TableInfo[TableName='PRODUCT_NAMES']/Column/ColumnInfo/NAME"));
    }

    @Test
    public void getRecordListsColumnsAndRowsWithFieldsJoinedByTabs() throws Exception
    {
        Set<Object> open = open();
        String inner = svcCont(dbutil.GetRecord(tracking(conn, Connection.class, open), "select id, name from product order by id"), "0", "0000");
        assertEquals("statements left open", 0, open.size());
        assertEquals("2", xpath(inner, "/SqlResultResp/Column/ColumnCount"));
        assertEquals("ID", xpath(inner, "/SqlResultResp/Column/ColumnInfo[1]/NAME"));
        assertEquals(String.valueOf(java.sql.Types.VARCHAR), xpath(inner, "/SqlResultResp/Column/ColumnInfo[2]/TYPE"));
        assertEquals("3", xpath(inner, "/SqlResultResp/Record/RecordCount"));
        assertEquals("1\tpen", xpath(inner, "/SqlResultResp/Record/RecordData[1]"));
        // Row 2's name holds a tab, yet the record reads 2, tab, blueink: the tab inside the value
        // is gone and only the separator remains; row 3's null name leaves an empty field after
        // the tab.
        assertEquals("2\tblueink", xpath(inner, "/SqlResultResp/Record/RecordData[2]"));
        assertEquals("3\t", xpath(inner, "/SqlResultResp/Record/RecordData[3]"));
    }

    @Test
    public void getRecordStopsAtMaxRecordCount() throws Exception
    {
        long max = dbutil.MaxRecordCount;
        // MaxRecordCount is static, so finally restores the old limit for the other tests; with
        // three rows and a limit of 2, both the count and the number of RecordData elements stop
        // at 2.
        dbutil.MaxRecordCount = 2;
        try {
            String inner = svcCont(dbutil.GetRecord(conn, "select id from product"), "0", "0000");
            assertEquals("2", xpath(inner, "/SqlResultResp/Record/RecordCount"));
            assertEquals("2", xpath(inner, "count(/SqlResultResp/Record/RecordData)"));
        } finally {
            dbutil.MaxRecordCount = max;
        }
    }

    @Test
    public void failingSqlAnswers0103WithTheMessage() throws Exception
    {
        Set<Object> open = open();
        String doc = dbutil.GetRecord(tracking(conn, Connection.class, open), "select * from no_such_table");
        assertEquals("statements left open", 0, open.size());
        svcCont(doc, "1", "0103");
        // RspDesc carries the database's message, which names the missing table.
        assertTrue(doc, xpath(doc, "/SqlGen/Response/RspDesc").contains("NO_SUCH_TABLE"));
        // With the connection closed, the metadata calls fail as well and GetDbStruct answers
        // 0103; the later close in close is then a no-op under the JDBC contract.
        conn.close();
        doc = dbutil.GetDbStruct(conn);
        svcCont(doc, "1", "0103");
        assertTrue(doc, xpath(doc, "/SqlGen/Response/RspDesc").length() > 0);
    }

    @Test
    public void missingConnectionAnswers0101() throws Exception
    {
        svcCont(dbutil.GetDbStruct(null), "1", "0101");
        svcCont(dbutil.GetRecord(null, "select 1 from dual"), "1", "0101");
    }

    @Test
    public void mainPrintsTheStructureOfTheDatabaseItsArgumentsName() throws Exception
    {
        // The arguments are driver class, URL, user and password; inside H2's INIT setting the
        // backslash-escaped semicolon separates the two create statements, and the separate
        // database name keeps this run apart from dbutil.
        String printed = TestXmlTest.printedBy(() -> dbutil.main(
            new String[] {"org.h2.Driver", "jdbc:h2:mem:main;INIT=create table alpha(a int)\\;create table beta(b int)", "sa", ""}));
        String inner = svcCont(printed, "0", "0000");
        assertEquals("A", xpath(inner, "/DbStructResp/TableInfo[TableName='ALPHA']/Column/ColumnInfo/NAME"));
        assertEquals("B", xpath(inner, "/DbStructResp/TableInfo[TableName='BETA']/Column/ColumnInfo/NAME"));
    }

    @Test
    public void writtenDocumentsReadBackIntoObjectsThatWriteTheSameXml() throws Exception
    {
        String struct = svcCont(dbutil.GetDbStruct(conn), "0", "0000");
        String rows = svcCont(dbutil.GetRecord(conn, "select id, name from product order by id"), "0", "0000");
        String noRows = svcCont(dbutil.GetRecord(conn, "select id from product where id < 0"), "0", "0000");
        assertEquals("0", xpath(noRows, "/SqlResultResp/Record/RecordCount"));
        for (String xml : new String[] {struct, rows, noRows}) {
            // Each inner document must come back unchanged after a read and a write, including the
            // one whose Record holds no RecordData.
            assertEquals(xml, write(read(xml)));
        }
        SqlResultResp result = (SqlResultResp) read(rows);
        assertEquals("1\tpen", ((RecordData) result.getRecord().getRecordData().get(0)).getValue());
        // A column holding two non-ASCII characters checks that such text survives being written
        // and read back.
        String named = svcCont(dbutil.GetRecord(conn, "select '\u674e\u96f7' from dual"), "0", "0000");
        assertEquals("\u674e\u96f7", ((RecordData) ((SqlResultResp) read(named)).getRecord().getRecordData().get(0)).getValue());

        TableInfo table = (TableInfo) ((DbStructResp) read(struct)).getTableInfo().get(0);
        ColumnType column = table.getColumn();
        List parts = new ArrayList();
        parts.add(table);
        parts.add(column);
        parts.add(column.getColumnInfo().get(0));
        parts.add(result.getRecord());
        parts.add(result.getRecord().getRecordData().get(1));
        // Each fragment, written alone and read back, must give the same implementation class and
        // the same XML again.
        for (Object part : parts) {
            String xml = write(part);
            Object again = read(xml);
            assertSame(part.getClass(), again.getClass());
            assertEquals(xml, write(again));
        }
    }

    @Test
    public void wholeSqlGenAnswersReadBackAndWriteTheSameXml() throws Exception
    {
        String rows = dbutil.GetRecord(conn, "select id, name from product order by id");
        String none = dbutil.GetRecord(null, "select 1 from dual");
        // Each row holds the whole answer, the expected RspCode and the expected SvcCont text; the
        // null-connection answer has an empty SvcCont.
        String[][] answers = {{rows, "0000", svcCont(rows, "0", "0000")}, {none, "0101", ""}};
        for (String[] answer : answers) {
            SqlGen gen = (SqlGen) read(answer[0]);
            assertEquals(answer[1], gen.getResponse().getRspCode());
            assertEquals(answer[2], gen.getSvcCont());
            assertEquals(answer[0], write(gen));
        }
    }

    @Test
    public void objectFactoryAnswersTheImplementationOfEachInterface() throws Exception
    {
        ObjectFactory factory = new ObjectFactory();
        int checked = 0;
        // A zero-argument create method builds an empty object, and a one-argument one gets v,
        // which getValue must return. Each result must be the Impl class in the impl package named
        // after the interface, and newInstance must give the same class.
        for (Method create : ObjectFactory.class.getDeclaredMethods()) {
            if (!create.getName().startsWith("create")) {
                continue;
            }
            Class type = create.getReturnType();
            Object made = create.getParameterCount() == 0 ? create.invoke(factory) : create.invoke(factory, "v");
            assertEquals(PACKAGE + ".impl." + type.getSimpleName() + "Impl", made.getClass().getName());
            assertSame(made.getClass(), factory.newInstance(type).getClass());
            if (create.getParameterCount() == 1) {
                assertEquals("v", type.getMethod("getValue").invoke(made));
            }
            checked++;
        }
        // Pins the number of create methods at 32, so adding or dropping a type in ObjectFactory
        // fails here until the count changes.
        assertEquals(32, checked);
    }
}
