/*
 * Supplies the XPath and output-capture helpers that DbutilTest also uses. It checks that
 * TestXml.main prints two SqlGen answers with code 0000, whose inner documents, held as CDATA in
 * SvcCont, describe one table and five tab-joined records.
 */
package com.valmedex.sqldef.dbtool.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import javax.xml.xpath.XPathFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class TestXmlTest
{
    /** Evaluates an XPath expression on a document read from its text, whatever encoding its header names. */
    static String xpath(String xml, String expression) throws Exception
    {
        // A StringReader hands the parser characters that are already decoded, so the declared
        // encoding plays no part in decoding; a path that selects nothing evaluates to an empty
        // string.
        return XPathFactory.newInstance().newXPath().evaluate(expression, new InputSource(new StringReader(xml)));
    }

    interface Program
    {
        void run() throws Exception;
    }

    /** Answers what a program prints to standard output. */
    static String printedBy(Program program) throws Exception
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends keep the captured bytes decodable, and finally restores
        // System.out even when the program throws.
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            program.run();
        } finally {
            System.setOut(stdout);
        }
        return captured.toString("UTF-8").trim();
    }

    @Test
    public void printsTwoSqlGenDocumentsWithInnerDocumentAsCdata() throws Exception
    {
        // The lookahead splits only on whitespace before the next declaration and SqlGen start
        // tag, so each piece keeps its own header.
        String[] docs = printedBy(() -> TestXml.main(new String[0])).split("\\s+(?=<\\?xml version=\"1.0\" encoding=\"GB2312\"\\?>\\s*<SqlGen>)");
        assertEquals(2, docs.length);
        String[] inner = new String[2];
        for (int i = 0; i < 2; i++) {
            assertTrue(docs[i], docs[i].contains("<SvcCont><![CDATA[<?xml"));
            assertEquals("0", xpath(docs[i], "/SqlGen/Response/RspType"));
            assertEquals("0000", xpath(docs[i], "/SqlGen/Response/RspCode"));
            inner[i] = xpath(docs[i], "/SqlGen/SvcCont");
        }
        assertEquals("X_ProductSale", xpath(inner[0], "/DbStructResp/TableInfo/TableName"));
        // The less-than sign in this value has to survive both the outer CDATA wrapper and the
        // parse of the inner document.
        assertEquals("<Admin", xpath(inner[0], "/DbStructResp/ConnUserName"));
        assertEquals("5", xpath(inner[0], "count(/DbStructResp/TableInfo/Column/ColumnInfo)"));
        assertEquals("SaleMoney", xpath(inner[0], "/DbStructResp/TableInfo/Column/ColumnInfo[5]/NAME"));
        assertEquals("5", xpath(inner[1], "/SqlResultResp/Record/RecordCount"));
        assertEquals("5", xpath(inner[1], "count(/SqlResultResp/Record/RecordData)"));
        assertEquals("2\tS002\t2003-2-2\tP001\t9089", xpath(inner[1], "/SqlResultResp/Record/RecordData[2]"));
    }
}
