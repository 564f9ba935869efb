/*
 * Holds one payment type, made of an ID string and a display name, and maps it to and from a JSON
 * object with the keys clinic_payment_type_id and display_name. PaymentTypeListContainer creates
 * one of these per array element through fromJsonObject and serializes each one with toJsonObject.
 */
package com.sytevio.model.containers;

import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class PaymentTypeContainer
{
    private String paymentTypeID;
    private String displayName;

    public PaymentTypeContainer()
    {
    }

    public String getPaymentTypeID()
    {
        return paymentTypeID;
    }

    public void setPaymentTypeID(String paymentTypeID)
    {
        this.paymentTypeID = paymentTypeID;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String paymentTypeName)
    {
        this.displayName = paymentTypeName;
    }
    
    
    public JsonObject toJsonObject()
    {
        JsonObjectBuilder builder = Json.createObjectBuilder();

        // Both fields are written with no null check, so both must be set before this call,
        // because JsonObjectBuilder.add does not accept a null String value.
        builder.add("clinic_payment_type_id", this.getPaymentTypeID());
        builder.add("display_name", this.getDisplayName());
         
        return builder.build();        
    }
    
    public void fromJsonObject(JsonObject curValue)
    {

       this.setDisplayName(ValueExtractionUtilities.extractStringValue(curValue, "display_name"));
       // The ID uses the extraction overload with true and 1; the display name uses the
       // two-argument form.
       this.setPaymentTypeID(ValueExtractionUtilities.extractStringValue(curValue, "clinic_payment_type_id", true, 1));
       
    }
}
