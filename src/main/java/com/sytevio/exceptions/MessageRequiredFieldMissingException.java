package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This class should be thrown if a message field is missing for the current operation.
 * For instance, if the username were not specified in the LogOnMessage, then this would
 * be thrown.
 * 
 *
 */
public class MessageRequiredFieldMissingException extends FieldMissingException {

	/**
	 * Fails with IllegalArgumentException if fieldName is null, by way of FieldException.
	 */
	public MessageRequiredFieldMissingException(String fieldName) {
		super(BlueResultCode.MessageRequiredFieldMissing, fieldName);
	}
	
	private static final long serialVersionUID = 1L;

}
