package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This class should be thrown if a required field is present, but has a value that
 * is not acceptable. 
 * 
 *
 */
public class FieldInvalidValueException extends FieldValueException {

	/**
	 * The rejected value is kept as an Object so any type can be reported.
	 */
	public FieldInvalidValueException(String fieldName, Object fieldValue) {
		super(BlueResultCode.FieldInvalidValue, fieldName, fieldValue);
	}
	
	public FieldInvalidValueException(String fieldName, Object fieldValue, String message) {
		super(BlueResultCode.FieldInvalidValue, fieldName, fieldValue, message);
	}
	
	private static final long serialVersionUID = 1L;

}
