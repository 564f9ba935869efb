/*
 * Field value error carrying the FieldStringLengthLessThanMinimum code, the offending string and
 * the required minimum length.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class FieldStringLengthLessThanMinimumException extends
		FieldValueException {

	public FieldStringLengthLessThanMinimumException(String fieldName,
			String fieldValue, int minLength) {
		super(BlueResultCode.FieldStringLengthLessThanMinimum, fieldName, fieldValue);
		// Rejects a minimum below 1, such as 0, with IllegalArgumentException; the super call has
		// already run by then.
		if (minLength < 1)
			throw new IllegalArgumentException("minLength should not be less than 1");
		this.setMinimumLength(minLength);
	}
	
	public int getMinimumLength() {
		return minimumLength;
	}

	public void setMinimumLength(int minimumLength) {
		this.minimumLength = minimumLength;
	}

	private int minimumLength;
	
	private static final long serialVersionUID = 1L;

}
