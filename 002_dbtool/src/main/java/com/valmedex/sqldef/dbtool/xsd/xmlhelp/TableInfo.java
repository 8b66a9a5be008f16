/*
 * Binds the TableInfo element to the TableInfoType content: owner, table and database names plus
 * columns.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface TableInfo
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfoType {


}
