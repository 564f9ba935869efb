/*
 * Builds the final JsonObject by finishing the builder that a subclass supplies through
 * encodeBuilder.
 */
package com.sytevio.serialization;

import com.sytevio.core.IBlueObject;

import javax.json.JsonObject;

public abstract class AbstractBlueJsonEncoder implements IBlueJsonEncoder {

    @Override
    public JsonObject encode(IBlueObject object) {
        return encodeBuilder(object).build();
    }

}
