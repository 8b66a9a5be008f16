/*
 * Column content: a column count string and a List of column info entries that has no setter.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

import java.util.List;

public interface ColumnType {


    public String getColumnCount();

    public void setColumnCount(String value);

    public List getColumnInfo();
}
