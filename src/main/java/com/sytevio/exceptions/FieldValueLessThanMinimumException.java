/*
 * Numeric field error with the FieldValueLessThanMinimum code that records the limit in one of two
 * fields matching the value's type: the Double constructor fills the floating-point minimum, the
 * Long constructor the whole-number minimum.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This class indicates that an integer or floating-pointvalue was less than the 
 * minimum it was supposed to be.
 * 
 *
 */
public class FieldValueLessThanMinimumException extends
	FieldNumericalException {

	public FieldValueLessThanMinimumException(String fieldName,
			Double fieldValue, double minValue) {
		super(BlueResultCode.FieldValueLessThanMinimum, fieldName, fieldValue);
		this.setMinimumFloatingPointValue(minValue);
	}

	public FieldValueLessThanMinimumException(String fieldName,
			Long fieldValue, long minValue) {
		super(BlueResultCode.FieldValueLessThanMinimum, fieldName, fieldValue);
		this.setMinimumWholeNumberValue(minValue);
	}

	public double getMinimumFloatingPointValue() {
		return minimumFloatingPointValue;
	}

	public void setMinimumFloatingPointValue(double minValue) {
		this.minimumFloatingPointValue = minValue;
	}

	/**
	 * The NaN default shows the floating-point limit is unset when the Long constructor was used.
	 */
	private double minimumFloatingPointValue = Double.NaN;

	public long getMinimumWholeNumberValue() {
		return minimumWholeNumberValue;
	}

	public void setMinimumWholeNumberValue(long minValue) {
		this.minimumWholeNumberValue = minValue;
	}

	/**
	 * Stays 0 after the Double constructor, so check which value getter is non-null before reading
	 * this.
	 */
	private long minimumWholeNumberValue;

	
	private static final long serialVersionUID = 1L;

}
