/*
 * Checks that ValueExtractionUtilities reads typed values from a JsonObject, converts enums and
 * checks bounds. Its errors carry the field name and value. It also checks entity-id decoding in
 * AbstractBlueJsonDecoder. The expectations cover trimming, missing versus null fields, enum name
 * case and inclusive bounds.
 */
package com.sytevio.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.core.IBlueObject;
import com.sytevio.exceptions.FieldInvalidValueException;
import com.sytevio.exceptions.FieldNonmumericValueSuppliedForNumberException;
import com.sytevio.exceptions.FieldStringLengthLessThanMinimumException;
import com.sytevio.exceptions.FieldValueGreaterThanMaximumException;
import com.sytevio.exceptions.FieldValueLessThanMinimumException;
import com.sytevio.exceptions.PayloadRequiredFieldMissingException;
import com.sytevio.serialization.AbstractBlueJsonDecoder;

import java.io.StringReader;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.jupiter.api.Test;

class ValueExtractionUtilitiesTest {

	enum Color { RED, GREEN }

	private static JsonObject json(String text) {
		return Json.createReader(new StringReader(text)).readObject();
	}

	@Test
	void valuesAreExtractedByType() {
		JsonObject payload = json("{\"name\":\" Ann \",\"count\":26,\"big\":5000000000,\"ratio\":0.5,\"on\":true,"
				+ "\"color\":\"red\",\"zone\":\"America/Chicago\",\"colors\":[\"GREEN\",\"RED\"]}");
		// The value " Ann " comes back trimmed.
		assertEquals("Ann", ValueExtractionUtilities.extractStringValue(payload, "name"));
		assertEquals(26, ValueExtractionUtilities.extractIntegerValue(payload, "count"));
		// 5000000000 does not fit an int, so it is read as a long.
		assertEquals(5000000000L, ValueExtractionUtilities.extractLongValue(payload, "big"));
		assertEquals(0.5, ValueExtractionUtilities.extractDoubleValue(payload, "ratio"));
		assertTrue(ValueExtractionUtilities.extractBooleanValue(payload, "on"));
		// extractEnumType matches "red" to RED ignoring case, while extractValue below needs the
		// exact constant name.
		assertEquals(Color.RED, ValueExtractionUtilities.extractEnumType(payload, Color.class, "color"));
		assertEquals(ZoneId.of("America/Chicago"), ValueExtractionUtilities.extractZoneId(payload, "zone", true));
		// A missing field yields null here rather than an exception.
		assertNull(ValueExtractionUtilities.extractLongValue(payload, "absent"));
	}

	@Test
	void enumsConvertByConstantName() {
		assertEquals(Color.RED, ValueExtractionUtilities.extractValue(json("{\"color\":\"RED\"}"), Color.class, "color", true));
		assertEquals(List.of(Color.GREEN, Color.RED),
				ValueExtractionUtilities.extractListValues(json("{\"c\":[\"GREEN\",\"RED\"]}"), Color.class, "c", true));
		// "BLUE" names no constant of Color.
		assertThrows(IllegalArgumentException.class,
				() -> ValueExtractionUtilities.extractValue(json("{\"color\":\"BLUE\"}"), Color.class, "color", true));
		// Enum.class itself has no constants to convert to, so it is refused.
		assertThrows(IllegalArgumentException.class,
				() -> ValueExtractionUtilities.extractValue(json("{\"color\":\"RED\"}"), Enum.class, "color", true));
		// convertStringToEnumValue also ignores case.
		assertEquals(Color.GREEN, ValueExtractionUtilities.convertStringToEnumValue(Color.class, "green"));
	}

