/*
 * Sendable SystemUnexpectedError that wraps a cause and keeps requester context in an ErrorInfo.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class SystemUnexpectedException extends BlueSendableException {

	public SystemUnexpectedException(String message,Exception ex, String errorMessagePrefix, String usernameOfRequestor, String originalRequest) {
		// The message is the prefix joined to the text: prefix "Save: " with "boom" gives "Save:
		// boom"; a null prefix leaves the text unchanged, and a null text after a prefix gives
		// just the prefix.
		super(BlueResultCode.SystemUnexpectedError, errorMessagePrefix == null ? message : (errorMessagePrefix + (message == null ? "" : message)),ex);
		this.setErrorInfo(new ErrorInfo(errorMessagePrefix, usernameOfRequestor, originalRequest));
	}

	public String getDebugMessage() {
		return debugMessage;
	}

	public void setDebugMessage(String debugMessage) {
		this.debugMessage = debugMessage;
	}

	public ErrorInfo getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(ErrorInfo errorInfo) {
		this.errorInfo = errorInfo;
	}

	private String debugMessage;
	private ErrorInfo errorInfo;
	
	private static final long serialVersionUID = 1L;

}
