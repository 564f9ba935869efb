/*
 * Getter and setter contract for access and refresh tokens, a token type and a long expiry value.
 */
package com.sytevio.model;

public interface OAuthTokenInfo {

	String getAccess();
	void setAccess(String access);
	String getRefresh();
	void setRefresh(String refresh);
	String getTokenType();
	void setTokenType(String tokenType);
	long getExpires();
	void setExpires(long expires);
}
