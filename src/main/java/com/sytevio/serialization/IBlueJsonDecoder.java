/*
 * Contract for turning a JSON object back into a business object.
 */
package com.sytevio.serialization;

import com.sytevio.core.IBlueObject;

import javax.json.JsonObject;

public interface IBlueJsonDecoder {

    IBlueObject decode(JsonObject jsonObj);

}
