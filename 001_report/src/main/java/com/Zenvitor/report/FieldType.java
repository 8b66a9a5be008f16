/*
 * Pairs an SQL type code with a numeric scale, both package-private ints.
 */
package com.Zenvitor.report;

public class FieldType{
	int nSqlType;
	int nScale;
}
