/*
 * Tests the operation request and response messages: parsing a full request, answering it, and the
 * exception raised by each kind of bad input. ClientToServerRequest is built by static factories
 * from JSON text or a JsonObject, with a boolean that chooses strict parsing.
 * ServerToClientResponse copies the request's IDs and adds a result code.
 */
package com.sytevio.messages.operations;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.communication.messages.BlueResultCode;
import com.sytevio.exceptions.FieldInvalidValueException;
import com.sytevio.exceptions.MalformedMessageException;
import com.sytevio.exceptions.PayloadRequiredFieldMissingException;

import java.time.ZoneId;

import javax.json.JsonObject;

import org.junit.jupiter.api.Test;

class OperationMessagesTest {

	/**
	 * A complete request with every wire field; the tests below break it one field at a time by
	 * string replacement.
	 */
	private static final String REQUEST = "{\"mid\":\"m-1\",\"operation\":\"Login\",\"user\":\"bob\",\"ts\":17,"
			+ "\"sig\":\"s\",\"tz\":\"America/Chicago\",\"payload\":{\"a\":1}}";

	@Test
	void requestParsesAndReplyAnswersIt() {
		ClientToServerRequest request = ClientToServerRequest.getFromJsonString(REQUEST, true);
		assertEquals("m-1", request.getMessageID());
		assertEquals("Login", request.getOperationName());
		assertEquals("bob", request.getUsername());
		// The ts field is read back through getSentTimestamp.
		assertEquals(17L, request.getSentTimestamp());
		assertEquals(ZoneId.of("America/Chicago"), request.getClientTimeZoneID());
		assertEquals(1, request.getPayloadJson().getInt("a"));
		// Writing the request and parsing it again keeps the time zone, so tz is written in a form
		// the parser accepts.
		assertEquals(request.getClientTimeZoneID(),
				ClientToServerRequest.getFromJsonString(request.toJsonString(), true).getClientTimeZoneID());

		ServerToClientResponse reply = new ServerToClientResponse();
		reply.setFromIncomingMessage(request);
		reply.setResult(BlueResultCode.NoSuchUser);
		ServerToClientResponse readBack = new ServerToClientResponse();
		// Parsing the reply's own JSON gives back the same message ID, operation name and result
		// code.
		readBack.setFromJsonString(reply.toJsonString(), false);
		assertEquals("m-1", readBack.getMessageID());
		assertEquals("Login", readBack.getOperationName());
		assertEquals(BlueResultCode.NoSuchUser, readBack.getResult());
	}

	@Test
	void badFieldsAreReportedByName() {
		// An unknown zone ID is reported as a FieldInvalidValueException whose field name is tz.
		FieldInvalidValueException badZone = assertThrows(FieldInvalidValueException.class,
				() -> ClientToServerRequest.getFromJsonString(REQUEST.replace("America/Chicago", "Mars/Base"), true));
		assertEquals("tz", badZone.getFieldName());

		// A missing mid throws even in lenient mode, so the message ID is required in both modes.
		PayloadRequiredFieldMissingException noMid = assertThrows(PayloadRequiredFieldMissingException.class,
				() -> ClientToServerRequest.getFromJsonString(REQUEST.replace("\"mid\":\"m-1\",", ""), false));
		assertEquals("mid", noMid.getFieldName());

		// In strict mode a missing payload throws IllegalArgumentException. A result name that
		// matches no constant throws FieldInvalidValueException, and text that is not valid JSON
		// throws MalformedMessageException.
		assertThrows(IllegalArgumentException.class,
				() -> ClientToServerRequest.getFromJsonString(REQUEST.replace(",\"payload\":{\"a\":1}", ""), true));
		assertThrows(FieldInvalidValueException.class, () -> new ServerToClientResponse()
				.setFromJsonString("{\"mid\":\"m\",\"operation\":\"o\",\"result\":\"Nope\"}", false));
		assertThrows(MalformedMessageException.class, () -> ClientToServerRequest.getFromJsonString("{\"mid\":", true));
	}

	@Test
	void lenientParseLeavesOptionalFieldsUnset() {
		// Lenient parsing of only mid and operation leaves the zone, payload and user null.
		JsonObject json = javax.json.Json.createObjectBuilder().add("mid", "m").add("operation", "o").build();
		ClientToServerRequest request = ClientToServerRequest.getFromJson(json, false);
		assertNull(request.getClientTimeZoneID());
		assertNull(request.getPayloadJson());
		assertNull(request.getUsername());
	}
}
