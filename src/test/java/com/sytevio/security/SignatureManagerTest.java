/*
 * Checks that SignatureManager signs a JSON message with a secret at a timestamp, and that
 * verifySignature checks it against a server time. A signed message must verify at the edge of the
 * accepted time window. It must fail when its payload or the secret changes, and fail on the
 * timestamp first when the server time is outside the window.
 */
package com.sytevio.security;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SignatureManagerTest {

	private static final String SECRET = "c2VjcmV0";
	private static final long TS = 1700000000000L;
	/**
	 * The ts field equals TS, so each check below compares the message's own time with a chosen
	 * server time; sig starts empty for sign to fill.
	 */
	private static final String MESSAGE = "{\"mid\":\"m\",\"ts\":" + TS + ",\"sig\":\"\",\"payload\":{\"n\":1}}";

	@Test
	void signedMessageVerifiesWithinFifteenMinutes() {
		String signed = SignatureManager.sign(MESSAGE, SECRET, TS);
		assertNotEquals(MESSAGE, signed);
		// A server time exactly TIMESTAMP_ACCEPTABLE_DIFFERENCE_MILLISECONDS later still passes,
		// so the window's bound is inclusive.
		SignatureManager.verifySignature(signed, SECRET, TS + SignatureManager.TIMESTAMP_ACCEPTABLE_DIFFERENCE_MILLISECONDS);
	}

	@Test
	void changedMessageOrSecretFailsTheSignature() {
		String signed = SignatureManager.sign(MESSAGE, SECRET, TS);
		assertThrows(InvalidSignatureException.class,
				() -> SignatureManager.verifySignature(signed.replace("\"n\":1", "\"n\":2"), SECRET, TS));
		assertThrows(InvalidSignatureException.class,
				() -> SignatureManager.verifySignature(signed, "b3RoZXI=", TS));
	}

	@Test
	void timestampTooFarFromTheServersFailsFirst() {
		String signed = SignatureManager.sign(MESSAGE, SECRET, TS);
		long tooLate = TS + SignatureManager.TIMESTAMP_ACCEPTABLE_DIFFERENCE_MILLISECONDS + 1;
		// The payload is tampered as well, yet the timestamp exception is expected, which fixes
		// the order of checks: time first, then signature.
		TimestampOutOfAcceptableRangeException ex = assertThrows(TimestampOutOfAcceptableRangeException.class,
				() -> SignatureManager.verifySignature(signed.replace("\"n\":1", "\"n\":2"), SECRET, tooLate));
		assertEquals(TS, ex.getClientProvided());
		// One millisecond before the window fails too, so the distance is checked on both sides of
		// the server time.
		assertThrows(TimestampOutOfAcceptableRangeException.class,
				() -> SignatureManager.verifySignature(signed, SECRET, TS - SignatureManager.TIMESTAMP_ACCEPTABLE_DIFFERENCE_MILLISECONDS - 1));
	}

	@Test
	void emptySignatureIsRefused() {
		// MESSAGE was never signed, so its sig is empty and is refused before any comparison.
		assertThrows(IllegalArgumentException.class, () -> SignatureManager.verifySignature(MESSAGE, SECRET, TS));
	}
}
