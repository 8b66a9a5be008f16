/*
 * Response content made of three string properties (code, description and type), each exposed
 * through its own getter and setter pair.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp;

public interface ResponseType {


    public String getRspCode();

    public void setRspCode(String value);

    public String getRspDesc();

    public void setRspDesc(String value);

    public String getRspType();

    public void setRspType(String value);
}
