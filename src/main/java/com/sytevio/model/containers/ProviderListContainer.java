/*
 * Keeps an ordered list of ProviderContainer entries that it can write out as a JSON array or
 * rebuild from one. Each element is converted by ProviderContainer's own JSON methods.
 */
package com.sytevio.model.containers;

import java.util.ArrayList;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonValue;

public class ProviderListContainer extends ArrayList<ProviderContainer>
{
    private static final long serialVersionUID = 1L;

    public JsonArray toJsonArray()
    {
        JsonArrayBuilder builder = Json.createArrayBuilder();
        
        for (ProviderContainer provider: this)
        {
            // Each provider becomes one JSON object at the same position in the array.
            builder.add(provider.toJsonObject());
        }
        
        return builder.build();        
    }
    
    public void fromJsonArray(JsonArray jsonArray)
    {
        // Clearing first makes the load a full replacement rather than an append.
        this.clear();
        
        for (int i = 0; i < jsonArray.size(); i++)
        {
            JsonValue curValue = jsonArray.get(i);
            // Entries that are not JSON objects, including JSON null, are ignored, so the list
            // size can be smaller than jsonArray.size().
            if (curValue != null && curValue.getValueType() == JsonValue.ValueType.OBJECT)
            {
                ProviderContainer provider = new ProviderContainer();
                provider.fromJsonObject((JsonObject)curValue);
                this.add(provider);
            }
        }
    }
}
