package com.sytevio.exceptions;

/**
 * Base of the library's own exceptions. Unchecked, so they pass through code that does not
 * declare them.
 */
public class BlueException extends RuntimeException {

	public BlueException() {
		super();
	}

	public BlueException(String message) {
		super(message);
	}

	public BlueException(Throwable cause) {
		super(cause);
	}

	public BlueException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * This passes the suppression and stack trace flags straight to RuntimeException.
	 */
	public BlueException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Throwable is Serializable; keeping this fixed keeps the serialized form compatible.
	 */
	private static final long serialVersionUID = 1L;

}
