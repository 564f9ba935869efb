/*
 * Single-bit flags stored in a long and combined with bitwise OR, e.g. daily plus weekly is 2 | 4
 * = 6.
 */
package com.sytevio.constants;

public class FieldFlags {
	public static final long ALL_FLAGS_OFF = 0;
	public static final long SUPPORTS_HOURLY_GROUPING = 1 << 0;
	public static final long SUPPORTS_DAILY_GROUPING = 1 << 1;
	public static final long SUPPORTS_WEEKLY_GROUPING =  1 << 2;
	public static final long SUPPORTS_MONTHLY_GROUPING = 1 << 3;
	public static final long SUPPORTS_QUARTERLY_GROUPING = 1 << 4;
	public static final long SUPPORTS_YEARY_GROUPING = 1 << 5;
}