	@Test
	void extractionErrorsNameTheField() {
		JsonObject payload = json("{\"s\":5,\"n\":\"x\",\"nil\":null,\"short\":\"ab\",\"zone\":\"Mars/Base\",\"e\":\"BLUE\"}");
		// With true and a minimum of 0, an absent field throws and the exception names it.
		assertEquals("need", assertThrows(PayloadRequiredFieldMissingException.class,
				() -> ValueExtractionUtilities.extractStringValue(payload, "need", true, 0)).getFieldName());
		// A number where a string is expected is invalid, and the exception keeps the raw value 5.
		assertEquals(5, assertThrows(FieldInvalidValueException.class,
				() -> ValueExtractionUtilities.extractStringValue(payload, "s")).getFieldValue());
		// A non-numeric string for a number gets its own exception type, naming the field.
		assertEquals("n", assertThrows(FieldNonmumericValueSuppliedForNumberException.class,
				() -> ValueExtractionUtilities.extractLongValue(payload, "n")).getFieldName());
		// JSON null for an integer counts as non-numeric, with null as the value;
		// extractDoubleValue with true returns null for the same field.
		assertNull(assertThrows(FieldNonmumericValueSuppliedForNumberException.class,
				() -> ValueExtractionUtilities.extractIntegerValue(payload, "nil")).getFieldValue());
		assertNull(ValueExtractionUtilities.extractDoubleValue(payload, "nil", true));
		// "ab" has two characters, below the minimum of 3.
		assertEquals("short", assertThrows(FieldStringLengthLessThanMinimumException.class,
				() -> ValueExtractionUtilities.extractStringValue(payload, "short", true, 3)).getFieldName());
		// "Mars/Base" is no zone id, so reading it with false as the flag fails as an invalid
		// value.
		assertEquals("zone", assertThrows(FieldInvalidValueException.class,
				() -> ValueExtractionUtilities.extractZoneId(payload, "zone", false)).getFieldName());
		assertEquals("e", assertThrows(FieldInvalidValueException.class,
				() -> ValueExtractionUtilities.extractEnumType(payload, Color.class, "e")).getFieldName());
		// The number 5 is not a boolean.
		assertThrows(FieldInvalidValueException.class, () -> ValueExtractionUtilities.extractBooleanValue(payload, "s"));
		// A missing list with true as the flag fails with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> ValueExtractionUtilities.extractListValues(payload, String.class, "list", true));
	}

	@Test
	void validatorsApplyTheirBounds() {
		FieldValueLessThanMinimumException low = assertThrows(FieldValueLessThanMinimumException.class,
				() -> ValueExtractionUtilities.validateInteger(5, "count", true, 10));
		// The exception reports the minimum it checked against, 10.
		assertEquals(10, low.getMinimumWholeNumberValue());
		assertThrows(FieldValueLessThanMinimumException.class, () -> ValueExtractionUtilities.validateLong(5L, "count", true, 10L));
		assertThrows(FieldValueLessThanMinimumException.class, () -> ValueExtractionUtilities.validateDouble(5.0, "count", true, 10.0));
		assertThrows(FieldValueGreaterThanMaximumException.class,
				() -> ValueExtractionUtilities.validateInteger(11, "count", true, 1, 10));
		// Minimum and maximum both 10 accept 10, so both bounds are inclusive.
		ValueExtractionUtilities.validateInteger(10, "count", true, 10, 10);
		// null passes when not required and fails as missing when required.
		ValueExtractionUtilities.validateInteger(null, "count", false, 10);
		assertThrows(PayloadRequiredFieldMissingException.class, () -> ValueExtractionUtilities.validateInteger(null, "count", true, 10));
		// 0 is below the smallest accepted database id.
		assertThrows(FieldValueLessThanMinimumException.class, () -> ValueExtractionUtilities.validateDatabaseIDValue(0L, "id"));
		// An empty string counts as missing when required.
		assertThrows(PayloadRequiredFieldMissingException.class, () -> ValueExtractionUtilities.validateString("", "s", true));
		assertThrows(FieldInvalidValueException.class, () -> ValueExtractionUtilities.validateTimezone("Mars/Base", "tz"));
		ValueExtractionUtilities.validateTimezone("UTC", "tz");
		// One millisecond past getTimeForYear2050 is over the maximum, so that time is the upper
		// bound.
		assertThrows(FieldValueGreaterThanMaximumException.class, () -> ValueExtractionUtilities.validateTimestampMillisecondsBetween1900To2050(
				ValueExtractionUtilities.getTimeForYear2050() + 1, "ts", true));
	}

	/** A payload decoder of a caller's, reading entity ids. */
	static class IDsDecoder extends AbstractBlueJsonDecoder {
		@Override
		public IBlueObject decode(JsonObject jsonObj) {
			// Returns null; only the inherited decodeEntityIDs is exercised.
			return null;
		}

		List<Long> ids(String payload) {
			List<Long> ids = new ArrayList<>();
			decodeEntityIDs(json(payload), "ids", ids);
			return ids;
		}
	}

	@Test
	void entityIDsMustBeANonEmptyArrayOfNumbers() {
		IDsDecoder decoder = new IDsDecoder();
		// The number 4.7 is cut to 4.
		assertEquals(List.of(3L, 4L), decoder.ids("{\"ids\":[3,4.7]}"));
		// The string "2" at index 1 fails, and the field is named "ids[1]", with the index in
		// brackets.
		assertEquals("ids[1]", assertThrows(FieldInvalidValueException.class,
				() -> decoder.ids("{\"ids\":[1,\"2\"]}")).getFieldName());
		// An empty array counts as a missing field.
		assertThrows(PayloadRequiredFieldMissingException.class, () -> decoder.ids("{\"ids\":[]}"));
	}
}
