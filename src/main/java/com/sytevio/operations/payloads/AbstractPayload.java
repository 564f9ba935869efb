/*
 * Serializes any payload by taking from BlueSerializationFactory the encoder chosen for this
 * object and encoding itself with it.
 */
package com.sytevio.operations.payloads;

import com.sytevio.serialization.BlueSerializationFactory;
import com.sytevio.serialization.IBlueJsonEncoder;

import javax.json.JsonObject;

public abstract class AbstractPayload implements IBlueOperationPayload {

	/**
	 * Convert the payload using an encoder.
	 * */
	@Override
	public JsonObject toJsonObject() {
		IBlueJsonEncoder encoder = BlueSerializationFactory.getEncoder(this);
		return encoder.encode(this);
	}

}
