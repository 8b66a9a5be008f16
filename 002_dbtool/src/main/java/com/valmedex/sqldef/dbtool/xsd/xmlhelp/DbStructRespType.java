/*
 * Carries a List of table info entries, which has no setter, and a connection user name string.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

import java.util.List;

public interface DbStructRespType {


    public List getTableInfo();

    public String getConnUserName();

    public void setConnUserName(String value);
}
