package com.sytevio.model.datasources;

/**
 * This is the data type of all data points used in a metric.
 *
 */
public enum DataPointDataType {
	/**
	 * The encoder writes the constant name, so renaming a constant changes the JSON it produces.
	 */
	Integer,
	Decimal, // non-dollar general numbers that are decimals 
	Percentage,
	Currency,
	Boolean,
	Seconds,
	String,
	Nul, // Used when the metric has a null value but a data point type still has to be passed to serialization.
}
