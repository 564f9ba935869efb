/*
 * Drives InstalledApplicationUtils' service control through a cmd.exe placed first on PATH, which
 * keeps each service's state in a file under BLUE_SC_STATE_DIR. Writing that file before the calls
 * sets the service's starting state.
 */
package com.sytevio.installedapps;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * Runs on stubs/cmd.exe, which the pom's surefire configuration puts first on PATH, with its
 * service states in BLUE_SC_STATE_DIR.
 */
class ServiceControlTest {

	@Test
	void aStoppedServiceStartsAndStops() throws Exception {
		Path states = Path.of(System.getenv("BLUE_SC_STATE_DIR"));
		Files.createDirectories(states);
		// The state file is named after the service, and its text is the status the control
		// commands report.
		Files.writeString(states.resolve("bluetestsvc"), "STOPPED\n");

		assertFalse(InstalledApplicationUtils.isServiceRunning("bluetestsvc"));
		assertTrue(InstalledApplicationUtils.startService("bluetestsvc").contains("RUNNING"));
		assertTrue(InstalledApplicationUtils.isServiceRunning("bluetestsvc"));
		InstalledApplicationUtils.stopService("bluetestsvc");
		assertFalse(InstalledApplicationUtils.isServiceRunning("bluetestsvc"));
		InstalledApplicationUtils.restartService("bluetestsvc");
		assertTrue(InstalledApplicationUtils.isServiceRunning("bluetestsvc"));
		InstalledApplicationUtils.deleteService("bluetestsvc");
		assertFalse(InstalledApplicationUtils.isServiceRunning("bluetestsvc"));

		// A service in a state other than RUNNING or STOPPED must still be not running after
		// stopService.
		Files.writeString(states.resolve("bluestucksvc"), "STUCK\n");
		InstalledApplicationUtils.stopService("bluestucksvc");
		assertFalse(InstalledApplicationUtils.isServiceRunning("bluestucksvc"));

		// An unknown service counts as not running, and starting it returns output containing the
		// failure code instead of throwing.
		assertFalse(InstalledApplicationUtils.isServiceRunning("nosuchservice"));
		assertTrue(InstalledApplicationUtils.startService("nosuchservice").contains("FAILED 1060"));
	}
}
