/*
 * Checks that a fatal line written through InstalledAppLogger is POSTed to the URL supplied to
 * FatalLogger.init only while the configuration's forward flag is on. The HttpStandIn server
 * records each body, and the test waits for one and checks its text.
 */
package com.sytevio.system;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.installedapps.Configuration;
import com.sytevio.installedapps.InstalledAppLogger;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.HttpStandIn;

class FatalLoggerTest {

	@TempDir
	Path dir;

	@Test
	void fatalLinesReachTheFatalLogServerUnlessTheConfigurationTurnsItOff() throws Exception {
		// Port 0 lets the system pick a free port, so the URL is built from getBaseURL.
		HttpStandIn server = new HttpStandIn(0);
		try {
			FatalLogger.init(() -> server.getBaseURL() + HttpStandIn.FATAL_LOG_PATH);
			InstalledAppLogger.publicIP = "127.0.0.1";
			InstalledAppLogger.init("fatal.log", dir.toString());
			// A fresh Configuration is expected to report FAILED_TO_LOAD_VALUE as its bot, which
			// the last assertion checks.
			InstalledAppLogger.configuration = new Configuration();

			InstalledAppLogger.configuration.setForwardUnexpectedErrorsToSlack(false);
			InstalledAppLogger.writeFatal("kept at home");
			InstalledAppLogger.configuration.setForwardUnexpectedErrorsToSlack(true);
			InstalledAppLogger.writeFatal("sent away");

			// Polls up to ten seconds, 20 ms apart, so a delivery that finishes after writeFatal
			// returns still counts; exactly one body means the line written with forwarding off
			// was never sent.
			long deadline = System.currentTimeMillis() + 10_000;
			while (server.fatalLogBodies.isEmpty() && System.currentTimeMillis() < deadline) {
				Thread.sleep(20);
			}
			assertEquals(1, server.fatalLogBodies.size());
			assertTrue(server.fatalLogBodies.get(0).contains("Message: sent away"));
			assertTrue(server.fatalLogBodies.get(0).contains("Bot: " + Configuration.FAILED_TO_LOAD_VALUE));
		} finally {
			// Clears the shared static configuration so later tests in the same JVM do not inherit
			// it.
			InstalledAppLogger.configuration = null;
			server.stop();
		}
	}
}
