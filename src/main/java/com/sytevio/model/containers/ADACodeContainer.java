/*
 * Holds one ADA code entry (a code, a description and an ID string) and converts it to and from a
 * JSON object under the keys ada_code, clinic_ada_code_id and description. fromJsonObject fills
 * the fields through ValueExtractionUtilities, and toJsonObject writes them back under the same
 * keys, so a round trip keeps the key names aligned. ADACodeListContainer calls both methods once
 * per element.
 */
package com.sytevio.model.containers;

import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class ADACodeContainer
{
    private String code;
    private String description;
    private String adaCodeID;
    
    /**
     * Sets only the code, so description and ID stay null until they are set separately or filled
     * by fromJsonObject.
     */
    public ADACodeContainer(String code)
    {
        this.setCode(code);
    }
    
    public ADACodeContainer()
    {   
    }

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public String getAdaCodeID()
    {
        return adaCodeID;
    }

    public void setAdaCodeID(String adaCodeID)
    {
        this.adaCodeID = adaCodeID;
    }
    
    public JsonObject toJsonObject()
    {
        JsonObjectBuilder builder = Json.createObjectBuilder();
        
        // The code is the presence test: with no code the result is an empty object {}. With a
        // code, the ID and description must also be non-null, because JsonObjectBuilder.add does
        // not accept a null String value.
        if (this.getCode()!= null) {
            builder.add("ada_code", this.getCode());
            builder.add("clinic_ada_code_id", this.getAdaCodeID());
            builder.add("description", this.getDescription());
        }
        
        return builder.build();        
    }
    
    public void fromJsonObject(JsonObject curValue)
    {
       this.setCode(ValueExtractionUtilities.extractStringValue(curValue, "ada_code"));

       // Only the ID is read with the extra arguments true and 1; the code and description use the
       // plain two-argument extraction.
       this.setAdaCodeID(ValueExtractionUtilities.extractStringValue(curValue, "clinic_ada_code_id", true, 1));
       
       this.setDescription(ValueExtractionUtilities.extractStringValue(curValue, "description"));

    }



}
