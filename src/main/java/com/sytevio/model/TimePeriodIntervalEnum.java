/*
 * Interval units for time periods. convertToCalendarUnit maps Hour, Day, Week, Month and Year to
 * java.util.Calendar field constants. Quarter, Custom and the three rolling values have no mapping
 * and throw IllegalArgumentException.
 */
package com.sytevio.model;

import java.util.Calendar;

public enum TimePeriodIntervalEnum {

	Hour,
	Day,
	Week,
	Month,
	Quarter,
	Year,
	Custom,
	Rolling7Days,
	Rolling30Days,
	Rolling90Days;
	
	public int convertToCalendarUnit() {
		switch ( this ) {
		
		case Hour: return Calendar.HOUR_OF_DAY;
		// Calendar.add on DAY_OF_YEAR moves the date by whole days, crossing into the next year
		// when needed.
		case Day: return Calendar.DAY_OF_YEAR;
		case Week: return Calendar.WEEK_OF_YEAR;
		case Month: return Calendar.MONTH;
		case Year: return Calendar.YEAR;
		default: throw new IllegalArgumentException(this + " is not convertable to Calendar unit");
		}
	}
}
