/*
 * Describes one table entry: owner user name, table name and database name as plain strings, plus
 * a nested ColumnType that holds the column count and the column info list; each part has its own
 * getter and setter.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface TableInfoType {


    public String getOwnerUserName();

    public void setOwnerUserName(String value);

    public String getTableName();

    public void setTableName(String value);

    public String getDbName();

    public void setDbName(String value);

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType getColumn();

    public void setColumn(com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType value);
}
