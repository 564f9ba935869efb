/*
 * Fits a least-squares straight line to paired x and y samples. The slope, intercept and sample
 * count are kept on the instance, and the getters read them after calculateLinearRegression runs.
 * The setters can overwrite slope and intercept directly, and the calculation never reads the
 * zero-crossing flag.
 */
package com.sytevio.utils;

public class BasicRegressionInfo {
	private boolean valueIsAllowedToCrossZeroAsABoundary;
	private double slope;
	private double yIntercept;
	private int numPoints;
	
	/**
	 * @return Whether the value is allowed to cross zero as a boundary
	 */
	public boolean getValueIsAllowedToCrossZeroAsABoundary() {
		return valueIsAllowedToCrossZeroAsABoundary;
	}
	public void setValueIsAllowedToCrossZeroAsABoundary(boolean valueIsAllowedToCrossZeroAsABoundary) {
		this.valueIsAllowedToCrossZeroAsABoundary = valueIsAllowedToCrossZeroAsABoundary;
	}
	public double getSlope() {
		return slope;
	}
	public void setSlope(double slope) {
		this.slope = slope;
	}
	public double getyIntercept() {
		return yIntercept;
	}
	public void setyIntercept(double yIntercept) {
		this.yIntercept = yIntercept;
	}
	public int getNumPointsUsedForCalculation() {
		return numPoints;
	}
	public void calculateLinearRegression(final double[] x, final double[] y) {
		if (x.length != y.length) {
			throw new IllegalArgumentException("array lengths are not equal");
		}
		
		// first pass: read in data, compute xbar and ybar
		this.numPoints = x.length;
		double sumx = 0.0;
		double sumy = 0.0;
		int i;
		for (i = 0; i < numPoints; i++) {
			sumx  += x[i];
		}
		for (i = 0; i < numPoints; i++) {
			sumy  += y[i];
		}
		// With empty arrays numPoints is 0, so both averages are 0.0/0, which is NaN, and slope
		// and intercept become NaN too.
		final double averageOfXValues = sumx / numPoints;
		final double averageOfYValues = sumy / numPoints;
		
		// second pass: compute summary statistics
		double xxbar = 0.0;
		double xybar = 0.0;
		for (i = 0; i < numPoints; i++) {
			xxbar += (x[i] - averageOfXValues) * (x[i] - averageOfXValues);
			xybar += (x[i] - averageOfXValues) * (y[i] - averageOfYValues);
		}
		
		// Example: x={1,2,3} and y={2,4,6} give averages 2 and 4, xxbar 2 and xybar 4, so the
		// slope is 2 and the intercept is 0. If every x is the same, both sums are 0 and the slope
		// is 0/0, which is NaN.
		this.slope  = xybar / xxbar;
		this.yIntercept = averageOfYValues - slope * averageOfXValues;
	}
}
