/*
 * Fixed set of provider identifiers, with several Dentrix variants and Manual.
 */
package com.sytevio.model;

public enum DataProviderType {
	
	OpenDental,
	Eaglesoft,
	DentrixG5,
	DentrixG6,
	DentrixG6v2,
	GoogleAnalytics,
	Facebook,
	Quickbooks,
	Manual;
}
