/*
 * User exception with the UserIsDeleted code; the primitive ID is boxed to Long for
 * BlueUserException.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class UserIsDeletedException extends BlueUserException {

	private static final long serialVersionUID = 1L;

	public UserIsDeletedException(long userID) {
		super(BlueResultCode.UserIsDeleted, userID);
	}
}
