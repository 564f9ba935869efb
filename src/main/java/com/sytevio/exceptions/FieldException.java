package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * Base class for errors concerning a specific message field, identified by its name.
 * 
 *
 */
public abstract class FieldException extends BlueSendableException {

	private static final long serialVersionUID = 1L;
	private String fieldName; // shouldn't be null

	/**
	 * Only this constructor rejects a null field name; the message-taking constructor below stores
	 * whatever it is given.
	 */
	public FieldException(BlueResultCode statusCode, String fieldName) 
	{
		super(statusCode);
		if (fieldName == null)
			throw new IllegalArgumentException("fieldName should not be null");
		this.setFieldName(fieldName);
	}
	
	/**
	 * No null check here, so fieldName may end up null.
	 */
	public FieldException(BlueResultCode statusCode, String fieldName, String message) {
		super(statusCode,message);
		this.setFieldName(fieldName);
	}
	
	public String getFieldName() {
		return fieldName;
	}
	
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	



}
