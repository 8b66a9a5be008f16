/*
 * Binds the ColumnInfo element to the ColumnInfoType content, which has TYPE and NAME strings.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface ColumnInfo
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnInfoType {


}
