/*
 * Binds the SqlGen element to the SqlGenType content: a service content string and a nested
 * response.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface SqlGen
    extends javax.xml.bind.Element, com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGenType {


}
