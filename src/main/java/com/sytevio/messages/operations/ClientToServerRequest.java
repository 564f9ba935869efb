/*
 * Request message that adds a client time zone under the key "tz" to the operation fields. The
 * static factories create a fresh instance and fill it; raw text goes through
 * PortableUtils.convertRawStringMessageToJson rather than the reader that BlueMessage uses.
 * Encoding writes the zone id, so decoding that output gives back the same zone.
 */
package com.sytevio.messages.operations;

import com.sytevio.exceptions.FieldInvalidValueException;
import com.sytevio.utils.PortableUtils;
import com.sytevio.utils.ValueExtractionUtilities;

import java.time.ZoneId;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class ClientToServerRequest extends OperationMessage {

	public static ClientToServerRequest getFromJsonString(String rawJson, boolean throwExceptionForMissingFields) {
		
		return getFromJson(PortableUtils.convertRawStringMessageToJson(rawJson), throwExceptionForMissingFields);
	}
	
	public static ClientToServerRequest getFromJson(JsonObject jsonMessage, boolean throwExceptionForMissingFields) {
		
		ClientToServerRequest returnVal = new ClientToServerRequest();
		returnVal.setFromJson(jsonMessage, throwExceptionForMissingFields);
		
		return returnVal;
	}

	@Override
	public void setFromJson(JsonObject jsonMessage, boolean throwExceptionForMissingFields) {

		// The inherited fields are set first, so an invalid zone throws only after they are
		// filled.
		super.setFromJson(jsonMessage, throwExceptionForMissingFields);
		
		String rawValue = ValueExtractionUtilities.extractStringValue(jsonMessage, "tz");
		// An absent "tz" leaves the zone null. A value that ZoneId.of rejects, such as
		// "Nowhere/Place", is rethrown as FieldInvalidValueException carrying the field name and
		// the raw text. Accepted forms include region ids such as "Europe/Paris" and offsets such
		// as "+02:00".
		if ( rawValue != null ) {
			
			try {
				setClientTimeZoneID(ZoneId.of(rawValue));
			}
			catch ( Exception ex ) {
				throw new FieldInvalidValueException("tz", rawValue, "Invalid value for timezone: " + ex.getMessage());
			}
		}
	}

	@Override
	protected JsonObjectBuilder encodeBuilder() {

		JsonObjectBuilder builder = super.encodeBuilder();
		if ( getClientTimeZoneID() != null ) {
			builder.add("tz", getClientTimeZoneID().getId());
		}
		return builder;
	}
	
	private ZoneId clientTimeZoneID;
	public ZoneId getClientTimeZoneID() {
		return clientTimeZoneID;
	}
	public void setClientTimeZoneID(ZoneId clientTimeZoneID) {
		this.clientTimeZoneID = clientTimeZoneID;
	}

}
