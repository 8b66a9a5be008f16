/*
 * Pairs a service content string with a nested ResponseType object; each one is read and replaced
 * through its own getter and setter.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface SqlGenType {


    public String getSvcCont();

    public void setSvcCont(String value);

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType getResponse();

    public void setResponse(com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType value);
}
