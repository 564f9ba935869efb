/*
 * Checks Numbers' floating-point comparisons, the least-squares fit of RegressionInfo and
 * BasicRegressionInfo, and Averager's skipping of null and NaN inputs.
 */
package com.sytevio.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.utils.function.Averager;

import org.junit.jupiter.api.Test;

class NumbersTest {

	@Test
	void comparisonsTolerateRoundingOnly() {
		// areEqual absorbs rounding such as 0.1 + 0.2 but not a 1e-6 gap at 1.0; NaN equals NaN,
		// infinity differs from MAX_VALUE and 1e-17 counts as zero.
		assertTrue(Numbers.areEqual(0.1 + 0.2, 0.3));
		assertFalse(Numbers.areEqual(1.0, 1.000001));
		assertTrue(Numbers.areEqual(Double.NaN, Double.NaN));
		assertFalse(Numbers.areEqual(Double.POSITIVE_INFINITY, Double.MAX_VALUE));
		assertTrue(Numbers.areEqual(0.0, 1e-17));
		assertTrue(Numbers.areEqual(0.1f + 0.2f, 0.3f));
		// 0.01 acts as a relative tolerance: 0.5 off 100 is within it, 2.0 off is not.
		assertTrue(Numbers.areEqualWithTolerance(100.0, 100.5, 0.01));
		assertFalse(Numbers.areEqualWithTolerance(100.0, 102.0, 0.01));
		assertTrue(Numbers.areAllEqual(0.3, 0.1 + 0.2, 0.3));
		assertFalse(Numbers.areAllEqual(1, 1, 2));
		// A single value is refused, so at least two are needed.
		assertThrows(IllegalArgumentException.class, () -> Numbers.areAllEqual(1L));
	}

	@Test
	void regressionsFitLeastSquares() {
		double[] x = {1, 2, 3, 4};
		double[] y = {3, 5, 7, 9.4};
		RegressionInfo full = new RegressionInfo();
		full.calculateLinearRegression(x, y);
		// Worked: means are 2.5 and 6.1, Sxy is 10.6 and Sxx is 5, so the slope is 2.12 and the
		// intercept 6.1 − 2.12 × 2.5 = 0.8.
		assertEquals(2.12, full.getSlope(), 1e-9);
		assertEquals(0.8, full.getyIntercept(), 1e-9);
		assertEquals(0.997868, full.getR2(), 1e-6);
		assertEquals(0.069282, full.getSlopeStdError(), 1e-6);
		assertEquals(0.189737, full.getInterceptStdError(), 1e-6);

		BasicRegressionInfo basic = new BasicRegressionInfo();
		basic.calculateLinearRegression(x, y);
		assertEquals(full.getSlope(), basic.getSlope(), 1e-12);
		assertEquals(full.getyIntercept(), basic.getyIntercept(), 1e-12);
		assertEquals(4, basic.getNumPointsUsedForCalculation());
		assertThrows(IllegalArgumentException.class, () -> basic.calculateLinearRegression(x, new double[] {1}));
	}

	@Test
	void averagerSkipsMissingValues() {
		Averager averager = new Averager();
		assertTrue(Double.isNaN(averager.average()));
		averager.accept(2.0);
		averager.accept(null);
		averager.accept(Double.NaN);
		Averager other = new Averager();
		other.accept(5.0);
		averager.combine(other);
		// Only 2.0 and the combined 5.0 count, null and NaN being skipped: (2 + 5) / 2 = 3.5; an
		// empty averager gives NaN.
		assertEquals(3.5, averager.average());
	}
}
