package com.sytevio.model.serialization;

import javax.json.JsonObject;

/**
 * An object that can produce a JSON representation as a JsonObject
 *
 */
public interface IJsonSerializable {

	/**
	 * This is used in composing JSON objects
	 */
	JsonObject toJsonObject();

}
