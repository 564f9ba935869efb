/*
 * Unchecked exception with no fields; its type alone signals the condition.
 */
package com.sytevio.exceptions;

public class QueryCancellationRequestedException extends RuntimeException {

	
	private static final long serialVersionUID = 1L;

}
