/*
 * Abstract FieldException subtype that keeps the rejected value as an Object, so strings, numbers
 * or null all fit; the form with a message skips FieldException's null-name check.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public abstract class FieldValueException extends FieldException {

	public FieldValueException(BlueResultCode statusCode, String fieldName, Object fieldValue) {
		super(statusCode, fieldName);
		this.setFieldValue(fieldValue);
	}

	public FieldValueException(BlueResultCode statusCode, String fieldName,
			Object fieldValue, String message) {
		super(statusCode, fieldName, message);
		this.setFieldValue(fieldValue);
	}
	
	public Object getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(Object fieldValue) {
		this.fieldValue = fieldValue;
	}

	private Object fieldValue;
		
	private static final long serialVersionUID = 1L;
}
