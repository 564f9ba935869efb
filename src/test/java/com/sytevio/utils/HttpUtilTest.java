/*
 * Checks HttpUtil against a JDK HttpServer on the loopback address that echoes each request. The
 * expected echoes show the JSON default content type, passed headers, UTF-8 bodies, errors raised
 * as exceptions, query-string parsing and address lookup.
 */
package com.sytevio.utils;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HttpUtilTest {

	private HttpServer echo;
	private String base;

	/** Answers each request with its method, Content-Type, X-Test header and body; /fail answers 500. */
	@BeforeEach
	void startEcho() throws Exception {
		// Port 0 lets the system choose a free port; base is built from the port actually bound.
		echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		echo.createContext("/", exchange -> {
			String text = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
					+ exchange.getRequestHeaders().getFirst("X-Test") + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] body = (exchange.getRequestURI().getPath().equals("/fail") ? "server says no" : text).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		echo.start();
		base = "http://127.0.0.1:" + echo.getAddress().getPort();
	}

	@AfterEach
	void stopEcho() {
		echo.stop(0);
	}

	@Test
	void requestsCarryHeadersAndDefaultToJson() throws Exception {
		// The echo ends in a space with nothing after it, so no body is sent, yet Content-Type is
		// application/json without being asked for.
		assertEquals("GET application/json null ", HttpUtil.sendHttpGet(base + "/get"));
		assertEquals("GET application/json yes ", HttpUtil.sendHttpGet(base + "/get", Map.of("X-Test", "yes")));
		assertEquals("POST application/json null {\"a\":1}", HttpUtil.sendHttpPost(base + "/post", "{\"a\":1}"));
		// Non-ASCII text survives the round trip through an echo that decodes UTF-8, so the body
		// is sent as UTF-8.
		assertEquals("POST application/json null Zo\u00eb \u2603", HttpUtil.sendHttpPost(base + "/post", "Zo\u00eb \u2603"));
		// A lowercase content-type key replaces the JSON default, so header names are matched
		// ignoring case.
		assertEquals("POST text/plain yes hi",
				HttpUtil.sendHttpPost(base + "/post", "hi", Map.of("content-type", "text/plain", "X-Test", "yes")));
	}

	@Test
	void failuresAreReported() {
		RuntimeException ex = assertThrows(RuntimeException.class, () -> HttpUtil.sendHttpPost(base + "/fail", "x"));
		// A 500 answer becomes a RuntimeException whose message is the response body.
		assertEquals("server says no", ex.getMessage());
		assertThrows(IllegalArgumentException.class,
				() -> HttpUtil.sendHttpRequest(base, HttpUtil.HttpRequestMethod.GET, "body", null));
		assertThrows(RuntimeException.class, () -> HttpUtil.sendHttpGet("not a url"));

		int closedPort = echo.getAddress().getPort();
		echo.stop(0);
		// With the server stopped, the failed connection surfaces as ConnectException itself.
		assertThrows(ConnectException.class, () -> HttpUtil.sendHttpGet("http://127.0.0.1:" + closedPort + "/get"));
	}

	@Test
	void queryStringsAndAddresses() {
		// Trace: "Code" becomes key "code", " state=x=y " gives "x", "key=" gives an empty value,
		// while "a=" and "ab" produce no entry.
		Map<String, String> values = HttpUtil.parseQueryStringData("Code=abc& state=x=y &a=&key=&ab");
		assertEquals(Map.of("code", "abc", "state", "x", "key", ""), values);
		assertThrows(IllegalArgumentException.class, () -> HttpUtil.parseQueryStringData(null));
		assertTrue((" " + HttpUtil.determineMyPrivateIPAddress() + " ").contains(" 127.0.0.1 "));
		assertEquals("POST", HttpUtil.convertHttpRequestMethodToString(HttpUtil.HttpRequestMethod.POST));
	}
}
