/*
 * Exception that pairs a BlueResultCode with the usual message and cause, and can render itself as
 * JSON so it can be returned as an operation payload. Each constructor hands message and cause up
 * to BlueException, then stores the code; toJsonObject asks BlueSerializationFactory for an
 * encoder matching this instance and delegates to it.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;
import com.sytevio.core.IBlueObject;
import com.sytevio.operations.payloads.IBlueOperationPayload;
import com.sytevio.serialization.BlueSerializationFactory;
import com.sytevio.serialization.IBlueJsonEncoder;

import javax.json.JsonObject;

/**
 * This is just a wrapper for a generic error message. For instance, this would be
 * thrown when the user tries to perform an unknown operation.
 * 
 *
 */
public class BlueSendableException extends BlueException implements IBlueObject, IBlueOperationPayload {

	private static final long serialVersionUID = 1L;
	/**
	 * Not checked for null; the constructors and setter store whatever code they receive.
	 */
	private BlueResultCode statusCode;

	public BlueSendableException(BlueResultCode statusCode) {
		super();
		this.setStatusCode(statusCode);
	}

	public BlueSendableException(BlueResultCode statusCode, String message) {
		super(message);
		this.setStatusCode(statusCode);
	}

	public BlueSendableException(BlueResultCode statusCode, Throwable cause) {
		super(cause);
		this.setStatusCode(statusCode);
	}

	public BlueSendableException(BlueResultCode statusCode, String message, Throwable cause) {
		super(message, cause);
		this.setStatusCode(statusCode);
	}

	public BlueResultCode getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(BlueResultCode statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public JsonObject toJsonObject() {
		// The encoder is looked up on each call from the instance itself, so a subclass gets
		// whatever encoder the factory maps to it rather than a fixed one.
		IBlueJsonEncoder encoder = BlueSerializationFactory.getEncoder(this);
		return encoder.encode(this);
	}
		
}
