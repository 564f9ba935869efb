/*
 * Plain holder for the context of an error: a prefix message, the requesting user's name and the
 * original request text. Each longer constructor chains to the next shorter one, so any field not
 * passed stays null.
 */
package com.sytevio.exceptions;

public class ErrorInfo {

	/**
	 * The no-argument form leaves all three fields null.
	 */
	public ErrorInfo() {};
	
	public ErrorInfo(String prefixMessage) {
		setPrefixMessage(prefixMessage);
	}
	
	public ErrorInfo(String prefixMessage, String usernameOfRequestor) {
		this(prefixMessage);
		setUsernameOfRequestor(usernameOfRequestor);
	}
	
	public ErrorInfo(String prefixMessage, String usernameOfRequestor, String originalMessage) {
		this(prefixMessage, usernameOfRequestor);
		// The third constructor argument is named originalMessage but is stored as
		// originalRequest.
		setOriginalRequest(originalMessage);
	}

	public String getUsernameOfRequestor() {
		return usernameOfRequestor;
	}
	
	public void setUsernameOfRequestor(String usernameOfRequestor) {
		this.usernameOfRequestor = usernameOfRequestor;
	}
	
	public String getOriginalRequest() {
		return originalRequest;
	}
	
	public void setOriginalRequest(String originalRequest) {
		this.originalRequest = originalRequest;
	}
	
	public String getPrefixMessage() {
		return prefixMessage;
	}
	
	public void setPrefixMessage(String prefixMessage) {
		this.prefixMessage = prefixMessage;
	}
	
	private String usernameOfRequestor;
	private String originalRequest;
	private String prefixMessage;
}
