/*
 * Binds the DbStructResp element to the DbStructRespType content: table info entries and a user
 * name.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface DbStructResp
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructRespType {


}
