/*
 * Sendable exception carrying the ExpiredUserSecret result code plus an expiry moment supplied by
 * the caller as a long.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class ExpiredUserSecretException extends BlueSendableException {

	private static final long serialVersionUID = 1L;

	public ExpiredUserSecretException(long unixTimeOfPasswordExpiration) {
		super(BlueResultCode.ExpiredUserSecret);
		setTimeExpired(unixTimeOfPasswordExpiration);
	}
	
	public ExpiredUserSecretException(long unixTimeOfPasswordExpiration, String message) {
		super(BlueResultCode.ExpiredUserSecret,message);
		setTimeExpired(unixTimeOfPasswordExpiration);
	}

	public long getTimeExpired() {
		return timeExpired;
	}

	public void setTimeExpired(long unixTimeOfPasswordExpiration) {
		this.timeExpired = unixTimeOfPasswordExpiration;
	}

	/**
	 * Holds whatever long the constructor received, named as unix time; no unit conversion or
	 * range check is done.
	 */
	private long timeExpired;
}
