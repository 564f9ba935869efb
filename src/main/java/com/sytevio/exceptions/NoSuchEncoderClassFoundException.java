/*
 * Encoder-specific NoSuchClassFoundException whose toString puts the class name in front of the
 * standard exception text.
 */
package com.sytevio.exceptions;

/**
 * This is a runtime that indicates that no encoder class was found .
 * 
 *
 */
public class NoSuchEncoderClassFoundException extends
		NoSuchClassFoundException {

	public NoSuchEncoderClassFoundException() {
		super();
	}

	public NoSuchEncoderClassFoundException(String className) {
		super(className);
	}

	public NoSuchEncoderClassFoundException(String className, Throwable cause) {
		super(className, cause);
	}

	public NoSuchEncoderClassFoundException(String className, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(className, cause, enableSuppression, writableStackTrace);
	}

	@Override
	public String toString() {
		// String concatenation turns a missing name into "null ", for example after the
		// no-argument constructor.
		return this.getClassName() + " " + super.toString();
	}
	
	
	private static final long serialVersionUID = 1L;

}
