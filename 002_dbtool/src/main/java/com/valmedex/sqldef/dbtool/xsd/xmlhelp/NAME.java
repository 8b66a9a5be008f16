/*
 * Element wrapping one string value, the NAME text, read and written through getValue and
 * setValue.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface NAME extends javax.xml.bind.Element {


    public String getValue();

    public void setValue(String value);
}
