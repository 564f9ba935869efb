/*
 * Sendable exception fixed to the MalformedPayload code, built from either a message or a cause.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class MalformedMessageException extends BlueSendableException {

	public MalformedMessageException(String message) {
		super(BlueResultCode.MalformedPayload, message);
	}

	public MalformedMessageException(Throwable cause) {
		super(BlueResultCode.MalformedPayload, cause);
	}
	
	private static final long serialVersionUID = 1L;

}
