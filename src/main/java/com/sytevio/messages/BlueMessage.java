/*
 * Base message that maps between a JSON object and fields for message id, sent timestamp,
 * username, signature and a nested payload object. setFromJsonString parses text with the
 * javax.json reader and hands the result to setFromJson, while toJsonString builds its output
 * through encodeBuilder. The subclasses shown override setFromJson and encodeBuilder and call the
 * superclass first, so each layer reads or adds its own keys on the same JSON object.
 */
package com.sytevio.messages;

import com.sytevio.serialization.BlueSerializableObject;
import com.sytevio.utils.ValueExtractionUtilities;

import java.io.StringReader;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonValue;

public class BlueMessage extends BlueSerializableObject {
	
	/**
	 * Copies only the message ID; every other field of this message keeps its current value.
	 */
	public void setFromIncomingMessage(BlueMessage incomingMessage) {
		
	    setMessageID(incomingMessage.getMessageID());
	}
	
	/**
	 * Parses an incoming message and sets all of the various properties of the message based on it.
	 *
	 */
	public void setFromJsonString(String rawJson, boolean throwExceptionForMissingFields) {
		
	    // readObject throws a javax.json parsing exception when the text is not a well-formed JSON
	    // object, before any field is set.
	    JsonObject parsedMessage = Json.createReader(new StringReader(rawJson)).readObject();
		setFromJson(parsedMessage, throwExceptionForMissingFields);
	}
	
	public void setFromJson(JsonObject parsedMessage, boolean throwExceptionForMissingFields) {
		
		setMessageID(ValueExtractionUtilities.extractStringValue(parsedMessage, "mid", 
				true, 1));
		setSentTimestamp(ValueExtractionUtilities.extractLongValue(parsedMessage, "ts", false));
		setUsername(ValueExtractionUtilities.extractStringValue(parsedMessage, "user"));
		setSignature(ValueExtractionUtilities.extractStringValue(parsedMessage, "sig"));
		
		// A missing or non-object payload throws only when throwExceptionForMissingFields is true.
		// Otherwise the payload keeps its previous value rather than being cleared, so {"payload":
		// [1]} with the flag false leaves it as it was. The id, timestamp, user and signature
		// fields are already set by the time this can throw.
		JsonValue payloadVal = parsedMessage.get("payload");
		if ( ( (payloadVal == null ) || ( payloadVal.getValueType() != JsonValue.ValueType.OBJECT ) ) && throwExceptionForMissingFields ) {
			throw new IllegalArgumentException("Field missing: payload"); 
		}
		else if ( payloadVal != null && payloadVal.getValueType() == JsonValue.ValueType.OBJECT ) {
			setPayloadJson((JsonObject) payloadVal);
		}
	}
	
	public String toJsonString() {
		JsonObjectBuilder builder = encodeBuilder();
		return builder.build().toString();
	}
	
	protected JsonObjectBuilder encodeBuilder() {
		JsonObjectBuilder builder = Json.createObjectBuilder();
		// Null fields are left out of the output rather than written as JSON null.
		if ( messageID != null ) builder.add("mid", messageID);
		if ( getUsername() != null ) builder.add("user", getUsername());
		if ( getSentTimestamp() != null ) builder.add("ts", getSentTimestamp()); 
		if ( getSignature() != null ) builder.add("sig", getSignature());
		if ( getPayloadJson() != null ) builder.add("payload", getPayloadJson());
		// Always written as 0, whatever the message holds; setFromJson never reads this key back.
		builder.add("processing_time", 0);
		return builder;
	}
	
	private String messageID;
	public String getMessageID() {
		return messageID;
	}
	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}

	/**
	 * Held as a Long so an absent timestamp can stay null and be left out of the encoded JSON.
	 */
	private Long sentTimestamp;
	public Long getSentTimestamp() {
		return sentTimestamp;
	}
	public void setSentTimestamp(Long sentTimestamp) {
		this.sentTimestamp = sentTimestamp;
	}

	private String username;
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}

	private String signature;
	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}

	private JsonObject payload;
	public JsonObject getPayloadJson() {
		return payload;
	}
	public void setPayloadJson(JsonObject payload) {
		this.payload = payload;
	}

}
