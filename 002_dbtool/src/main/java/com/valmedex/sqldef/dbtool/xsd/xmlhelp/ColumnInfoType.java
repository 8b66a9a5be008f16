/*
 * Content of one column info entry: TYPE and NAME string properties, each with a getter and
 * setter.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface ColumnInfoType {


    public String getTYPE();

    public void setTYPE(String value);

    public String getNAME();

    public void setNAME(String value);
}
