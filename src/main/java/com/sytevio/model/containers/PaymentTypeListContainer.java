/*
 * Keeps an ordered list of PaymentTypeContainer entries that it can write out as a JSON array or
 * rebuild from one. Each element is converted by PaymentTypeContainer's own JSON methods.
 */
package com.sytevio.model.containers;

import java.util.ArrayList;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonValue;

public class PaymentTypeListContainer extends ArrayList<PaymentTypeContainer>
{

    private static final long serialVersionUID = 1L;
    
    public JsonArray toJsonArray()
    {
        JsonArrayBuilder builder = Json.createArrayBuilder();
        
        for (PaymentTypeContainer paymentType : this)
        {
            // Output order follows list order, one JSON object per entry.
            builder.add(paymentType.toJsonObject());
        }
        
        return builder.build();        
    }
    
    public void fromJsonArray(JsonArray jsonArray)
    {
    	// The existing contents are discarded first, so the list afterwards mirrors only the given
    	// array.
    	this.clear();
    	
        for (int i = 0; i < jsonArray.size(); i++)
        {
            JsonValue curValue = jsonArray.get(i);
            // Non-object elements are skipped; for example [{...}, 5, {...}] produces two entries.
            if (curValue != null && curValue.getValueType() == JsonValue.ValueType.OBJECT)
            {
                PaymentTypeContainer curPayment = new PaymentTypeContainer();
                curPayment.fromJsonObject((JsonObject)curValue);
                this.add(curPayment);
            }
        }
    }
    
}
