/*
 * Result payload that joins a RecordType with a ColumnType; both are read and replaced as whole
 * objects through getter and setter pairs, and this interface gives no direct list access.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface SqlResultRespType {


    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordType getRecord();

    public void setRecord(com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordType value);

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType getColumn();

    public void setColumn(com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType value);
}
