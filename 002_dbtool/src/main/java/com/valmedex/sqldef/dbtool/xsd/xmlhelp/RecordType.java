/*
 * Record content: a record count string plus a List of record data entries that has no setter.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

import java.util.List;

public interface RecordType {


    public String getRecordCount();

    public void setRecordCount(String value);

    public List getRecordData();
}
