/*
 * Checks ReportEngine.SaveCellData against an in-memory H2 database in three ways: with a caller's
 * Connection, with a driver class and URL, and over HTTP through ExampleServer. doc and cols build
 * the request XML from a compact string form, and rows flattens query results for comparison.
 * tracking wraps a Connection so that unclosed statements can be counted. The tests expect 0 for
 * success, 1 when no connection is made, 2 for malformed input, and 3 when a row fails, in which
 * case earlier rows are rolled back.
 */
package com.Zenvitor.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ReportEngineTest
{
    static final String DRIVER = "org.h2.Driver";
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so connections
     * opened by the engine or the server see the tables created on conn. MODE=Oracle lets H2
     * accept the number and varchar2 column types.
     */
    static final String URL = "jdbc:h2:mem:report;MODE=Oracle;DB_CLOSE_DELAY=-1";
    Connection conn;

    @Before
    public void createTables() throws Exception
    {
        conn = DriverManager.getConnection(URL);
        Statement st = conn.createStatement();
        // The database outlives each test, so every object is dropped first. order_seq then
        // restarts at 100 and item_seq at 500, which is what the expected rows assume.
        st.execute("drop all objects");
        st.execute("create table orders(id number(10) primary key, customer varchar2(40))");
        st.execute("create table order_items(id number(10) primary key, order_id number(10), product varchar2(40))");
        st.execute("create sequence order_seq start with 100");
        st.execute("create sequence item_seq start with 500");
    }

    @After
    public void close() throws Exception
    {
        conn.close();
    }

    /** A document of tables; each table is "name|row|row...", each row "operate|valuecol|keycol" with "name=value,..." lists. */
    static String doc(String... tables)
    {
        // Tables split on '|' and rows split on ';'. Field one is the operate value, field two
        // becomes a valuecol (or a keycol for delete), and an optional field three becomes a
        // keycol. For example, "orders|update;customer='changed';id='1'" gives rowcount 1, a
        // valuecol with customer and a keycol with id.
        StringBuilder sb = new StringBuilder("<data><TableCount>").append(tables.length).append("</TableCount>");
        for (int t = 0; t < tables.length; t++) {
            String[] parts = tables[t].split("\\|");
            sb.append("<table").append(t + 1).append("><tablename>").append(parts[0]).append("</tablename><rowcount>")
              .append(parts.length - 1).append("</rowcount>");
            for (int r = 1; r < parts.length; r++) {
                // The -1 limit keeps trailing empty fields, so "insert;" produces an empty second
                // field and no valuecol is written.
                String[] row = parts[r].split(";", -1);
                sb.append("<row").append(r).append("><operate>").append(row[0]).append("</operate>");
                if (!row[1].isEmpty()) sb.append(cols(row[0].equals("delete") ? "keycol" : "valuecol", row[1]));
                if (row.length > 2) sb.append(cols("keycol", row[2]));
                sb.append("</row").append(r).append(">");
            }
            sb.append("</table").append(t + 1).append(">");
        }
        return sb.append("</data>").toString();
    }

    static String cols(String tag, String list)
    {
        // Each pair splits on the first '=' only, so a value that contains '=' stays whole. Names
        // and values are appended as written, with no XML escaping.
        String[] pairs = list.split(",");
        StringBuilder sb = new StringBuilder("<").append(tag).append("><count>").append(pairs.length).append("</count>");
        for (int i = 0; i < pairs.length; i++) {
            String[] nv = pairs[i].split("=", 2);
            sb.append("<col").append(i + 1).append("><name>").append(nv[0]).append("</name><value>").append(nv[1])
              .append("</value></col").append(i + 1).append(">");
        }
        return sb.append("</").append(tag).append(">").toString();
    }

    String rows(String sql) throws Exception
    {
        ResultSet rs = conn.createStatement().executeQuery(sql);
        StringBuilder sb = new StringBuilder();
        while (rs.next()) {
            // Columns are joined with ',' and each row ends with ';'. Two rows give
            // "500,100,pen;501,100,ink;" and no rows give an empty string.
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) sb.append(i > 1 ? "," : "").append(rs.getString(i));
            sb.append(";");
        }
        return sb.toString();
    }

    /** Wraps a JDBC object; each Statement, and each ResultSet of DatabaseMetaData, that it hands out stays in open until closed. */
    static <T> T tracking(final Object real, final Class<T> type, final Set<Object> open)
    {
        Object wrapper = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            // close removes the proxy from open before the real call is made, so a close that then
            // throws still counts as closed. Repeated closes leave the set unchanged.
            if (method.getName().equals("close")) {
                open.remove(self);
            }
            Object answer;
            try {
                answer = method.invoke(real, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause gives the engine the driver's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
            Class<?> back = method.getReturnType();
            // The declared return type becomes the new proxy's interface, so prepareStatement
            // yields a PreparedStatement proxy. ResultSets are wrapped only when they come from
            // DatabaseMetaData, because under JDBC a statement's own results are closed along with
            // the statement.
            boolean wrap = Statement.class.isAssignableFrom(back) || back == DatabaseMetaData.class
                || back == ResultSet.class && type == DatabaseMetaData.class;
            return answer != null && wrap ? tracking(answer, back, open) : answer;
        });
        if (Statement.class.isAssignableFrom(type) || type == ResultSet.class) {
            open.add(wrapper);
        }
        return type.cast(wrapper);
    }

    static Set<Object> open()
    {
        // Identity matters here: a HashSet would call hashCode and equals on the proxies, and the
        // handler forwards those calls to the real objects.
        return Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    }

    /**
     * The item rows refer to the order's drawn id once as orders.row1.ID and once as
     * orders.row1.id. The first test expects both spellings to resolve to 100.
     */
    static final String ORDER_WITH_ITEMS = doc(
        "orders|insert;id=[order_seq],customer='Li Lei'",
        "order_items|insert;id=[item_seq],order_id=orders.row1.ID,product='pen'|insert;id=[item_seq],order_id=orders.row1.id,product='ink'");

    @Test
    public void savesXmlWithConnectionDrawingSequenceAndReferencingIt() throws Exception
    {
        Set<Object> open = open();
        assertEquals(ReportEngine.GetLastError(), 0, ReportEngine.SaveCellData(tracking(conn, Connection.class, open), ORDER_WITH_ITEMS));
        assertEquals("statements left open", 0, open.size());
        assertEquals("100,Li Lei;", rows("select id, customer from orders"));
        assertEquals("500,100,pen;501,100,ink;", rows("select id, order_id, product from order_items order by id"));
    }

    @Test
    public void savesXmlWithDriverAndUrl() throws Exception
    {
        // Comparing the session count before and after shows that the engine closes the
        // connections it opens itself, whether the save succeeds or fails.
        String sessions = rows("select count(*) from information_schema.sessions");
        assertEquals(0, ReportEngine.SaveCellData(DRIVER, URL, null, null, doc("orders|insert;id='7',customer='Han Meimei'")));
        assertEquals(2, ReportEngine.SaveCellData(DRIVER, URL, null, null, "not xml"));
        assertEquals("connections left open", sessions, rows("select count(*) from information_schema.sessions"));
        assertEquals("7,Han Meimei;", rows("select id, customer from orders"));
    }

    @Test
    public void updatesAndDeletesByKey() throws Exception
    {
        conn.createStatement().execute("insert into orders values (1, 'a'), (2, 'b')");
        String update = doc("orders|update;customer='changed';id='1'|delete;id='2'");
        Set<Object> open = open();
        assertEquals(ReportEngine.GetLastError(), 0, ReportEngine.SaveCellData(tracking(conn, Connection.class, open), update));
        assertEquals("statements left open", 0, open.size());
        assertEquals("1,changed;", rows("select id, customer from orders"));
    }

    @Test
    public void answersOneWithoutConnection()
    {
        // An unknown driver class and a URL the driver rejects both give 1, and the error text
        // names the missing class.
        assertEquals(1, ReportEngine.SaveCellData("no.such.Driver", URL, null, null, ORDER_WITH_ITEMS));
        assertTrue(ReportEngine.GetLastError().contains("no.such.Driver"));
        assertEquals(1, ReportEngine.SaveCellData(DRIVER, "jdbc:h2:mem:x;NO_SUCH_SETTING=1", null, null, ORDER_WITH_ITEMS));
    }

    @Test
    public void answersTwoForInvalidFormat() throws Exception
    {
        // Each of these inputs gives 2 and writes nothing: a TableCount of 2 with only an empty
        // table1, text that is not XML, a column count above the columns present, and an unknown
        // table.
        assertEquals(2, ReportEngine.SaveCellData(conn, "<data><TableCount>2</TableCount><table1/></data>"));
        assertEquals(2, ReportEngine.SaveCellData(conn, "not xml"));
        assertEquals(2, ReportEngine.SaveCellData(conn, doc("orders|insert;id='1'").replace("<count>1", "<count>2")));
        assertEquals(2, ReportEngine.SaveCellData(conn, doc("no_such_table|insert;id='1'")));
        assertEquals("", rows("select * from orders"));
    }

    @Test
    public void failingRowAnswersThreeAndRollsBackEarlierRows() throws Exception
    {
        // Row two repeats primary key 1, so the save answers 3 and row one is rolled back as well.
        String failing = doc("orders|insert;id='1',customer='kept?'|insert;id='1',customer='duplicate key'");
        assertEquals(3, ReportEngine.SaveCellData(conn, failing));
        assertTrue(ReportEngine.GetLastError().length() > 0);
        assertEquals("", rows("select * from orders"));
        Set<Object> open = open();
        // An unknown sequence also answers 3, and the statements opened before the failure are
        // still closed.
        assertEquals(3, ReportEngine.SaveCellData(tracking(conn, Connection.class, open), doc("orders|insert;id=[no_such_seq]")));
        assertEquals("statements left open", 0, open.size());
        // An update with an empty key value answers 3 and undoes the insert that came before it in
        // the same document.
        assertEquals(3, ReportEngine.SaveCellData(conn, doc("orders|insert;id='1',customer='a'|update;customer='b';id=''")));
        assertEquals("", rows("select * from orders"));
    }

    static String post(Server server, String body) throws Exception
    {
        int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + port + "/save").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes("ISO-8859-1"));
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), "ISO-8859-1");
        }
    }

    @Test
    public void savesUrlEncodedRequestThroughExampleServer() throws Exception
    {
        Server server = ExampleServer.start(0, DRIVER, URL, null, null);
        String sessions = rows("select count(*) from information_schema.sessions");
        try {
            assertEquals("0", post(server, URLEncoder.encode(ORDER_WITH_ITEMS, "UTF-8")));
            assertEquals("500,100,pen;501,100,ink;", rows("select id, order_id, product from order_items order by id"));
            // order_seq gave the first post's order the id 100, so inserting id 100 again fails
            // and the servlet answers "3".
            assertEquals("3", post(server, URLEncoder.encode(doc("orders|insert;id='100'"), "UTF-8")));
            assertEquals("connections left open", sessions, rows("select count(*) from information_schema.sessions"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void decodesRequestEscapesWithSetXmlCoding() throws Exception
    {
        Server server = ExampleServer.start(0, DRIVER, URL, null, null);
        // The coding is static and shared by every call, so the finally block sets it back to
        // UTF-8 for the tests that follow.
        ReportEngine.setXmlCoding("GB2312");
        try {
            // The non-ASCII customer name is percent-encoded in GB2312, so it is stored correctly
            // only if the engine decodes the escapes with the coding set above.
            assertEquals("0", post(server, URLEncoder.encode(doc("orders|insert;id='8',customer='\u674e\u96f7'"), "GB2312")));
            assertEquals("8,\u674e\u96f7;", rows("select id, customer from orders"));
        } finally {
            ReportEngine.setXmlCoding("UTF-8");
            server.stop();
        }
    }
}
