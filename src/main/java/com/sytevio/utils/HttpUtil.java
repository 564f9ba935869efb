/*
 * Static helpers that send HTTP requests through HttpURLConnection and turn the returned text into
 * usable values. The GET and POST overloads all end in sendHttpRequest. It opens the connection,
 * sets the headers and writes any POST body, then reads into one buffer either the reply or, on an
 * HTTP error, the error body. parseQueryStringData and extractStringFromInputStream handle raw
 * text and streams, and two more methods look up this machine's addresses. No state is kept
 * between calls.
 */
package com.sytevio.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class HttpUtil {
	public static enum HttpRequestMethod {
		GET,
		POST
	}
	
	/**
	 * A null method fails at the switch with NullPointerException. The default branch is reached
	 * only by an enum constant that has no case here.
	 */
	public static String convertHttpRequestMethodToString(final HttpRequestMethod method) {
		switch (method) {
			case GET :
			case POST :
				return method.toString();
			default :
				throw new RuntimeException("Unsupported http method: " + method);
		}
	}
	
	public static String sendHttpGet(final String url) throws ConnectException {
		return sendHttpGet(url, null);
	}
	
	public static String sendHttpGet(final String url, final Map<String, String> headers) throws ConnectException {
		return sendHttpRequest(url, HttpRequestMethod.GET, null, headers);
	}
	
	public static String sendHttpPost(final String url, final String dataAsString) throws ConnectException {
		return sendHttpPost(url, dataAsString, null);
	}
	
	public static String sendHttpPost(final String url, final String dataAsString, final Map<String, String> headers) throws ConnectException {
		return sendHttpRequest(url, HttpRequestMethod.POST, dataAsString, headers);
	}
	
	public static String sendHttpRequest(final String url, final HttpRequestMethod method, final String dataAsString, final Map<String, String> headers) throws ConnectException {
		// An empty string counts as no data, so a GET with "" is accepted.
		if (method == HttpRequestMethod.GET && dataAsString != null && dataAsString.length() > 0) {
			throw new IllegalArgumentException("dataAsString is set but will not be used in HTTP GET");
		}
		
		URL urlObj = null;
		StringBuffer rawResponseBuffer = new StringBuffer(4096);
		
		try {
			// A malformed URL fails here, before any connection is opened, and is wrapped in an
			// unchecked RuntimeException.
			urlObj = new URL(url);
		} catch (MalformedURLException ex) {
			throw new RuntimeException(ex);
		}
		
		try {
			HttpURLConnection con = (HttpURLConnection)urlObj.openConnection();
			con.setRequestMethod(HttpUtil.convertHttpRequestMethodToString(method));
			con.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0;Windows98;DigExt)");
			if (headers != null) {
				// Caller headers are set after the User-Agent line, and setRequestProperty
				// replaces an earlier value, so a caller can override User-Agent.
				headers.keySet().stream().forEach(header -> con.setRequestProperty(header, headers.get(header)));
			}
			// The Content-Type check ignores case, so a caller's "content-type" key also stops the
			// JSON default from being added.
			if (headers == null || !headers.keySet().stream().anyMatch(key -> key.equalsIgnoreCase("Content-Type"))) {
				con.setRequestProperty("Content-Type", "application/json");
			}
			con.setDoInput(true);
			
			if (method == HttpRequestMethod.POST) {
				con.setDoOutput(true);
				DataOutputStream output = new DataOutputStream(con.getOutputStream());
				// The body is sent as UTF-8. A null body on POST throws here.
				try {
					output.write(dataAsString.getBytes(StandardCharsets.UTF_8));
				} finally {
					output.close();
				}
			}
			
			InputStreamReader input = null;
			try {
				input = new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8);
				int c = input.read();
				while (c != -1) {
					// The response is read as UTF-8 text.
					rawResponseBuffer.append((char)c);
					c = input.read();
				}
			} catch (IOException ex) {
				// HttpURLConnection throws IOException on 4xx/5xx status codes. The error body is
				// read and used as the exception message, so callers see the server's reply.
				// getErrorStream returns null when no reply came, for example when no connection
				// was made; then the failure itself is thrown.
				InputStream rawErrStream = con.getErrorStream();
				if (rawErrStream == null) {
					// The rethrown IOException reaches the outer catches. A ConnectException
					// passes through as declared, and any other IOException is wrapped in
					// RuntimeException.
					throw ex;
				}
				InputStreamReader errStream = new InputStreamReader(rawErrStream, StandardCharsets.UTF_8);
				try {
					int errChar = errStream.read();
					while (errChar != -1) {
						rawResponseBuffer.append((char)errChar);
						errChar = errStream.read();
					}
					// This RuntimeException is not an IOException, so the outer catches let it
					// through to the caller, and the finally below still closes the error stream.
					throw new RuntimeException(rawResponseBuffer.toString(), ex);
				} finally {
					errStream.close();
				}
			} finally {
				if (input != null) {
					input.close();
				}
			}
			
			return rawResponseBuffer.toString();
		} catch (ConnectException ex) {
			// Thrown as declared, so callers can tell a refused connection.
			throw ex;
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public static Map<String, String> parseQueryStringData(final String rawData) {
		if (rawData == null) {
			throw new IllegalArgumentException("rawData cannot be null");
		}
		Map<String, String> postResponseValues = new HashMap<String, String>();
		String[] pairs = rawData.split("&");
		String[] pairPieces;
		for (String pair : pairs) {
			if (pair != null) {
				pair = pair.trim();
				// Pairs of two characters or fewer after trimming are dropped, so "a=" is skipped
				// while "ab=" maps "ab" to "". Example: "Name=Bob& x=1 &ab=" gives {name=Bob, x=1,
				// ab=}.
				if (pair.length() > 2) {
					pairPieces = pair.split("=");
					if (pairPieces[0] != null) {
						// a key without a value ("key=") maps to an empty string
						postResponseValues.put(pairPieces[0].toLowerCase(), pairPieces.length > 1 ? pairPieces[1] : "");
					}
				}
			}
		}
		return postResponseValues;
	}
	
	public static String extractStringFromInputStream(final InputStream input) {
		final StringBuffer buffer = new StringBuffer(4096);
		try {
			int c = input.read();
			while (c != -1) {
				// Each byte read becomes one char, so multi-byte UTF-8 sequences are not joined
				// into single characters. The stream is not closed here, so the caller must close
				// it.
				buffer.append((char)c);
				c = input.read();
			}
			return buffer.toString();
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public static String determineMyPublicIPAddress()
	{
	    BufferedReader in = null;
	    try{
	        // Depends on an external service and network access.
	        URL whatismyip = new URL("http://checkip.amazonaws.com");
	        in = new BufferedReader(new InputStreamReader(whatismyip.openStream()));
	        String ip = in.readLine(); //you get the IP as a String
	        in.close();
	        // An empty reply makes readLine return null, so trim throws NullPointerException,
	        // which the catch below wraps like any other failure.
	        return ip.trim();
	    }catch(Exception ex){
	    	if (in != null) {
	    		try {
	    			in.close();
	    		} catch (IOException ex2) {
	    			ex2.printStackTrace();
	    		}
	    	}
	        throw new RuntimeException(ex);
	    }
	}
	
	public static String determineMyPrivateIPAddress() {
		try {
            String privAddrs = "";
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface ni = en.nextElement();
                for (Enumeration<InetAddress> addrs = ni.getInetAddresses(); addrs.hasMoreElements();) {
                    InetAddress addr = addrs.nextElement();
                    // Every address of every interface is added, including loopback and IPv6 ones.
                    // Each is followed by a space, and the final trim removes the last one.
                    privAddrs += addr.getHostAddress() + " ";
                }
            }
            return privAddrs.trim();
        } catch (SocketException ex) {
        	throw new RuntimeException(ex);
        }
	}
}
