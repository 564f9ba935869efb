/*
 * Checks OAuthEngine through a subclass that decodes the JSON token reply. It covers early expiry
 * of tokens, the authorize URL format, exchanging a code for a token, and refreshing. The
 * HttpStandIn server issues each code and refresh token for one use and refuses a reused one.
 */
package com.sytevio.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.model.OAuthTokenInfo;

import java.io.StringReader;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.jupiter.api.Test;

import stubs.HttpStandIn;

class OAuthEngineTest {

	/** A provider's token, as a caller of the library defines it. */
	static class Token implements OAuthTokenInfo {
		private String access, refresh, tokenType;
		private long expires;

		Token(long expires) {
			this.expires = expires;
		}

		public String getAccess() { return access; }
		public void setAccess(String access) { this.access = access; }
		public String getRefresh() { return refresh; }
		public void setRefresh(String refresh) { this.refresh = refresh; }
		public String getTokenType() { return tokenType; }
		public void setTokenType(String tokenType) { this.tokenType = tokenType; }
		public long getExpires() { return expires; }
		public void setExpires(long expires) { this.expires = expires; }
	}

	/** A provider's engine, decoding the standard JSON token reply. */
	static class Provider extends OAuthEngine {
		@Override
		protected OAuthTokenInfo decodeTokenFromRawResponse(String rawResponse) {
			JsonObject reply = Json.createReader(new StringReader(rawResponse)).readObject();
			// expires_in is in seconds and becomes an absolute millisecond time, e.g. 3600 gives
			// now + 3,600,000; the 1000L keeps the product in long.
			Token token = new Token(PortableUtils.getUnixTimeMilliseconds() + reply.getInt("expires_in") * 1000L);
			token.setAccess(reply.getString(CommonlyUsedValues.ACCESS_TOKEN));
			token.setRefresh(reply.getString(CommonlyUsedValues.REFRESH_TOKEN));
			token.setTokenType(reply.getString(CommonlyUsedValues.TOKEN_TYPE));
			return token;
		}
	}

	@Test
	void tokensCountAsExpiredWithinFiveMinutesOfRunningOut() {
		Provider provider = new Provider();
		long now = PortableUtils.getUnixTimeMilliseconds();
		assertTrue(provider.isTokenExpired(new Token(now - 60_000)));
		// A token with a minute left already counts as expired, so isTokenExpired keeps a margin;
		// an hour left does not.
		assertTrue(provider.isTokenExpired(new Token(now + 60_000)));
		assertFalse(provider.isTokenExpired(new Token(now + 3_600_000)));
	}

	@Test
	void codeIsExchangedForATokenThatRefreshes() throws Exception {
		HttpStandIn server = new HttpStandIn(0);
		try {
			Provider provider = new Provider();
			String redirect = "http://127.0.0.1/done";
			String authorizeURL = provider.buildInitialOAuthRequestURL(server.getBaseURL() + HttpStandIn.AUTHORIZE_PATH, "app-1", redirect);
			// The query carries client_id, response_type=code and redirect_uri exactly as given,
			// without encoding.
			assertEquals(server.getBaseURL() + HttpStandIn.AUTHORIZE_PATH + "?client_id=app-1&response_type=code&redirect_uri=" + redirect, authorizeURL);
			// The authorize path answers "code=...", which the query-string parser reads.
			String code = HttpUtil.parseQueryStringData(HttpUtil.sendHttpGet(authorizeURL)).get("code");

			String tokenURL = server.getBaseURL() + HttpStandIn.TOKEN_PATH;
			// The server grants the code only for the client_id and redirect_uri it was issued
			// for, so redirect must match the authorize call.
			OAuthTokenInfo token = provider.exchangeCodeForToken("app-1", "secret", code, tokenURL, redirect);
			assertEquals("Bearer", token.getTokenType());
			assertFalse(provider.isTokenExpired(token));

			// Refreshing yields a new access token and a new refresh token, and spends the old
			// refresh token.
			OAuthTokenInfo refreshed = provider.refreshToken("app-1", "secret", tokenURL, token);
			assertNotEquals(token.getAccess(), refreshed.getAccess());
			assertNotNull(refreshed.getRefresh());

			// The code was removed on its first exchange, so this attempt gets a 400 whose body
			// becomes the exception message.
			RuntimeException reused = assertThrows(RuntimeException.class,
					() -> provider.exchangeCodeForToken("app-1", "secret", code, tokenURL, redirect));
			assertEquals("{\"error\":\"invalid_grant\"}", reused.getMessage());
			// The token's refresh token was already spent by the refresh above.
			assertThrows(RuntimeException.class, () -> provider.refreshToken("app-1", "secret", tokenURL, token));
		} finally {
			server.stop();
		}
	}
}
