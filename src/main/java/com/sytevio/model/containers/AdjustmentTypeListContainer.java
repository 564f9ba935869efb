/*
 * Keeps an ordered list of AdjustmentTypeContainer entries that it can write out as a JSON array
 * or rebuild from one. Each element is converted by the element class's own JSON methods.
 */
package com.sytevio.model.containers;

import java.util.ArrayList;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonValue;

public class AdjustmentTypeListContainer extends ArrayList<AdjustmentTypeContainer>
{

    private static final long serialVersionUID = 1L;
    
    public JsonArray toJsonArray()
    {
        JsonArrayBuilder builder = Json.createArrayBuilder();
        
        for (AdjustmentTypeContainer adjustmentType : this)
        {
            // List order is preserved, so the entry at index i becomes array element i.
            builder.add(adjustmentType.toJsonObject());
        }
        
        return builder.build();        
    }
    
    public void fromJsonArray(JsonArray jsonArray)
    {
    	// Clearing first replaces the current contents, so repeated loads do not accumulate
    	// entries.
    	this.clear();
    	
        for (int i = 0; i < jsonArray.size(); i++)
        {
            JsonValue curValue = jsonArray.get(i);
            // Elements that are not JSON objects, such as JSON null or a bare string, are dropped,
            // so the list can end up shorter than the input array.
            if (curValue != null && curValue.getValueType() == JsonValue.ValueType.OBJECT)
            {
                AdjustmentTypeContainer curAdjustment = new AdjustmentTypeContainer();
                curAdjustment.fromJsonObject((JsonObject)curValue);
                this.add(curAdjustment);
            }
        }
    }
}
