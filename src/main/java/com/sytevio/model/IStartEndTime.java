/*
 * Contract for objects that expose mutable long start and end times.
 */
package com.sytevio.model;

public interface IStartEndTime {

	long getStartTime();
	void setStartTime(long startTime);
	long getEndTime();
	void setEndTime(long endTime);
}
