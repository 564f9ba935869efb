package com.sytevio.exceptions;

/**
 * This is a runtime that indicates that no decoder class was found 
 * for the JSON with a certain message type.
 * 
 *
 */
public class NoSuchDecoderClassFoundException extends
		NoSuchClassFoundException {

	/**
	 * Each constructor forwards unchanged to NoSuchClassFoundException.
	 */
	public NoSuchDecoderClassFoundException() {
		super();
	}

	public NoSuchDecoderClassFoundException(String className) {
		super(className);
	}

	public NoSuchDecoderClassFoundException(String className, Throwable cause) {
		super(className, cause);
	}

	public NoSuchDecoderClassFoundException(String className, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(className, cause, enableSuppression, writableStackTrace);
	}

	private static final long serialVersionUID = 1L;

}
