/*
 * Compares numbers for equality: integer kinds exactly, and float and double within a relative
 * tolerance, with separate rules for zero, NaN and infinity. Each areAllEqual overload needs at
 * least two values, which assertProperLength checks, and compares every later value only with the
 * first. The class cannot be instantiated.
 */
package com.sytevio.utils;

public class Numbers {
	
	public static final float DEFAULT_FLOAT_TOLERANCE = 0.00000005f;
	public static final double DEFAULT_DOUBLE_TOLERANCE = 5e-16;
	
	private Numbers() {
		// Throwing here makes even reflective construction fail.
		throw new AssertionError("");
	}
	
	public static boolean areAllEqual(final byte... bytes) {
		final int length = bytes.length;
		assertProperLength(length);
		final byte d = bytes[0];
		for (int i = 1; i < length; i++) {
			if (d != bytes[i]) {
				return false;
			}
		}
		return true;
	}

	public static boolean areAllEqual(final short... shorts) {
		final int length = shorts.length;
		assertProperLength(length);
		final short d = shorts[0];
		for (int i = 1; i < length; i++) {
			if (d != shorts[i]) {
				return false;
			}
		}
		return true;
	}
	
	public static boolean areAllEqual(final int... ints) {
		final int length = ints.length;
		assertProperLength(length);
		final int d = ints[0];
		for (int i = 1; i < length; i++) {
			if (d != ints[i]) {
				return false;
			}
		}
		return true;
	}
	
	public static boolean areAllEqual(final long... longs) {
		final int length = longs.length;
		assertProperLength(length);
		final long d = longs[0];
		for (int i = 1; i < length; i++) {
			if (d != longs[i]) {
				return false;
			}
		}
		return true;
	}
	
	public static boolean areAllEqual(final char... chars) {
		final int length = chars.length;
		assertProperLength(length);
		final char d = chars[0];
		for (int i = 1; i < length; i++) {
			if (d != chars[i]) {
				return false;
			}
		}
		return true;
	}
	
	public static boolean areAllEqual(final float... floats) {
		final int length = floats.length;
		assertProperLength(length);
		final float d = floats[0];
		for (int i = 1; i < length; i++) {
			if (!areEqual(d, floats[i])) {
				return false;
			}
		}
		return true;
	}
	
	public static boolean areAllEqual(final double... doubles) {
		final int length = doubles.length;
		assertProperLength(length);
		final double d = doubles[0];
		for (int i = 1; i < length; i++) {
			if (!areEqual(d, doubles[i])) {
				return false;
			}
		}
		return true;
	}
	
	private static void assertProperLength(final int length) throws IllegalArgumentException {
		// Empty and single-element arrays are both rejected, so areAllEqual never returns true for
		// them.
		if (length < 2) {
			throw new IllegalArgumentException("At least two arguments required.");
		}
	}
	
	public static boolean areEqual(final double d1, final double d2) {
		// Two NaNs count as equal here, unlike with ==. With only one NaN, no branch matches and
		// the ratios below are NaN, so every comparison is false.
		if (Double.isNaN(d1) && Double.isNaN(d2)) {
			return true;
		} else if (Double.isInfinite(d1) || Double.isInfinite(d2)) {
			return (d1 == d2);
		} else if (d1 == 0f || d2 == 0f) {
			// A ratio cannot be used with zero, so the absolute difference is tested instead: 0
			// and 1e-16 are equal, while 0 and 1e-15 are not.
			return Math.abs(d1 - d2) <= DEFAULT_DOUBLE_TOLERANCE;
		}
		final double ratio1 = d1/d2;
		final double ratio2 = d2/d1;
		// Both ratios must lie within the tolerance of 1, and an exact match short-circuits. For
		// example, 100 and 100.001 differ in ratio by about 1e-5, far above 5e-16, so they are not
		// equal.
		return (d1 == d2) || (Math.abs(ratio1 - 1f) <= DEFAULT_DOUBLE_TOLERANCE && Math.abs(ratio2 - 1f) <= DEFAULT_DOUBLE_TOLERANCE);
	}
	
	public static boolean areEqualWithTolerance(final double d1, final double d2, final double tolerance) {
		if (Double.isNaN(d1) && Double.isNaN(d2)) {
			return true;
		} else if (Double.isInfinite(d1) || Double.isInfinite(d2)) {
			return (d1 == d2);
		} else if (d1 == 0f || d2 == 0f) {
			return Math.abs(d1 - d2) <= tolerance;
		}
		final double ratio1 = d1/d2;
		final double ratio2 = d2/d1;
		// The caller's tolerance is both the absolute bound near zero and the bound on each
		// ratio's distance from 1. Example: 100 and 101 with tolerance 0.02 give ratios about
		// 0.9901 and 1.01, both within 0.02 of 1, so they are equal.
		return (d1 == d2) || (Math.abs(ratio1 - 1f) <= tolerance && Math.abs(ratio2 - 1f) <= tolerance);
	}
	
	public static boolean areEqual(final float f1, final float f2) {
		if (Float.isNaN(f1) && Float.isNaN(f2)) {
			return true;
		} else if (Float.isInfinite(f1) || Float.isInfinite(f2)) {
			return (f1 == f2);
		} else if (f1 == 0f || f2 == 0f) {
			return Math.abs(f1 - f2) <= DEFAULT_FLOAT_TOLERANCE;
		}
		// f1/f2 is a float division, and it is widened to double only after it is computed.
		final double ratio1 = f1/f2;
		final double ratio2 = f2/f1;
		return (f1 == f2) || (Math.abs(ratio1 - 1f) <= DEFAULT_FLOAT_TOLERANCE && Math.abs(ratio2 - 1f) <= DEFAULT_FLOAT_TOLERANCE);
	}
}
