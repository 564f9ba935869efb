/*
 * Tests the data point model: encoding and decoding through JSON, range checks against time
 * bounds, and TimeChunk's validation, overlap checks and text. The nested subclasses show what a
 * caller supplies: a concrete point, an encoder, and a decoder whose makeInstance returns the
 * object that the decoder fills in.
 */
package com.sytevio.model.datapoints;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.model.TimeChunk;
import com.sytevio.model.datapoints.serialization.DenormalizedDataPointDecoder;
import com.sytevio.model.datapoints.serialization.DenormalizedDataPointEncoder;
import com.sytevio.model.datasources.DataPointDataType;
import com.sytevio.utils.PortableUtils;

import java.util.HashSet;

import javax.json.JsonObject;

import org.junit.jupiter.api.Test;

class DataPointsTest {

	/** A caller's data point, with the encoder and decoder it supplies. */
	static class Point extends DenormalizedDataPoint {
		/**
		 * The no-argument form, which the decoder uses, starts with an empty tag set.
		 */
		Point() {
			setTags(new HashSet<>());
		}

		Point(long start, long end, Double value) {
			super(1L, start, end, DataPointDataType.Currency, value);
		}
	}

	static class PointEncoder extends DenormalizedDataPointEncoder {
	}

	static class PointDecoder extends DenormalizedDataPointDecoder {
		@Override
		protected DenormalizedDataPoint makeInstance() {
			return new Point();
		}
	}

	@Test
	void dataPointEncodesAndDecodes() {
		Point point = new Point(1000L, 2000L, 12.5);
		point.setLastUpdatedTime(1500L);
		point.setLastUpdatedByUserID(42L);

		// The data type is written under data_type by its constant name.
		JsonObject json = new PointEncoder().encode(point);
		assertEquals("Currency", json.getString("data_type"));
		// Tags holding a string and a number are added to the encoded JSON by hand; only the
		// string comes back, so tags that are not strings are dropped.
		Point decoded = (Point) new PointDecoder().decode(javax.json.Json.createObjectBuilder(json)
				.add("tags", javax.json.Json.createArrayBuilder().add("a").add(3)).build());

		assertEquals(1000L, decoded.getStartTime());
		assertEquals(2000L, decoded.getEndTime());
		assertEquals(12.5, decoded.getActualValue());
		assertEquals(DataPointDataType.Currency, decoded.getDataPointType());
		assertEquals(1500L, decoded.getLastUpdatedTime());
		assertEquals(42L, decoded.getLastUpdatedByUserID());
		assertEquals(java.util.Set.of("a"), decoded.getTags());
		Point empty = new Point(1000L, 2000L, null);
		// A null value survives the round trip as null, not as 0.
		assertNull(((Point) new PointDecoder().decode(new PointEncoder().encode(empty))).getActualValue());
		// toString ends with the start, end and value, with both times formatted by PortableUtils
		// in its default zone.
		assertTrue(decoded.toString().endsWith(": startTime: " + PortableUtils.convertUnixTimeToString(1000L)
				+ ", endTime: " + PortableUtils.convertUnixTimeToString(2000L) + ", value: 12.5"));
	}

	@Test
	void dataPointRangeChecks() {
		Point point = new Point(100L, 200L, 1.0);
		// The middle time is the average of start and end: (100 + 200) / 2 = 150.
		assertEquals(150L, point.getTimeInTheMiddleOfStartAndEnd());
		// For the point 100..200, a range starting at its end (200..300) counts as overlapping. A
		// range ending at its start (0..100) does not, and neither does one that starts after its
		// end.
		assertTrue(point.checkIfPointAtLeastPartiallyFitsInRange(200L, 300L));
		assertTrue(point.checkIfPointAtLeastPartiallyFitsInRange(0L, 150L));
		assertFalse(point.checkIfPointAtLeastPartiallyFitsInRange(0L, 100L));
		assertFalse(point.checkIfPointAtLeastPartiallyFitsInRange(201L, 300L));
		// The same rule holds against a TimeChunk: 150..400 overlaps, and 201..400 does not.
		assertTrue(point.checkIfPointAtLeastPartiallyFitsInTimeChunk(new TimeChunk(150L, 400L)));
		assertFalse(point.checkIfPointAtLeastPartiallyFitsInTimeChunk(new TimeChunk(201L, 400L)));
	}

	@Test
	void timeChunkRules() {
		// A chunk whose start equals its end is refused, and so is null. Both ends at
		// Long.MIN_VALUE still passes validation.
		assertThrows(IllegalArgumentException.class, () -> TimeChunk.validateTimeChunk(new TimeChunk(5L, 5L)));
		assertThrows(IllegalArgumentException.class, () -> TimeChunk.validateTimeChunk(null));
		TimeChunk.validateTimeChunk(new TimeChunk(Long.MIN_VALUE, Long.MIN_VALUE));

		// For the chunk 0..10 both ends count: ranges touching either end intercept, a timestamp
		// at the end intercepts, and an identical range counts as fully encompassed.
		TimeChunk chunk = new TimeChunk(0L, 10L);
		assertTrue(chunk.checkIfTimeRangeIntercepts(10L, 20L));
		assertTrue(chunk.checkIfTimeRangeIntercepts(-5L, 0L));
		assertTrue(chunk.checkIfTimeRangeEncompassesCompletely(0L, 10L));
		assertTrue(chunk.checkIfTimestampIntercepts(10L));
		// TimeChunks with the same start and end compare equal.
		assertEquals(new TimeChunk(0L, 10L), chunk);

		// Long.MIN_VALUE as a time prints as [Not Set], and 0 prints in UTC, the default zone.
		assertTrue(new TimeChunk(Long.MIN_VALUE, 0L).toString()
				.endsWith(": startTime: [Not Set], endTime: 1970-01-01 00:00:00.000 UTC"));
	}
}
