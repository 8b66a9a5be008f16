/*
 * Binds the Response element to the ResponseType content of code, description and type strings.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface Response
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType {


}
