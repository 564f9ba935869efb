/*
 * Holds one provider's name parts and provider number, and maps them to and from a JSON object.
 * The field providerNum is stored under the key clinic_provider_id, while the name parts use
 * first_name, middle_initial, last_name and suffix. ProviderListContainer calls fromJsonObject and
 * toJsonObject once per element, and the keys used for reading match the keys used for writing.
 */
package com.sytevio.model.containers;

import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class ProviderContainer
{
    private String firstName;
    private String lastName;
    private String middleInitial;
    private String suffix;
    /**
     * This value goes out and comes back under the JSON key clinic_provider_id, not a key named
     * after the field.
     */
    private String providerNum;

    public ProviderContainer()
    {
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public String getMiddleInitial()
    {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial)
    {
        this.middleInitial = middleInitial;
    }

    public String getSuffix()
    {
        return suffix;
    }

    public void setSuffix(String suffix)
    {
        this.suffix = suffix;
    }

    public String getProviderNum()
    {
        return providerNum;
    }

    public void setProviderNum(String providerNum)
    {
        this.providerNum = providerNum;
    }
    
    public JsonObject toJsonObject()
    {
        JsonObjectBuilder builder = Json.createObjectBuilder();
        
        // All five values are added with no null check, so the provider number, suffix and each
        // name part must be non-null here, because JsonObjectBuilder.add does not accept a null
        // String value. A provider with no middle initial or suffix therefore needs an empty
        // string rather than null.
        builder.add("clinic_provider_id", this.getProviderNum());
        builder.add("suffix", this.getSuffix());
        builder.add("first_name", this.getFirstName());
        builder.add("middle_initial", this.getMiddleInitial());
        builder.add("last_name", this.getLastName());
         
        return builder.build();        
    }
    
    public void fromJsonObject(JsonObject curValue)
    {
       // The four name parts use the plain two-argument extraction.
       this.setFirstName(ValueExtractionUtilities.extractStringValue(curValue, "first_name"));
       this.setMiddleInitial(ValueExtractionUtilities.extractStringValue(curValue, "middle_initial"));
       this.setLastName(ValueExtractionUtilities.extractStringValue(curValue, "last_name"));
       this.setSuffix(ValueExtractionUtilities.extractStringValue(curValue, "suffix"));
       
       // Only the provider number is read with the extra arguments true and 1.
       this.setProviderNum(ValueExtractionUtilities.extractStringValue(curValue, "clinic_provider_id", true, 1));
    }

}
