package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This exception is a generic error message that is thrown when an addressed
 * user cannot be found (or has not been specified).
 * 
 *
 */
public class NoSuchUserException extends BlueUserException {

	/**
	 * Only the username is set; userID stays null.
	 */
	public NoSuchUserException(String username) {
		super(BlueResultCode.NoSuchUser, username);
	}

	public NoSuchUserException(Long userID) {
		super(BlueResultCode.NoSuchUser, userID);
	}

	private static final long serialVersionUID = 1L;

}
