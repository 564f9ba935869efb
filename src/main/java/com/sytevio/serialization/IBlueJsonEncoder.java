package com.sytevio.serialization;

import com.sytevio.core.IBlueObject;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

/**
 * The Encoder encodes business objects to JSON strings
 *
 */
public interface IBlueJsonEncoder {

    /**
     * Returns the builder, not the built object, so callers can add more fields before building.
     */
    JsonObjectBuilder encodeBuilder(IBlueObject obj);

    JsonObject encode(IBlueObject obj);


}
