/*
 * A Blue object that can render itself as a JsonObject.
 */
package com.sytevio.operations.payloads;

import com.sytevio.core.IBlueObject;

import javax.json.JsonObject;

public interface IBlueOperationPayload extends IBlueObject {

	public JsonObject toJsonObject();
}
