/*
 * Sendable exception with the NoSuchOperation code, using the operation name as its message.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class NoSuchOperationException extends BlueSendableException {

	public NoSuchOperationException(String operationName) {
		super(BlueResultCode.NoSuchOperation, operationName);
	}

	private static final long serialVersionUID = 1L;
	
	

}
