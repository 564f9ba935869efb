/*
 * Enumerates account industries: General and Dental, alongside an All value.
 */
package com.sytevio.model;

public enum AccountIndustry {

	General,
	Dental,
	All;
}
