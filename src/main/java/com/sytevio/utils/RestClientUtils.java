package com.sytevio.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

public class RestClientUtils {
	/**
	 * The serialized object is sent through HttpUtil with no headers, so it goes out as
	 * application/json. Every failure, including HTTP errors, is rethrown as a RuntimeException.
	 * The token parameter is not sent.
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
			HttpUtil.sendHttpRequest(url, httpMethod, json, null);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
