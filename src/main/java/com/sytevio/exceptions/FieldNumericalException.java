/*
 * Abstract base for numeric field errors that holds either a Double or a Long offending value,
 * depending on which constructor ran, leaving the other null.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public abstract class FieldNumericalException extends FieldException {

	public FieldNumericalException(BlueResultCode statusCode, String fieldName,
			Double fieldValue) {
		// The empty string passes FieldException's null check; because setFieldName is overridden,
		// that call writes this class's own fieldName, which the next line replaces with the real
		// name, so a null name is accepted here.
		super(statusCode, "");
		this.setFieldName(fieldName);
		this.setFieldDoubleValue(fieldValue);
	}

	public FieldNumericalException(BlueResultCode statusCode, String fieldName,
			Long fieldValue) {
		super(statusCode, "");
		this.setFieldName(fieldName);
		this.setFieldLongValue(fieldValue);
	}

	
	@Override
	public String getFieldName() {
		return fieldName;
	}
	
	@Override
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
	public Double getFieldDoubleValue() {
		return fieldDoubleValue;
	}

	public void setFieldDoubleValue(Double fieldValue) {
		this.fieldDoubleValue = fieldValue;
	}
	
	public Long getFieldLongValue() {
		return fieldLongValue;
	}

	public void setFieldLongValue(Long fieldValue) {
		this.fieldLongValue = fieldValue;
	}
	

	private String fieldName;
	private Double fieldDoubleValue;
	private Long fieldLongValue;
	
	private static final long serialVersionUID = 1L;

}
