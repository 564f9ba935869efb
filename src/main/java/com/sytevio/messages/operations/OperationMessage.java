/*
 * Adds an operation name under the key "operation" to BlueMessage. It reads and writes that key
 * only after the superclass has handled the base fields.
 */
package com.sytevio.messages.operations;

import com.sytevio.messages.BlueMessage;
import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class OperationMessage extends BlueMessage {
	
	/**
	 * The parameter type differs from BlueMessage's version, so this overloads that method rather
	 * than overriding it; which version runs depends on the declared type of the argument.
	 */
	public void setFromIncomingMessage(OperationMessage incomingMessage) {
		
	    super.setFromIncomingMessage(incomingMessage);
    		setOperationName(incomingMessage.getOperationName());
	}
	
	@Override
	public void setFromJson(JsonObject jsonMessage, boolean throwExceptionForMissingFields) {

		super.setFromJson(jsonMessage, throwExceptionForMissingFields);
		
		setOperationName(ValueExtractionUtilities.extractStringValue(jsonMessage, "operation", true, 
				1));
		
	}
	
	@Override
	protected JsonObjectBuilder encodeBuilder() {
		JsonObjectBuilder builder = super.encodeBuilder();
		// A null name is left out of the output.
		if ( operationName != null ) builder.add("operation", getOperationName()); 

		return builder;
	}	
	
	private String operationName;
	public String getOperationName() {
		return operationName;
	}
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}
}
