/*
 * Extends the base exception encoding with the expiry time: it takes the builder that already
 * holds the message from the superclass and adds time_expired, so encode yields both fields.
 */
package com.sytevio.exceptions.serialization;

import com.sytevio.core.IBlueObject;
import com.sytevio.exceptions.ExpiredUserSecretException;

import javax.json.JsonObjectBuilder;

/** Encodes an exception that has occured */
public class ExpiredUserSecretExceptionEncoder extends BlueSendableExceptionEncoder {

	@Override
	public JsonObjectBuilder encodeBuilder(IBlueObject object) 
	{
		JsonObjectBuilder builder = super.encodeBuilder(object);
		ExpiredUserSecretException exception = (ExpiredUserSecretException)object;
		
		builder.add("time_expired", exception.getTimeExpired());
		
		return builder;
	}
}
