package com.sytevio.model;

/**
 * Defines whether data should be summed together, combined as an average, or just the most recent.
 * 
 *
 */
public enum AccumulationMethod {

	/**
	 * Sum, Average and MostRecent combine point values. MovingTimeWindow aggregates across a
	 * sliding window.
	 */
	Sum,
	Average,
	MostRecent,
	MovingTimeWindow;
}
