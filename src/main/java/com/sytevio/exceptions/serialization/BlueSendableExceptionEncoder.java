/*
 * Turns a Blue sendable exception into a JSON object that holds only its message, under the
 * message key, and leaves the key out when the message is null. encode builds from encodeBuilder,
 * so a subclass that extends encodeBuilder also changes what encode returns.
 */
package com.sytevio.exceptions.serialization;

import com.sytevio.core.IBlueObject;
import com.sytevio.exceptions.BlueSendableException;
import com.sytevio.serialization.IBlueJsonEncoder;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class BlueSendableExceptionEncoder implements IBlueJsonEncoder {

	public static String MESSAGE_KEY = "message";
	
	@Override
	public JsonObject encode(IBlueObject object) {
		return this.encodeBuilder(object).build();
	}

	@Override
	public JsonObjectBuilder encodeBuilder(IBlueObject object) 
	{
		BlueSendableException exception = (BlueSendableException)object;
		JsonObjectBuilder builder = Json.createObjectBuilder();
		
		// Serialize the message.
		if(exception.getMessage() != null)
			builder.add(MESSAGE_KEY, exception.getMessage());
		
		return builder;
	}

}
