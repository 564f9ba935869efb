/*
 * BlueException subtype adding no members; only its type carries meaning.
 */
package com.sytevio.exceptions;

public class BlueJDBCNeedsReconnectException extends BlueException {

	private static final long serialVersionUID = 1L;

}
