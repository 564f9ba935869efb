/*
 * Contract for objects that render themselves as JSON objects or strings.
 */
package com.sytevio.serialization;

import javax.json.JsonObject;

public interface IBlueJsonSerializable {

    JsonObject toJsonObject();

    String toJsonString();

}
