/*
 * Contract for a message holding an ID and a JSON payload, extending IBlueJsonSerializable.
 */
package com.sytevio.communication.messages;

import com.sytevio.serialization.IBlueJsonSerializable;

import javax.json.JsonObject;

public interface IAbstractBlueMessage extends IBlueJsonSerializable
{

	String getMessageID();

	void setMessageID(String messageID);

	JsonObject getPayloadJson();

	void setPayloadJson(JsonObject payload);

}
