/*
 * Stand-in, for runs and tests on this machine only, for the servers the library talks to over
 * HTTP: the fatal-log server (FatalLogger), the server that takes uploads (LogFileUploader,
 * RestClientUtils) and an OAuth provider (OAuthEngine). It is none of the real services: it keeps
 * and prints what it is sent, and issues codes and tokens of its own. It listens on 127.0.0.1.
 *
 * Start: java stubs/HttpStandIn.java PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpStandIn {

	public static final String FATAL_LOG_PATH = "/fatallog";
	public static final String UPLOAD_PATH = "/upload";
	public static final String AUTHORIZE_PATH = "/oauth/authorize";
	public static final String TOKEN_PATH = "/oauth/token";
	public static final int TOKEN_LIFETIME_SECONDS = 3600;

	/** Every body POSTed to the fatal-log path, in the order received. */
	public final List<String> fatalLogBodies = new CopyOnWriteArrayList<>();
	/** Every body POSTed to the upload path with a bearer token, in the order received. */
	public final List<String> uploadBodies = new CopyOnWriteArrayList<>();

	/** Codes issued and not yet exchanged, each with the client_id and redirect_uri it was issued for. */
	private final Map<String, String> codes = new ConcurrentHashMap<>();
	/** Refresh tokens issued and not yet used, each with the client_id and client_secret it was issued to. */
	private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
	private final HttpServer server;

	public HttpStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext(FATAL_LOG_PATH, exchange -> keep(exchange, fatalLogBodies));
		server.createContext(UPLOAD_PATH, exchange -> {
			String authorization = exchange.getRequestHeaders().getFirst("Authorization");
			if (authorization == null || !authorization.startsWith("Bearer ")) {
				answer(exchange, 401, "{\"error\":\"unauthorized\"}");
				return;
			}
			keep(exchange, uploadBodies);
		});
		server.createContext(AUTHORIZE_PATH, this::authorize);
		server.createContext(TOKEN_PATH, this::token);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		HttpStandIn standIn = new HttpStandIn(Integer.parseInt(args[0]));
		System.out.println("HttpStandIn listening on " + standIn.getBaseURL());
	}

	public String getBaseURL() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void keep(HttpExchange exchange, List<String> bodies) throws IOException {
		if (!exchange.getRequestMethod().equals("POST")) {
			answer(exchange, 405, "only POST is taken here");
			return;
		}
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		bodies.add(body);
		System.out.println("HttpStandIn " + exchange.getRequestURI().getPath() + " received: " + body);
		answer(exchange, 200, "");
	}

	/** Answers "code=..." for a request that names its client_id and redirect_uri. */
	private void authorize(HttpExchange exchange) throws IOException {
		Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
		String clientID = query.get("client_id");
		String redirectURI = query.get("redirect_uri");
		if (clientID == null || redirectURI == null) {
			answer(exchange, 400, "{\"error\":\"invalid_request\"}");
			return;
		}
		String code = UUID.randomUUID().toString();
		codes.put(code, clientID + " " + redirectURI);
		// Unlike an OAuth 2.0 authorization server, which redirects to redirect_uri with the code
		// in its query, this stub answers 200 with the code in the body, and it ignores
		// response_type.
		answer(exchange, 200, "code=" + code);
	}

	/**
	 * Exchanges an issued code, or an issued refresh token with the client's id and secret, once for
	 * a new set of tokens. Takes only a form-encoded body.
	 */
	private void token(HttpExchange exchange) throws IOException {
		String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		if (!contentType.startsWith("application/x-www-form-urlencoded")) {
			answer(exchange, 400, "{\"error\":\"invalid_request\"}");
			return;
		}
		Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String grantType = String.valueOf(form.get("grant_type"));
		String client = form.get("client_id") + " " + form.get("client_secret");
		boolean granted;
		if (grantType.equals("authorization_code")) {
			String issuedFor = codes.remove(String.valueOf(form.get("code")));
			granted = issuedFor != null && issuedFor.equals(form.get("client_id") + " " + form.get("redirect_uri"));
		} else if (grantType.equals("refresh_token")) {
			granted = refreshTokens.remove(String.valueOf(form.get("refresh_token")), client);
		} else {
			answer(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
			return;
		}
		if (!granted) {
			answer(exchange, 400, "{\"error\":\"invalid_grant\"}");
			return;
		}
		String refreshToken = UUID.randomUUID().toString();
		refreshTokens.put(refreshToken, client);
		answer(exchange, 200, "{\"access_token\":\"" + UUID.randomUUID() + "\",\"refresh_token\":\"" + refreshToken
				+ "\",\"token_type\":\"Bearer\",\"expires_in\":" + TOKEN_LIFETIME_SECONDS + "}");
	}

	private static Map<String, String> parseForm(String text) {
		Map<String, String> values = new HashMap<>();
		if (text != null) {
			for (String pair : text.split("&")) {
				String[] pieces = pair.split("=", 2);
				if (pieces.length == 2) {
					values.put(URLDecoder.decode(pieces[0], StandardCharsets.UTF_8), URLDecoder.decode(pieces[1], StandardCharsets.UTF_8));
				}
			}
		}
		return values;
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
