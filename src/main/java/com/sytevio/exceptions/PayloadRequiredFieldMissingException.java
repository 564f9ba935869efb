package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This class should be thrown if a message field is missing for the current operation.
 * For instance, if the username were not specified in the LogOnMessage, then this would
 * be thrown.
 * 
 *
 */
public class PayloadRequiredFieldMissingException extends FieldMissingException {

	/**
	 * Fails with IllegalArgumentException if fieldName is null, by way of FieldException.
	 */
	public PayloadRequiredFieldMissingException(String fieldName) {
		super(BlueResultCode.PayloadRequiredFieldMissing, fieldName);
	}
	
	private static final long serialVersionUID = 1L;

}
