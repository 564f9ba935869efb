/*
 * Checks that sendable exceptions become JSON through encoder classes found by name, and what is
 * thrown when no encoder class exists.
 */
package com.sytevio.exceptions;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.communication.messages.BlueResultCode;

import org.junit.jupiter.api.Test;

class BlueSendableExceptionJsonTest {

	@Test
	void exceptionsEncodeThroughTheirOwnEncoders() {
		assertEquals("{\"message\":\"no bob\"}",
				new BlueSendableException(BlueResultCode.NoSuchUser, "no bob").toJsonObject().toString());
		// The constructor without a message leaves "message" out of the JSON, while time_expired
		// is written in both cases.
		assertEquals("{\"message\":\"expired\",\"time_expired\":1700000000000}",
				new ExpiredUserSecretException(1700000000000L, "expired").toJsonObject().toString());
		assertEquals("{\"time_expired\":5}", new ExpiredUserSecretException(5L).toJsonObject().toString());
	}

	@Test
	void anExceptionWithoutItsOwnEncoderNamesTheClassLookedFor() {
		NoSuchEncoderClassFoundException ex = assertThrows(NoSuchEncoderClassFoundException.class,
				() -> new NoSuchUserException("bob").toJsonObject());
		// The encoder looked for is the exception's simple name plus Encoder, in the serialization
		// subpackage, so a new exception type needs such a class before toJsonObject works.
		assertEquals("com.sytevio.exceptions.serialization.NoSuchUserExceptionEncoder", ex.getClassName());
		assertTrue(ex.toString().startsWith(ex.getClassName() + " "));
	}
}
