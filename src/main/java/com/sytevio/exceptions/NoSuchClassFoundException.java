/*
 * BlueException subtype that records the name of a class that could not be found; each constructor
 * forwards only message, cause and flags upward and stores the name itself.
 */
package com.sytevio.exceptions;

/**
 * This is an exception that indicates that no encoder/decoder ended up being
 * returned.
 * 
 *
 */
public class NoSuchClassFoundException extends BlueException {

	public NoSuchClassFoundException() {
		super();
	}

	public NoSuchClassFoundException(String className) {
		super();
		this.setClassName(className);
	}

	public NoSuchClassFoundException(String className, Throwable cause) {
		super(cause);
		this.setClassName(className);
	}

	public NoSuchClassFoundException(String className, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		// The four-argument form passes an empty message, so the class name is not part of the
		// message text.
		super("", cause, enableSuppression, writableStackTrace);
		this.setClassName(className);
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	private String className;
	
	private static final long serialVersionUID = 1L;

}
