/*
 * Holds one transaction type, made of an ID string and a display name, and maps it to and from a
 * JSON object with the keys clinic_transaction_type_id and display_name.
 * TransactionTypeListContainer creates one of these per array element through fromJsonObject and
 * serializes each one with toJsonObject.
 */
package com.sytevio.model.containers;

import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class TransactionTypeContainer
{
    private String transactionTypeID;
    private String displayName;

    public TransactionTypeContainer()
    {
    }

    public String getTransactionTypeID()
    {
        return transactionTypeID;
    }

    public void setTransactionTypeID(String transactionTypeID)
    {
        this.transactionTypeID = transactionTypeID;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String transactionTypeName)
    {
        this.displayName = transactionTypeName;
    }
    
    public JsonObject toJsonObject()
    {
        JsonObjectBuilder builder = Json.createObjectBuilder();

        
        // Both fields are written with no presence check, so both must be non-null, because
        // JsonObjectBuilder.add does not accept a null String value.
        builder.add("clinic_transaction_type_id", this.getTransactionTypeID());
        builder.add("display_name", this.getDisplayName());
         
        return builder.build();        
    }
    
    public void fromJsonObject(JsonObject curValue)
    {

       this.setDisplayName(ValueExtractionUtilities.extractStringValue(curValue, "display_name"));

       // The ID is extracted with the extra arguments true and 1, while the display name is read
       // with the plain call.
       this.setTransactionTypeID(ValueExtractionUtilities.extractStringValue(curValue, "clinic_transaction_type_id", true, 1));
       
    }
}
