/*
 * Writes a DenormalizedDataPoint as a JsonObject under the snake_case keys the decoder reads: both
 * times, the value, the last-update time and user ID, and the type's enum name. encode only builds
 * what encodeBuilder returns, so a caller can extend the builder before building.
 */
package com.sytevio.model.datapoints.serialization;

import com.sytevio.core.IBlueObject;
import com.sytevio.model.datapoints.DenormalizedDataPoint;
import com.sytevio.serialization.IBlueJsonEncoder;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public abstract class DenormalizedDataPointEncoder implements IBlueJsonEncoder {

	@Override
	public JsonObject encode(IBlueObject object) {
		return encodeBuilder(object).build();
	}

	@Override
	public JsonObjectBuilder encodeBuilder(IBlueObject object) {
		JsonObjectBuilder builder = Json.createObjectBuilder();
		// Any object that is not a DenormalizedDataPoint fails here with ClassCastException.
		DenormalizedDataPoint dataPoint = (DenormalizedDataPoint)object;
		builder.add("start_time", dataPoint.getStartTime() );
		builder.add("end_time", dataPoint.getEndTime() );
		// A point without a value, such as a Nul one, writes a JSON null, which the decoder reads back.
		if (dataPoint.getActualValue() == null) {
			builder.addNull("value");
		} else {
			builder.add("value", dataPoint.getActualValue().doubleValue() );
		}
		builder.add("last_updated_time", dataPoint.getLastUpdatedTime());
		builder.add("last_updated_by_user_id", dataPoint.getLastUpdatedByUserID());
		builder.add("data_type", dataPoint.getDataPointType().toString());
		return builder;
	}
}
