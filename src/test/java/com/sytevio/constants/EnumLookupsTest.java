/*
 * Pins down two enum lookups: finding a data source provider by its display name or its constant
 * name, and mapping time period intervals to Calendar field constants.
 */
package com.sytevio.constants;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.model.TimePeriodIntervalEnum;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class EnumLookupsTest {

	@Test
	void providersAreFoundByDisplayOrConstantName() {
		// The lookup ignores case and accepts either the spaced display form or the underscored
		// constant name, while an unknown name or null gives null instead of throwing.
		assertEquals(SystemDataSourceProvider.Open_Dental, SystemDataSourceProvider.getEnum("open dental"));
		assertEquals(SystemDataSourceProvider.Open_Dental, SystemDataSourceProvider.getEnum("OPEN_DENTAL"));
		assertEquals("Manual Entry", SystemDataSourceProvider.Manual_Entry.toDisplayName());
		assertNull(SystemDataSourceProvider.getEnum("Nothing"));
		assertNull(SystemDataSourceProvider.getEnum(null));
	}

	@Test
	void intervalsMapToCalendarUnits() {
		assertEquals(Calendar.HOUR_OF_DAY, TimePeriodIntervalEnum.Hour.convertToCalendarUnit());
		assertEquals(Calendar.DAY_OF_YEAR, TimePeriodIntervalEnum.Day.convertToCalendarUnit());
		assertEquals(Calendar.WEEK_OF_YEAR, TimePeriodIntervalEnum.Week.convertToCalendarUnit());
		assertEquals(Calendar.MONTH, TimePeriodIntervalEnum.Month.convertToCalendarUnit());
		assertEquals(Calendar.YEAR, TimePeriodIntervalEnum.Year.convertToCalendarUnit());
		// Quarter and Rolling7Days have no single Calendar field here, so they throw
		// IllegalArgumentException instead of returning a unit.
		assertThrows(IllegalArgumentException.class, () -> TimePeriodIntervalEnum.Quarter.convertToCalendarUnit());
		assertThrows(IllegalArgumentException.class, () -> TimePeriodIntervalEnum.Rolling7Days.convertToCalendarUnit());
	}
}
