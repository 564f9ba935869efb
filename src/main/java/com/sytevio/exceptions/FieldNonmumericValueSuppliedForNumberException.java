package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This class indicates that a nonnumeric character was supplied to a Field that
 * was supposed to have a numeric value.
 * 
 *
 */
public class FieldNonmumericValueSuppliedForNumberException extends
		FieldValueException {

	/**
	 * The offending raw value is kept for the client, typed as Object.
	 */
	public FieldNonmumericValueSuppliedForNumberException(String fieldName,
			Object fieldValue) {
		super(BlueResultCode.FieldNonnumericValueSuppliedForNumber, fieldName, fieldValue);
	}

	private static final long serialVersionUID = 1L;

}
