/*
 * Keeps an ordered list of ADACodeContainer entries that it can write out as a JSON array or
 * rebuild from one. Each element is converted by ADACodeContainer's own toJsonObject and
 * fromJsonObject.
 */
package com.sytevio.model.containers;

import java.util.ArrayList;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonValue;

public class ADACodeListContainer extends ArrayList<ADACodeContainer>
{

    private static final long serialVersionUID = 1L;
    
    public JsonArray toJsonArray()
    {
        JsonArrayBuilder builder = Json.createArrayBuilder();
        
        for (ADACodeContainer code : this)
        {
            builder.add(code.toJsonObject());
        }
        
        return builder.build();        
    }
    
    public void fromJsonArray(JsonArray jsonArray)
    {
    	// Clearing first makes this a replace rather than an append, so loading the same array
    	// twice does not duplicate entries.
    	this.clear();
    	
        for (int i = 0; i < jsonArray.size(); i++)
        {
            JsonValue curValue = jsonArray.get(i);
            // Any element that is not a JSON object is skipped without notice, including JSON
            // null, strings and numbers; for example [{...}, "x", null, {...}] yields two entries.
            if (curValue != null && curValue.getValueType() == JsonValue.ValueType.OBJECT)
            {
                ADACodeContainer curCode = new ADACodeContainer();
                curCode.fromJsonObject((JsonObject)curValue);
                this.add(curCode);
            }
        }
    }
}
