package com.sytevio.model;

/**
 * This is a description of the category that this integration supports.
 * 
 *
 */
public enum DataProviderCategoryType {

	Marketing,
	DentalPatientManagement,
	Financials,
	General;
}
