/*
 * Rebuilds a DenormalizedDataPoint from a JsonObject. The subclass supplies the concrete instance
 * through makeInstance, and decode then reads type, times, value, last-update time and user ID
 * from snake_case keys through ValueExtractionUtilities. Finally it appends any string tags.
 */
package com.sytevio.model.datapoints.serialization;

import com.sytevio.core.IBlueObject;
import com.sytevio.model.datapoints.DenormalizedDataPoint;
import com.sytevio.model.datasources.DataPointDataType;
import com.sytevio.serialization.IBlueJsonDecoder;
import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonString;
import javax.json.JsonValue;

public abstract class DenormalizedDataPointDecoder implements IBlueJsonDecoder {

	@Override
	public IBlueObject decode(JsonObject json) {
		DenormalizedDataPoint dataPoint = makeInstance();
		dataPoint.setDataPointType(ValueExtractionUtilities.extractEnumType(json, DataPointDataType.class,"data_type"));
		dataPoint.setStartTime(ValueExtractionUtilities.extractLongValue(json, "start_time" ));
		dataPoint.setEndTime(ValueExtractionUtilities.extractLongValue(json, "end_time" ));
		dataPoint.setActualValue(ValueExtractionUtilities.extractDoubleValue(json, "value" ));
		
		dataPoint.setLastUpdatedTime(ValueExtractionUtilities.extractLongValue(json, "last_updated_time"));
		dataPoint.setLastUpdatedByUserID(ValueExtractionUtilities.extractDatabaseIDValue(json, "last_updated_by_user_id"));
		// Tags are added to the existing set, in case the object is stubbed already
		JsonValue tagsJsonValue = json.get("tags");
		if(tagsJsonValue != null ){
			if(tagsJsonValue.getValueType() == JsonValue.ValueType.ARRAY ){
				JsonArray tagsJsonArray = (JsonArray)tagsJsonValue;
				// Only string elements of a "tags" array are added. A missing or non-array "tags"
				// value and any other element type are skipped without error.
				for(int i = 0; i < tagsJsonArray.size(); i++){
					JsonValue tagJsonValue = tagsJsonArray.get(i);
					if(tagJsonValue != null ){
						if(tagJsonValue.getValueType() == JsonValue.ValueType.STRING ){
							dataPoint.getTags().add(((JsonString)tagJsonValue).getString());
						}
					}
				}
			}
		}
		return dataPoint;
	}

	/**
	 * Called once at the start of every decode. When the JSON carries tags, the returned point
	 * must already hold a non-null, mutable tag set.
	 */
	protected abstract DenormalizedDataPoint makeInstance();

}
