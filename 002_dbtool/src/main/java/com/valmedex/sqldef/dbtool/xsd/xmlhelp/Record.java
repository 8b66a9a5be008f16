/*
 * Binds the Record element to the RecordType content: a record count and its record data list.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface Record
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordType {


}
