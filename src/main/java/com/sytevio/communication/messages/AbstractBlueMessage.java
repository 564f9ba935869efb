package com.sytevio.communication.messages;

import com.sytevio.serialization.BlueSerializableObject;
import com.sytevio.utils.PortableUtils;

import java.io.StringReader;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonString;
import javax.json.JsonValue;

/**
 * Base of all wire messages: holds the "mid" message ID and the "payload" object, reads them from
 * JSON and writes them back out with "ts" and "processing_time" added.
 */
public abstract class AbstractBlueMessage extends BlueSerializableObject implements IAbstractBlueMessage
{
    private String							messageID;
    private JsonObject						payload;
    
    public AbstractBlueMessage()
    {
        
    }
    
    /**
     * Marks the current message as a response to the passed-in message. In particular, this will copy any
     * fields that identify the incoming message so that the receiving entity can know what message
     * this message is a reply to. Derived classes should override and add any additional fields
     * that need to be copied from the incoming message to this message, and then call the base class
     * implementation.
     * 
     * @param incomingMessage
     */
    public void setFromIncomingMessage(AbstractBlueMessage incomingMessage)
    {
        // Throws NullPointerException if the incoming message has no ID, because setMessageID
        // calls equals on the value.
        setMessageID(incomingMessage.getMessageID());
    }

    public AbstractBlueMessage(String rawJson)
    {
        // Lenient parse: fields that are missing or have the wrong type are left unset rather than
        // raising an error.
        setFromJsonString (rawJson, false);
    }

    public AbstractBlueMessage(String rawJson, boolean throwExceptions)
    {
        setFromJsonString (rawJson, throwExceptions);
    }

	@Override
	/* (non-Javadoc)
	 * @see com.sytevio.communication.messages.IAbstractBlueMessage#getMessageID()
	 */
	public String getMessageID()
	{
		return messageID;
	}

	@Override
	/* (non-Javadoc)
	 * @see com.sytevio.communication.messages.IAbstractBlueMessage#setMessageID(java.lang.String)
	 */
	public void setMessageID(String messageID)
	{
	    // A null ID throws NullPointerException here, so callers must guard against null as well
	    // as against the empty string.
	    if (messageID.equals(""))
	        throw new IllegalArgumentException("messageID should not be an empty string");
	    
		this.messageID = messageID;
	}

	@Override
	/* (non-Javadoc)
	 * @see com.sytevio.communication.messages.IAbstractBlueMessage#getPayloadJson()
	 */
	public JsonObject getPayloadJson()
	{
		return payload;
	}

	/* (non-Javadoc)
	 * @see com.sytevio.communication.messages.IAbstractBlueMessage#setPayloadJson(javax.json.JsonObject)
	 */
	@Override
	public void setPayloadJson(JsonObject payload)
	{
		this.payload = payload;
	}

	public void setFromJsonString(String jsonString, boolean throwExceptions)
	{
		// Malformed JSON, or a top-level value that is not an object, throws from the reader even
		// when throwExceptions is false.
		JsonObject object = Json.createReader(new StringReader(jsonString)).readObject();
		setFromJson(object, throwExceptions);
	}

    public void setFromJson(JsonObject json, boolean throwExceptions)
    {
		JsonValue jsonMID = json.get("mid");
		
		// When "mid" is absent or not a string, the current ID is kept unless throwExceptions is
		// set. A blank string is also skipped, but it never throws.
		if (jsonMID == null || jsonMID.getValueType() != JsonValue.ValueType.STRING)
		{
			if (throwExceptions)
				throw new IllegalArgumentException("Field missing: mid");
		}
		else if (jsonMID != null && jsonMID.getValueType() == JsonValue.ValueType.STRING
		        && ((JsonString) jsonMID).getString().trim().length() != 0)
		{
			setMessageID (((JsonString)jsonMID).getString());
		}

		JsonValue jsonPayload = json.get("payload");
		// A payload that is not a JSON object, such as an array or a string, counts as missing and
		// leaves the current payload unchanged.
		if (jsonPayload == null || jsonPayload.getValueType() != JsonValue.ValueType.OBJECT)
		{
			if (throwExceptions)
				throw new IllegalArgumentException("Field missing: payload");
		}
		else
		{
		    if (jsonPayload != null && jsonPayload.getValueType() == JsonValue.ValueType.OBJECT)
		        setPayloadJson((JsonObject)jsonPayload);
		}
    }

	@Override
	/* (non-Javadoc)
	 * @see com.sytevio.communication.messages.IAbstractBlueMessage#toJsonString()
	 */
	public String toJsonString()
	{
		JsonObjectBuilder builder = encodeBuilder();
		return builder.build().toString();
	}

    /**
     * Derived classes should override and add any conversion logic to add their extension properties 
     * to json. They should call the base class implementation first and then add their extension properties 
     * to the builder.
     */
    protected JsonObjectBuilder encodeBuilder()
    {
        // The fields are added in a fixed order. Subclasses that add the same key afterwards, as
        // the client message does with "ts", replace the value written here.
        JsonObjectBuilder builder = Json.createObjectBuilder();
        if (messageID != null)
            builder.add("mid", messageID);

        if (getPayloadJson() != null)
        {
            builder.add("payload", getPayloadJson());
        }
        // The send time is stamped at encode time, so two encodings of the same message carry
        // different "ts" values.
        builder.add("ts", PortableUtils.getUnixTimeMilliseconds());
        // Always written as 0; this class never measures or sets it.
        builder.add("processing_time", 0);
        return builder;
    }

}
