package com.sytevio.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.util.Map;

public class RestClientUtils {
	/**
	 * The serialized object is sent through HttpUtil as application/json, with the token, when
	 * there is one, as a bearer token in the Authorization header. Every failure, including HTTP
	 * errors, is rethrown as a RuntimeException.
	 */
	public static <T> void sendObjectAsJsonToURL(final T object, final String url, final HttpUtil.HttpRequestMethod httpMethod, final String token, final StdSerializer<?>... customSerializers) {
		try {
			ObjectMapper jsonMapper = new ObjectMapper();
			// Default typing writes type information into the JSON, so the receiver must expect
			// that shape.
			jsonMapper.enableDefaultTyping();
			
			jsonMapper.configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);
			
			if (customSerializers != null) {
				SimpleModule module = new SimpleModule("Blue Custom Module");
				for (StdSerializer<?> customSerializer : customSerializers) {
					module.addSerializer(customSerializer);
				}
				
				jsonMapper.registerModule(module);
			}
			String json = jsonMapper.writeValueAsString(object);
			HttpUtil.sendHttpRequest(url, httpMethod, json, token == null ? null : Map.of("Authorization", "Bearer " + token));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
