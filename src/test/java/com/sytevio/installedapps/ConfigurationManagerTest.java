/*
 * Tests saving and loading the installed app's configuration file under a temporary home
 * directory. Each test builds fresh ConfigurationManager instances from a supplier of that
 * directory, so every load goes through the file and not through a copy held in memory.
 */
package com.sytevio.installedapps;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationManagerTest {

	@TempDir
	Path home;

	/**
	 * A new manager on each call makes a load read the file again instead of returning a
	 * configuration it already holds.
	 */
	private ConfigurationManager manager() {
		return new ConfigurationManager(() -> home.toString());
	}

	@Test
	void savedConfigurationLoadsBack() throws Exception {
		Configuration config = new Configuration();
		config.setServerWsURI(new URI("ws://127.0.0.1:9/blueapp"));
		config.setServerHttpsURI(new URI("http://127.0.0.1:9/operationrequest"));
		config.setUpdatesURI(new URI("http://127.0.0.1:9/updates"));
		config.setBotName("bot-7");
		config.setServerAuthKey("key-7");
		// Both flags default to true, so setting them to false and reading back false proves they
		// were written and read.
		config.setForwardUnexpectedErrorsToSlack(false);
		config.setMakeSureThatTheUpdaterServiceIsRunning(false);
		ConfigurationManager saver = manager();
		saver.setConfiguration(config);
		saver.saveToConfigurationFile();

		Configuration loaded = manager().getConfiguration();
		assertEquals(new URI("ws://127.0.0.1:9/blueapp"), loaded.getServerWsURI());
		assertEquals(new URI("http://127.0.0.1:9/operationrequest"), loaded.getServerHttpsURI());
		assertEquals(new URI("http://127.0.0.1:9/updates"), loaded.getUpdatesURI());
		assertEquals("bot-7", loaded.getBotName());
		assertEquals("key-7", loaded.getServerAuthKey());
		assertFalse(loaded.getForwardUnexpectedErrorsToSlack());
		assertFalse(loaded.getMakeSureThatTheUpdaterServiceIsRunning());
	}

	@Test
	void withoutAFileTheDefaultsStay() {
		// With no file written, loading keeps every default, and the bot name stays
		// FAILED_TO_LOAD_VALUE instead of the load throwing.
		Configuration defaults = new Configuration();
		Configuration loaded = manager().getConfiguration();
		assertEquals(defaults.getServerWsURI(), loaded.getServerWsURI());
		assertEquals(Configuration.FAILED_TO_LOAD_VALUE, loaded.getBotName());
		assertTrue(loaded.getForwardUnexpectedErrorsToSlack());
		assertTrue(loaded.getMakeSureThatTheUpdaterServiceIsRunning());
	}

	@Test
	void aBotWithoutAuthKeyOrBadJsonFailsTheLoad() throws Exception {
		// With null, buildConfigurationFilePath gives the file that getConfiguration reads, as the
		// failures below show.
		File file = new File(manager().buildConfigurationFilePath(null));
		file.getParentFile().mkdirs();
		// A bot section without an auth key, and a URL that is not a valid URI, each make the load
		// throw ConfigurationLoadFailureException.
		Files.writeString(file.toPath(), "{\"bot\":{\"name\":\"bot-7\"}}");
		assertThrows(ConfigurationLoadFailureException.class, () -> manager().getConfiguration());
		Files.writeString(file.toPath(), "{\"ws-url\":\"not a uri\"}");
		assertThrows(ConfigurationLoadFailureException.class, () -> manager().getConfiguration());
	}
}
