/*
 * Tests reading install files from a home directory and pulling values out of a login reply
 * payload. The home directory comes from the environment variable named by
 * BLUEIQ_HOME_ENV_VAR_NAME, so these tests need the fixture files at that path.
 */
package com.sytevio.installedapps;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.jupiter.api.Test;

/** BLUE_HOME points at src/test/resources/bluehome (set in the pom's surefire configuration). */
class InstalledApplicationUtilsTest {

	/**
	 * Read once, when the class is loaded.
	 */
	private static final String HOME = System.getenv(InstalledApplicationUtils.BLUEIQ_HOME_ENV_VAR_NAME);

	private static JsonObject json(String text) {
		return Json.createReader(new StringReader(text)).readObject();
	}

	@Test
	void installFilesAreRead() {
		assertEquals("2.4.1", InstalledApplicationUtils.loadCurrentVersion(HOME));
		assertEquals("OpenDental", InstalledApplicationUtils.getPusherSpecies(HOME));
		assertEquals(CommonValues.DATA_PUSHER_SERVICE_NAME, InstalledApplicationUtils.getPusherServiceName());

		// The two readers treat a missing directory differently: the version comes back null,
		// while the pusher species throws.
		String nowhere = HOME + "/missing";
		assertNull(InstalledApplicationUtils.loadCurrentVersion(nowhere));
		assertThrows(RuntimeException.class, () -> InstalledApplicationUtils.getPusherSpecies(nowhere));
	}

	@Test
	void loginReplyGivesOrganizationForwardFlagAndServerVersion() {
		// The organization name is read from the first account's organization object, while the
		// forward flag and the server version are top-level keys.
		JsonObject reply = json("{\"accounts\":[{\"organization\":{\"name\":\"Smile Clinic\"}}],"
				+ "\"forward_unexpected_errors_to_fatal_logger\":false,\"blue_server_version\":237}");
		assertEquals("Smile Clinic", InstalledApplicationUtils.extractOrganizationNameFromLoginResponsePayload(reply, "bot"));
		assertFalse(InstalledApplicationUtils.extractSlackBooleanFromLoginResponsePayload(reply));
		assertEquals(237, InstalledApplicationUtils.extractBlueServerVersionFromLoginResponsePayload(reply));

		// Without those keys the forward flag defaults to true and the server version to -1. A
		// missing organization throws, whether the accounts are empty objects or the account list
		// is absent.
		JsonObject bare = json("{\"accounts\":[{},{}]}");
		assertTrue(InstalledApplicationUtils.extractSlackBooleanFromLoginResponsePayload(bare));
		assertEquals(-1, InstalledApplicationUtils.extractBlueServerVersionFromLoginResponsePayload(bare));
		assertThrows(RuntimeException.class,
				() -> InstalledApplicationUtils.extractOrganizationNameFromLoginResponsePayload(bare, "bot"));
		assertThrows(RuntimeException.class,
				() -> InstalledApplicationUtils.extractOrganizationNameFromLoginResponsePayload(json("{\"accounts\":[{}]}"), "bot"));
		assertThrows(RuntimeException.class,
				() -> InstalledApplicationUtils.extractOrganizationNameFromLoginResponsePayload(json("{}"), "bot"));
	}
}
