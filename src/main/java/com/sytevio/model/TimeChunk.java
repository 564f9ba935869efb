/*
 * Mutable time range with public long startTime and endTime fields, plus overlap, containment and
 * point tests that all treat both ends as inclusive. Long.MIN_VALUE marks an end as unset:
 * validateTimeChunk accepts a chunk with both ends unset, and toString prints "[Not Set]" for
 * either one. equals compares both ends exactly.
 */
package com.sytevio.model;

import com.sytevio.utils.PortableUtils;

public class TimeChunk {

	public static void validateTimeChunk(TimeChunk timeChunk) {
		if ( timeChunk == null ) throw new IllegalArgumentException("timeChunk cannot be null");
		// Also rejects zero-length chunks: [5, 5] throws, while [MIN_VALUE, MIN_VALUE] passes
		// because both ends are unset.
		if ( timeChunk.endTime <= timeChunk.startTime && 
				!( timeChunk.endTime == Long.MIN_VALUE && timeChunk.startTime == Long.MIN_VALUE )) {
			throw new IllegalArgumentException("timeChunk.endTime <= timeChunk.startTime");
		}
	}
	
	public TimeChunk() {}
	
	public TimeChunk(long startTime, long endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
	}
	
	public long getEndTimeMinusStartTime() {
		return endTime - startTime;
	}
	
	public boolean checkIfExactMatch(TimeChunk timeChunkToCheck) {
		return (startTime == timeChunkToCheck.startTime && endTime == timeChunkToCheck.endTime);		
	}
	
	public boolean checkIfTimeChunkIntercepts(TimeChunk timeChunkToCheck) {
		return checkIfTimeRangeIntercepts(timeChunkToCheck.startTime, timeChunkToCheck.endTime);
	}

	/**
	 * Closed-end overlap test. With this chunk as [0, 10], the ranges [10, 20] and [-5, 0] both
	 * return true because the ends touch.
	 */
	public boolean checkIfTimeRangeIntercepts(long startTimeToCheck, long endTimeToCheck) {

		// Assumes each range has start <= end. With this chunk as [0, 10]: checking [12, 20] takes
		// the first branch and returns false because 10 < 12; checking [-5, 5] takes the else
		// branch and returns true because 0 <= 5. In the else branch the other range ends no later
		// than this one, so overlap only needs this start to be at or before that end.
		if (endTime < endTimeToCheck) {
			
			if ( (endTime >= startTimeToCheck) ) return true;
		}
		else {

			if ( startTime <= endTimeToCheck ) return true;			
		}
		
		return false;
	}
	
	/**
	 * True when this chunk lies inside the given range, with ends included: [2, 5] against [0, 10]
	 * gives true, and [0, 10] against [2, 5] gives false.
	 */
	public boolean checkIfTimeRangeEncompassesCompletely(long startTimeToCheck, long endTimeToCheck) {
		
		return ( startTime >= startTimeToCheck ) && ( endTime <= endTimeToCheck );
	}
	
	/**
	 * Both ends count, so with this chunk as [0, 10], the timestamps 0 and 10 both return true.
	 */
	public boolean checkIfTimestampIntercepts(long timestampToCheck) {
		return startTime <= timestampToCheck && endTime >= timestampToCheck;
	}
	
	public long startTime;
	public long endTime;
	
	@Override
	public boolean equals(Object other) {
		
		if ( other != null && other instanceof TimeChunk ) {

			return checkIfExactMatch((TimeChunk) other);
		}
		else return false;
	}
	
	@Override
	public String toString() {
		
		String tempStartTimeString, tempEndTimeString;
		if ( startTime == Long.MIN_VALUE ) tempStartTimeString = "[Not Set]";
		else tempStartTimeString = PortableUtils.convertUnixTimeToString(startTime);
		
		if ( endTime == Long.MIN_VALUE ) tempEndTimeString = "[Not Set]";
		else tempEndTimeString = PortableUtils.convertUnixTimeToString(endTime);
		
		// The prefix is Object's default class-name-and-hash text.
		return super.toString() + ": startTime: " + tempStartTimeString + 
			", endTime: " + tempEndTimeString;
	}
}
