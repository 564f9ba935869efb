package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

/**
 * This is a class that wraps errors that occur at the user level.  It is abstract --
 * only subclasses should be thrown.  This is serializable and thus can be sent back to the
 * client.
 * 
 *
 */
public abstract class BlueUserException extends BlueSendableException {

	private static final long serialVersionUID = 1L;
	/**
	 * Which of username or userID is set depends on the constructor used; the other stays null.
	 */
	private String username; // not always set...
	private Long userID; // not always set...

	/**
	 * With this constructor both username and userID stay null.
	 */
	public BlueUserException(BlueResultCode statusCode) {
		super(statusCode);
	}

	public BlueUserException(BlueResultCode statusCode, String username) {
		super(statusCode);
		setUsername(username);
	}

	/**
	 * Boxed Long, so a null userID is accepted and stored as is.
	 */
	public BlueUserException(BlueResultCode statusCode, Long userID) {
		super(statusCode);
		setUserID(userID);
	}

	public BlueUserException(BlueResultCode statusCode, Long userID, String message) {
		super(statusCode, message);
		setUserID(userID);
	}

	public BlueUserException(BlueResultCode statusCode, String username, String message) {
		super(statusCode, message);
		setUsername(username);
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}
}
