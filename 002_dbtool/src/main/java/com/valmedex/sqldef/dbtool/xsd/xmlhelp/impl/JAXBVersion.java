/*
 * Holds a version string; DbStructRespTypeImpl's version field references this class.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

public class JAXBVersion {

    public final static String version = "1.0.6";

}
