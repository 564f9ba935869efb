/*
 * Serializes itself by fetching a new encoder for its runtime class on each call; the string form
 * is the encoded object's toString.
 */
package com.sytevio.serialization;

import com.sytevio.core.BlueAbstractObject;

import javax.json.JsonObject;

public abstract class BlueSerializableObject extends BlueAbstractObject
            implements IBlueJsonSerializable {


    @Override
    public JsonObject toJsonObject() {
        IBlueJsonEncoder encoder = BlueSerializationFactory.getEncoder(this);
        return encoder.encode(this);
    }

    @Override
    public String toJsonString() {
        return toJsonObject().toString();
    }


}
