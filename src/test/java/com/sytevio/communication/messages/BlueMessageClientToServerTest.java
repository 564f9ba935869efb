/*
 * Checks the client-to-server message's JSON round trip, its strict and lenient parsing, and the
 * server result message that answers it. Each test builds messages through setters or raw JSON
 * text and reads fields back through getters. The boolean passed to setFromJsonString chooses the
 * mode: true is strict and throws on a missing field, while false is lenient and leaves that field
 * null.
 */
package com.sytevio.communication.messages;

import static org.junit.jupiter.api.Assertions.*;

import java.time.ZoneId;

import javax.json.Json;

import org.junit.jupiter.api.Test;

class BlueMessageClientToServerTest {

	@Test
	void strictParseOfItsOwnOutputKeepsEveryField() {
		BlueMessageClientToServer sent = new BlueMessageClientToServer();
		sent.setMessageID("m-1");
		sent.setOperationName("Login");
		sent.setUsername("bob");
		// The timestamp is a long in milliseconds and must come back exactly, so a long literal is
		// compared with a long.
		sent.setClientTimestamp(1700000000000L);
		sent.setClientTimeZoneID(ZoneId.of("America/Chicago"));
		sent.setSignature("c2ln");
		sent.setPayloadJson(Json.createObjectBuilder().add("a", 1).build());

		// A separate instance parses the other's output, so every field asserted below has to come
		// from the JSON text, not from shared state.
		BlueMessageClientToServer received = new BlueMessageClientToServer();
		received.setFromJsonString(sent.toJsonString(), true);

		assertEquals("m-1", received.getMessageID());
		assertEquals("Login", received.getOperationName());
		assertEquals("bob", received.getUsername());
		assertEquals(1700000000000L, received.getClientTimestamp());
		assertEquals(ZoneId.of("America/Chicago"), received.getClientTimeZoneID());
		assertEquals("c2ln", received.getSignature());
		assertEquals(sent.getPayloadJson(), received.getPayloadJson());
	}

	@Test
	void lenientParseLeavesMissingFieldsUnsetAndStrictParseRefusesThem() {
		// The JSON keys are the short wire names: mid, operation, ts, tz and payload.
		String noMidNoPayload = "{\"operation\":\"Login\",\"ts\":5,\"tz\":\"UTC\"}";
		BlueMessageClientToServer lenient = new BlueMessageClientToServer();
		lenient.setFromJsonString(noMidNoPayload, false);
		assertNull(lenient.getMessageID());
		assertNull(lenient.getPayloadJson());
		assertEquals("Login", lenient.getOperationName());

		// Only operation is absent here, so the exception message must name exactly that field.
		String noOperation = "{\"mid\":\"m\",\"payload\":{},\"ts\":5,\"tz\":\"UTC\"}";
		IllegalArgumentException ex = assertThrows(IllegalArgumentException.class,
				() -> new BlueMessageClientToServer().setFromJsonString(noOperation, true));
		assertEquals("Field missing: operation", ex.getMessage());
	}

	@Test
	void serverReplyReadsItsResultCodeAndAnswersTheIncomingMessage() {
		// The result text is in lower case while the constant is Success, so the lookup has to
		// accept a different case.
		BlueMessageServerResultToClient parsed = new BlueMessageServerResultToClient(
				"{\"mid\":\"m\",\"operation\":\"Login\",\"result\":\"success\"}");
		assertEquals(BlueResultCode.Success, parsed.getResultCode());

		BlueMessageClientToServer request = new BlueMessageClientToServer();
		request.setMessageID("m-7");
		request.setOperationName("Heartbeat");
		// setFromIncomingMessage copies the request's message ID and operation name, which lets a
		// client match the reply to its request.
		BlueMessageServerResultToClient reply = new BlueMessageServerResultToClient();
		reply.setFromIncomingMessage(request);
		assertEquals("m-7", reply.getMessageID());
		assertEquals("Heartbeat", reply.getOperationName());
	}
}
