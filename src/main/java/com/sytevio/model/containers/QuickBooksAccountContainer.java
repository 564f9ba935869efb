/*
 * Holds one QuickBooks account entry (a name, a description and an ID string) and converts it to
 * and from a JSON object with the keys quickbooks_account, quickbooks_account_id and description.
 * The name acts as the marker of a filled entry when writing. QuickBooksAccountListContainer calls
 * fromJsonObject and toJsonObject for each element.
 */
package com.sytevio.model.containers;

import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class QuickBooksAccountContainer
{
    private String name;
    private String description;
    private String quickBooksAccountID;
    
    /**
     * Sets only the name; the ID and description stay null until they are set or loaded.
     */
    public QuickBooksAccountContainer(String name)
    {
        this.setName(name);
    }
    
    public QuickBooksAccountContainer()
    {   
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public String getQuickBooksAccountID()
    {
        return quickBooksAccountID;
    }

    public void setQuickBooksAccountID(String quickBooksAccountID)
    {
        this.quickBooksAccountID = quickBooksAccountID;
    }
    
    public JsonObject toJsonObject()
    {
        JsonObjectBuilder builder = Json.createObjectBuilder();
        // An account with no name is written as an empty object {}. With a name, the ID and
        // description must also be non-null, because JsonObjectBuilder.add does not accept a null
        // String value.
        if (this.getName()!= null) {
            builder.add("quickbooks_account", this.getName());
            builder.add("quickbooks_account_id", this.getQuickBooksAccountID());
            builder.add("description", this.getDescription());
        }
        
        return builder.build();        
    }
    
    public void fromJsonObject(JsonObject curValue)
    {
       this.setName(ValueExtractionUtilities.extractStringValue(curValue, "quickbooks_account"));
       
       // The ID alone is extracted with the extra arguments true and 1; the name and description
       // use the plain form.
       this.setQuickBooksAccountID(ValueExtractionUtilities.extractStringValue(curValue, "quickbooks_account_id", true, 1));
       
       this.setDescription(ValueExtractionUtilities.extractStringValue(curValue, "description"));
    }    
}
