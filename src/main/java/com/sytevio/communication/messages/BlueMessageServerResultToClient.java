/*
 * Server reply that adds a result code to an operation message, carried as the JSON "result"
 * string holding a BlueResultCode constant's name.
 */
package com.sytevio.communication.messages;

import java.util.EnumSet;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonString;
import javax.json.JsonValue;

public class BlueMessageServerResultToClient extends AbstractBlueMessageOperation 
{

    /**
     * Null until set or parsed; encodeBuilder then leaves out "result".
     */
    private BlueResultCode resultCode;
    
    
    public BlueMessageServerResultToClient()
    {
    }

    public BlueMessageServerResultToClient(String rawMessageJson)
    {
        // The base constructor's parse dispatches to this class's setFromJson, so the result code
        // is already set here, with exceptions suppressed.
        super (rawMessageJson);
    }
    
    public BlueResultCode getResultCode()
    {
        return resultCode;
    }
    
    public void setResultCode(BlueResultCode resultCode)
    {
        this.resultCode = resultCode;
    }

    @Override
    public void setFromJson(JsonObject json, boolean throwExceptions)
    {
        super.setFromJson(json, throwExceptions);

        
        JsonValue jsonResultCode = json.get("result");
        if (jsonResultCode == null || jsonResultCode.getValueType() != JsonValue.ValueType.STRING)
        {
            if (throwExceptions)
                throw new IllegalArgumentException("Field missing: result");
        }
        else
        {
            if (jsonResultCode != null && jsonResultCode.getValueType() == JsonValue.ValueType.STRING)
            {
                String stringValue = ((JsonString) jsonResultCode).getString();
                // Matching is case-insensitive over the constants in declaration order, so
                // "success" yields Success; an unknown string leaves resultCode unchanged and
                // throws nothing, even when throwExceptions is true.
                for (BlueResultCode code : EnumSet.allOf(BlueResultCode.class))
                {
                    if (stringValue.equalsIgnoreCase(code.name()))
                    {
                        setResultCode(code);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Derived classes should override and add any conversion logic to add their extension properties 
     * to json. They should call the base class implementation first and then add their extension properties 
     * to the builder.
     */
    @Override
    protected JsonObjectBuilder encodeBuilder()
    {
        JsonObjectBuilder builder = super.encodeBuilder();

        if (getResultCode() != null)
            builder.add("result", getResultCode().toString());
        
        return builder;
    }
}
