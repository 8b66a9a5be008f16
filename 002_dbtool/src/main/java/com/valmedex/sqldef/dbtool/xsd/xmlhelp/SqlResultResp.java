/*
 * Binds the SqlResultResp element to the SqlResultRespType content: one record part and one column
 * part.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface SqlResultResp
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlResultRespType {


}
