package com.sytevio.exceptions;

/**
 * This is a special exception that is triggered when the ServletContext has shut down,
 * and code that is (somehow) still running in the thread pool attempts to access
 * the shut-down ServletContext.
 *
 */
public class BlueServerContextShutdownException extends RuntimeException {

	/**
	 * Unchecked, so it can escape thread pool code that does not declare it.
	 */
	private static final long serialVersionUID = 1L;

}
