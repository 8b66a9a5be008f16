/*
 * Binds the Column element to the ColumnType content: a count plus a list of column info entries.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface Column
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType {


}
