/*
 * Holds one adjustment type, made of an ID string and a display name, and maps it to and from a
 * JSON object with the keys clinic_adjustment_type_id and display_name.
 * AdjustmentTypeListContainer builds one of these per array element through fromJsonObject and
 * serializes each one with toJsonObject.
 */
package com.sytevio.model.containers;

import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class AdjustmentTypeContainer
{
    private String adjustmentTypeID;
    private String displayName;

    public AdjustmentTypeContainer()
    {
    }

    public String getAdjustmentTypeID()
    {
        return adjustmentTypeID;
    }

    public void setAdjustmentTypeID(String adjustmentTypeID)
    {
        this.adjustmentTypeID = adjustmentTypeID;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String adjustmentTypeName)
    {
        this.displayName = adjustmentTypeName;
    }
    
    public JsonObject toJsonObject()
    {
        JsonObjectBuilder builder = Json.createObjectBuilder();

        // There is no presence check here, unlike ADACodeContainer, so both fields are always
        // written. Both must therefore be non-null, because JsonObjectBuilder.add does not accept
        // a null String value.
        builder.add("clinic_adjustment_type_id", this.getAdjustmentTypeID());
        builder.add("display_name", this.getDisplayName());
         
        return builder.build();        
    }
    
    public void fromJsonObject(JsonObject curValue)
    {

       this.setDisplayName(ValueExtractionUtilities.extractStringValue(curValue, "display_name"));
       // The ID is extracted with the extra arguments true and 1, while the display name uses the
       // plain form.
       this.setAdjustmentTypeID(ValueExtractionUtilities.extractStringValue(curValue, "clinic_adjustment_type_id", true, 1));
       
    }
}
