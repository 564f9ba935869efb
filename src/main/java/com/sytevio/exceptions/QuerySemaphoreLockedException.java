package com.sytevio.exceptions;

/**
 * If we are unable to retrieve the proper semaphore for a query, throw this one
 * instead.
 * 
 *
 */
public class QuerySemaphoreLockedException extends RuntimeException {

	/**
	 * Unchecked and carries no details.
	 */
	private static final long serialVersionUID = 1L;

}
