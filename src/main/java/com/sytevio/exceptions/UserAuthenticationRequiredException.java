/*
 * Sendable exception built with the UserAuthenticationRequired code and no message or cause.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class UserAuthenticationRequiredException extends BlueSendableException {

	private static final long serialVersionUID = 1L;

	public UserAuthenticationRequiredException() {
		super(BlueResultCode.UserAuthenticationRequired);
	}
}
