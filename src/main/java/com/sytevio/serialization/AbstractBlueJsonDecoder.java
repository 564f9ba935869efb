/*
 * Reads a required JSON array of numeric ids from a payload field and appends each one as a long
 * to a caller-supplied list, rejecting missing, empty or non-numeric input.
 */
package com.sytevio.serialization;

import com.sytevio.exceptions.FieldInvalidValueException;
import com.sytevio.exceptions.PayloadRequiredFieldMissingException;

import java.util.List;

import javax.json.JsonArray;
import javax.json.JsonNumber;
import javax.json.JsonObject;
import javax.json.JsonValue;

/**
 * Base decoder that validates and parses entity ids from a payload
 *
 */
public abstract class AbstractBlueJsonDecoder implements IBlueJsonDecoder {

    protected void decodeEntityIDs(JsonObject json, String arrayFieldName, List<Long> entityIDs) {

        JsonValue tmpValue = json.get(arrayFieldName);
        JsonArray jsonArray = null;
        if (tmpValue != null) {
            if (tmpValue.getValueType() == JsonValue.ValueType.ARRAY) {
                jsonArray = json.getJsonArray(arrayFieldName);
            }
        }

        // A missing field, a non-array value and an empty array are all reported as a missing
        // field.
        if (jsonArray == null || jsonArray.size() == 0) {
            throw new PayloadRequiredFieldMissingException(arrayFieldName);
        }

        for (int i = 0; i < jsonArray.size(); i++) {

            JsonValue jsonVal = jsonArray.get(i);

            // Ids read before a bad element stay in the caller's list; the error names the element
            // by index, e.g. ids[2].
            if (jsonVal == null || jsonVal.getValueType() != JsonValue.ValueType.NUMBER) {
                throw new FieldInvalidValueException(arrayFieldName + "[" + i + "]", jsonVal);
            }

            JsonNumber jsonNum = jsonArray.getJsonNumber(i);

            entityIDs.add(jsonNum.longValue());

        }

    }


}
