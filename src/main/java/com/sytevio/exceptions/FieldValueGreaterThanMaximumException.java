/*
 * Numeric field error with the FieldValueGreaterThanMaximum code that records the limit in one of
 * two fields matching the value's type: the Double constructor fills the floating-point maximum,
 * the Long constructor the whole-number maximum.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This class indicates that an integer or floating-pointvalue was greater than the 
 * maximum it was supposed to be.
 * 
 *
 */
public class FieldValueGreaterThanMaximumException extends
	FieldNumericalException {

	public FieldValueGreaterThanMaximumException(String fieldName,
			Double fieldValue, double maxValue) {
		super(BlueResultCode.FieldValueGreaterThanMaximum, fieldName, fieldValue);
		this.setMaximumFloatingPointValue(maxValue);
	}

	public FieldValueGreaterThanMaximumException(String fieldName,
			Long fieldValue, long maxValue) 
	{
		super(BlueResultCode.FieldValueGreaterThanMaximum, fieldName, fieldValue);
		this.setMaximumWholeNumberValue(maxValue);
	}

	public double getMaximumFloatingPointValue() {
		return maximumFloatingPointValue;
	}

	public void setMaximumFloatingPointValue(double maximumValue) {
		this.maximumFloatingPointValue = maximumValue;
	}

	/**
	 * The NaN default shows the floating-point limit is unset when the Long constructor was used.
	 */
	private double maximumFloatingPointValue = Double.NaN;

	public long getMaximumWholeNumberValue() {
		return maximumWholeNumberValue;
	}

	public void setMaximumWholeNumberValue(long maximumValue) {
		this.maximumWholeNumberValue = maximumValue;
	}

	/**
	 * Stays 0 after the Double constructor, so check which value getter is non-null before reading
	 * this.
	 */
	private long maximumWholeNumberValue;
	
	private static final long serialVersionUID = 1L;

}
