/*
 * Element wrapping one string value, the response type text, read and written through getValue and
 * setValue.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface RspType extends javax.xml.bind.Element {


    public String getValue();

    public void setValue(String value);
}
