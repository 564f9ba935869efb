package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This class should be thrown if a message field is missing for the current operation.
 * For instance, if the username were not specified in the LogOnMessage, then this would
 * be thrown.
 * 
 *
 */
public class FieldMissingException extends FieldException {

	/**
	 * The result code is passed in, letting subclasses distinguish message fields from payload
	 * fields.
	 */
	public FieldMissingException(BlueResultCode statusCode, String fieldName) {
		super(statusCode, fieldName);
	}


	private static final long serialVersionUID = 1L;
}
