/*
 * Fits a least-squares line to paired x and y samples and stores the slope, intercept, R2 and the
 * standard errors of slope and intercept for the getters. calculateLinearRegression works in
 * passes. It computes the means, then the sums of squared deviations, then the residuals of the
 * fitted line, and each pass uses results of the one before.
 */
package com.sytevio.utils;

public class RegressionInfo {
	
	private double slope;
	private double yIntercept;
	private double R2;
	private double interceptStdError;
	private double slopeStdError;
	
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
	public double getR2() {
		return R2;
	}
	public void setR2(double r2) {
		R2 = r2;
	}
	public double getInterceptStdError() {
		return interceptStdError;
	}
	public void setInterceptStdError(double interceptStdError) {
		this.interceptStdError = interceptStdError;
	}
	public double getSlopeStdError() {
		return slopeStdError;
	}
	public void setSlopeStdError(double slopeStdError) {
		this.slopeStdError = slopeStdError;
	}
	
	/**
	 * Loop index for every loop in calculateLinearRegression. Because it is a field, it is part of
	 * the instance's state and changes on each call.
	 */
	private int _i;
	
    public void calculateLinearRegression(double[] x, double[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("array lengths are not equal");
        }
        int N = x.length;

        // first pass: read in data, compute xbar and ybar
        double sumx = 0.0, sumy = 0.0;
        
        for (_i = 0; _i < N; _i++) {
            sumx  += x[_i];
        }
        for (_i = 0; _i < N; _i++) {
            sumy  += y[_i];
        }
        
        double averageOfXValues = sumx / N;
        double averageOfYValues = sumy / N;

        // second pass: compute summary statistics
        double xxbar = 0.0;
        double yybar = 0.0;
        double xybar = 0.0;
        for (_i = 0; _i < N; _i++) {
            xxbar += (x[_i] - averageOfXValues) * (x[_i] - averageOfXValues);
            yybar += (y[_i] - averageOfYValues) * (y[_i] - averageOfYValues);
            xybar += (x[_i] - averageOfXValues) * (y[_i] - averageOfYValues);
        }
        slope  = xybar / xxbar;
        yIntercept = averageOfYValues - slope * averageOfXValues;
        
        // more statistical analysis
        double rss = 0.0;      // residual sum of squares
        double ssr = 0.0;      // regression sum of squares
        for (_i = 0; _i < N; _i++) {
            double fit = slope * x[_i] + yIntercept;
            rss += (fit - y[_i]) * (fit - y[_i]);
            ssr += (fit - averageOfYValues) * (fit - averageOfYValues);
        }

        int degreesOfFreedom = N - 2;
        // R2 is the share of y's variation that the line explains. Example: x={1,2,3} and
        // y={2,4,6} give slope 2, intercept 0, ssr 8 and yybar 8, so R2 is 1 and rss is 0.
        this.R2 = ssr / yybar;
        // Two points give zero degrees of freedom, so svar divides by 0 and is NaN or infinite,
        // and so are both standard errors.
        double svar  = rss / degreesOfFreedom;
        interceptStdError = Math.sqrt(svar / N + averageOfXValues * averageOfXValues * svar / xxbar);
        slopeStdError  = Math.sqrt(svar / xxbar);
    }
}
