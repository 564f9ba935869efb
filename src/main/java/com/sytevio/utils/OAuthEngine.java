package com.sytevio.utils;

import com.sytevio.model.OAuthTokenInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

public abstract class OAuthEngine {
	/**
	 * 300000 ms, which is five minutes.
	 */
	private static final long EXPIRATION_THRESHOLD = 300000L;
	
	protected abstract OAuthTokenInfo decodeTokenFromRawResponse(String rawResponse);
	
	/**
	 * Parameter names and values shared by the request builders below.
	 */
	public class CommonlyUsedValues {
		public static final String CODE = "code";
		public static final String REFRESH_TOKEN = "refresh_token";
		public static final String ACCESS_TOKEN = "access_token";
		public static final String TOKEN_TYPE = "token_type";
		
		//The grant type must be "authorization_code" for the first access token request and "refresh_token" for subsequent refreshes.
		public static final String AUTHORIZATION_CODE = "authorization_code";
	}
	
	public String buildInitialOAuthRequestURL(final String url, final String clientID, final String redirectURI) {
		return buildInitialOAuthRequestURL(url, clientID, CommonlyUsedValues.CODE, redirectURI);
	}
	
	public String buildInitialOAuthRequestURL(final String url, final String clientID, final String responseType, final String redirectURI) {
		return buildInitialOAuthRequestURL(url, clientID, responseType, redirectURI, null);
	}
	
	/**
	 * Values are appended without URL-encoding, so callers must pass already-encoded strings. The
	 * order of the extra parameters follows the map's iteration order.
	 */
	public String buildInitialOAuthRequestURL(final String url, final String clientID, final String responseType, final String redirectURI,  final Map<String, String> moreParameters) {
		String fullRequestURL = url + "?" + getClientIDKey() + "=" + clientID + "&" + getResponseTypeKey() + "=" + responseType + "&" + getRedirectURIKey() + "=" + redirectURI;
		if (moreParameters != null) {
			for (String key : moreParameters.keySet()) {
				fullRequestURL += "&" + key + "=" + moreParameters.get(key);
			}
		}
		return fullRequestURL;
	}
	
	public OAuthTokenInfo exchangeCodeForToken(final String clientID, final String clientSecret, final String code, final String postURL, final String redirectOnSuccessURI) throws IOException {
		// Form-encoded body with unencoded values. The header below replaces the JSON Content-Type
		// default in HttpUtil.
		String postData = CommonlyUsedValues.CODE + "=" + code + "&" + getClientIDKey() + "=" + clientID + "&" + getClientSecretKey() + "=" + clientSecret + "&" + getRedirectURIKey() + "=" + redirectOnSuccessURI + "&" + getGrantTypeKey() + "=" + CommonlyUsedValues.AUTHORIZATION_CODE;
		
		final String rawResponse = postTokenRequest(postURL, postData);
		return decodeTokenFromRawResponse(rawResponse);
	}
	
	/**
	 * POSTs a form-encoded token request, with the subclass's custom headers, and returns the raw
	 * response.
	 */
	private String postTokenRequest(final String url, final String postData) throws ConnectException {
		Map<String, String> customHeaders = new HashMap<>();
		customHeaders.put("Content-Type", "application/x-www-form-urlencoded");
		// Runs after Content-Type is set, so subclasses can override it or add headers such as
		// authorization.
		addTokenRequestCustomHeaders(customHeaders);
		
		return HttpUtil.sendHttpPost(url, postData, customHeaders);
	}
	
	protected void addTokenRequestCustomHeaders(final Map<String, String> headers) {
		//Subclasses will override this if necessary.
	}
	
	/**
	 * Sends the client ID and secret with the refresh token, form-encoded like the code exchange,
	 * with the same custom headers. Only the refresh token is read from tokenInfo.
	 */
	public OAuthTokenInfo refreshToken(final String clientID, final String clientSecret, final String refreshURL, final OAuthTokenInfo tokenInfo) throws ConnectException {
		String postData = getGrantTypeKey() + "=" + CommonlyUsedValues.REFRESH_TOKEN + "&" + CommonlyUsedValues.REFRESH_TOKEN + "=" + tokenInfo.getRefresh() + "&" + getClientIDKey() + "=" + clientID + "&" + getClientSecretKey() + "=" + clientSecret;
		String rawResponse = postTokenRequest(refreshURL, postData);
		rawResponse = rawResponse.trim();
		return decodeTokenFromRawResponse(rawResponse);
	}
	
	public boolean isTokenExpired(final OAuthTokenInfo tokenInfo) {
		return isTokenExpired(tokenInfo, EXPIRATION_THRESHOLD);
	}
	
	/**
	 * Returns true once getExpires(), in Unix milliseconds, is less than the threshold away from
	 * now, so that a token is refreshed before it runs out; a token that has run out is expired.
	 */
	public boolean isTokenExpired(final OAuthTokenInfo tokenInfo, final long expirationThreshold) {
		return (tokenInfo.getExpires() - PortableUtils.getUnixTimeMilliseconds()) < expirationThreshold;
	}
	
	protected String getClientIDKey() {
		//This is sometimes different:
		return "client_id";
	}
	
	protected String getClientSecretKey() {
		//This is sometimes different:
		return "client_secret";
	}
	
	protected String getResponseTypeKey() {
		return "response_type";
	}
	
	protected String getRedirectURIKey() {
		return "redirect_uri";
	}
	
	protected String getGrantTypeKey() {
		return "grant_type";
	}
}
