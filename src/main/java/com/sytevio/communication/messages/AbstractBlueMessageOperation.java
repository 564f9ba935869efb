/*
 * Adds an operation name, carried as the JSON "operation" string, to the base message; parsing,
 * encoding and reply-copying each run the base step first and then handle the operation.
 */
package com.sytevio.communication.messages;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonString;
import javax.json.JsonValue;

abstract class AbstractBlueMessageOperation extends AbstractBlueMessage 
{
	
	private String operationName;
	
	
	public AbstractBlueMessageOperation()
	{
		
	}
	
	/**
	 * Overloads rather than overrides the base method, so an argument typed as AbstractBlueMessage
	 * copies only the ID; a null incoming operation name throws NullPointerException.
	 */
	public void setFromIncomingMessage(AbstractBlueMessageOperation incomingMessage)
	{
        super.setFromIncomingMessage(incomingMessage);

	    setOperationName(incomingMessage.getOperationName());
	}
	
	/**
	 * The base constructor's parse dispatches to this class's setFromJson, so the operation is
	 * already set by the time this body runs, with exceptions suppressed.
	 */
	public AbstractBlueMessageOperation(String rawMessageJson)
	{
		super (rawMessageJson);

	}

	public String getOperationName()
	{
		return operationName;
	}

	public void setOperationName(String operationName)
	{
        // Only the exact empty string is rejected; whitespace-only names pass, and null throws
        // NullPointerException from equals.
        if (operationName.equals(""))
            throw new IllegalArgumentException("operationName should not be an empty string");

		this.operationName = operationName;
	}
	
    @Override
    public void setFromJson(JsonObject json, boolean throwExceptions)
    {
        super.setFromJson(json, throwExceptions);

        JsonValue jsonOperationName = json.get("operation");
        
        if (jsonOperationName == null || jsonOperationName.getValueType() != JsonValue.ValueType.STRING)
        {
            if (throwExceptions)
                throw new IllegalArgumentException("Field missing: operation");
        }
        else if (jsonOperationName != null && jsonOperationName.getValueType() == JsonValue.ValueType.STRING
                && ((JsonString) jsonOperationName).getString().trim().length() != 0)
        {
            setOperationName (((JsonString)jsonOperationName).getString());
        }
    }

    /**
     * Derived classes should override and add any conversion logic to add their extension properties 
     * to json. They should call the base class implementation first and then add their extension properties 
     * to the builder.
     */
    @Override
    protected JsonObjectBuilder encodeBuilder()
    {
        JsonObjectBuilder builder = super.encodeBuilder();

        if (operationName != null)
            builder.add("operation", operationName);
        
        return builder;
    }

}
