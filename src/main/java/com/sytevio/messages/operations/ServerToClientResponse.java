/*
 * Response message that adds a BlueResultCode under the key "result", on top of the operation
 * fields. It reads and writes that key after the superclass has handled its own.
 */
package com.sytevio.messages.operations;

import com.sytevio.communication.messages.BlueResultCode;
import com.sytevio.utils.ValueExtractionUtilities;

import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class ServerToClientResponse extends OperationMessage {

	    @Override
	    public void setFromJson(JsonObject jsonMessage, boolean throwExceptionForMissingFields) {

	        super.setFromJson(jsonMessage, throwExceptionForMissingFields);

	        setResult(ValueExtractionUtilities.extractEnumType(jsonMessage, BlueResultCode.class, "result", true));
	    }

	    @Override
	    protected JsonObjectBuilder encodeBuilder() {
	        JsonObjectBuilder builder = super.encodeBuilder();
	        // Writes the code as the text that String.valueOf gives for it, and leaves the key out
	        // when the result is null.
	        if (getResult() != null) builder.add("result", String.valueOf(getResult()));

	        return builder;
	    }

	    private BlueResultCode result;
	    public BlueResultCode getResult() {
	        return result;
	    }
	    public void setResult(BlueResultCode result) {
	        this.result = result;
	    }

	}
