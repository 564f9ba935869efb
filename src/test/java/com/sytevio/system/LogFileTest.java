/*
 * Checks LogFile's level filtering, thread tags, level changes recorded in the file, fatal
 * handlers and level-name conversion. It also checks rolling at a size limit with pruning of old
 * rolled copies, and the header InstalledAppLogger puts on fatal lines. Each test writes into its
 * own JUnit temporary directory.
 */
package com.sytevio.system;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.installedapps.InstalledAppLogger;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogFileTest {

	@TempDir
	Path dir;

	private String read(LogFile log) throws Exception {
		return Files.readString(log.getFile().toPath());
	}

	@Test
	void linesAreFilteredByLevelAndTaggedWithTheirThread() throws Exception {
		// The starting level is INFO, as the later getLoggingLevel check shows, so DEBUG lines are
		// dropped until the level is lowered.
		LogFile log = new LogFile(dir.resolve("app.log").toString(), 10_000, false);
		List<String> fatal = new ArrayList<>();
		// Each FATAL line is also passed to the handler as the full formatted line, which ends
		// with the message.
		log.addFatalMessageHandler(fatal::add);

		// The long is a thread id, written as "Thread 42" before the message.
		log.write("shown", 42L, LogFile.Level.INFO);
		log.write("hidden", LogFile.Level.DEBUG);
		log.write("fatal", LogFile.Level.FATAL);
		log.setLoggingLevel(LogFile.Level.DEBUG);
		log.write("now shown", LogFile.Level.DEBUG);
		// 99 is no level: the file gets a line naming the invalid value, and the level afterwards
		// is INFO, not the DEBUG set just before.
		log.setLoggingLevel(99);

		String text = read(log);
		assertTrue(text.contains(" Thread 42 shown"));
		assertFalse(text.contains("hidden"));
		assertTrue(text.contains("now shown"));
		assertTrue(text.contains("Logging level changed from INFO to DEBUG"));
		assertTrue(text.contains("received an invalid logging level of 99"));
		assertEquals(LogFile.Level.INFO, log.getLoggingLevel());
		assertEquals(1, fatal.size());
		assertTrue(fatal.get(0).endsWith(" fatal"));
	}

	@Test
	void levelNamesConvertBothWays() {
		assertEquals(LogFile.Level.WARNING, LogFile.Level.textToLevel("warning"));
		// Names match ignoring case; an unknown name throws a RuntimeException and null an
		// IllegalArgumentException.
		assertThrows(RuntimeException.class, () -> LogFile.Level.textToLevel("LOUD"));
		assertThrows(IllegalArgumentException.class, () -> LogFile.Level.textToLevel(null));
		LogFile log = new LogFile(dir.resolve("names.log").toString(), 10_000, false);
		assertEquals("FATAL", log.getLoggingLevelName(LogFile.Level.FATAL));
		assertThrows(RuntimeException.class, () -> log.getLoggingLevelName(7));
		// A 99-byte limit is refused; the rolling test builds its log with 100.
		assertThrows(IllegalArgumentException.class, () -> log.setMaxSizeBytes(99));
	}

	@Test
	void aFullFileRollsAndOldRolledFilesArePruned() throws Exception {
		// Rolled copies are named by the log name, a dot and a numeric stamp; five exist before
		// the log opens with a count of 3.
		for (long stamp = 1000000000001L; stamp <= 1000000000005L; stamp++) {
			Files.writeString(dir.resolve("roll.log." + stamp), "old");
		}
		// It shares the prefix but not the dot-and-stamp form, so pruning must leave it.
		Files.writeString(dir.resolve("roll.log-notes.txt"), "not a rolled copy");
		LogFile log = new LogFile(dir.resolve("roll.log").toString(), 100, false, 3);
		File[] left = dir.toFile().listFiles();
		// Four files remain: roll.log, the notes file and only the two newest stamps, 004 and 005.
		assertEquals(4, left.length);
		assertTrue(new File(dir.toFile(), "roll.log.1000000000005").exists());
		assertFalse(new File(dir.toFile(), "roll.log.1000000000003").exists());
		assertTrue(new File(dir.toFile(), "roll.log-notes.txt").exists());

		// 120 bytes pass the 100-byte limit, so the file rolls: a new rolled copy appears, 004 is
		// pruned and the count stays four.
		log.write("x".repeat(120));
		assertEquals(4, dir.toFile().listFiles().length);
		assertFalse(new File(dir.toFile(), "roll.log.1000000000004").exists());
		// The live file is empty, so the oversize line went into the rolled copy and the roll came
		// after the write.
		assertEquals(0, log.getFile().length());
		log.write("after the roll");
		assertTrue(read(log).contains("after the roll"));
	}

	@Test
	void installedAppLoggerWritesFatalLinesWithDebugInfo() throws Exception {
		InstalledAppLogger.publicIP = "127.0.0.1";
		InstalledAppLogger.init("installed.log", dir.toString());
		InstalledAppLogger.applicationName = "Data Pusher";
		InstalledAppLogger.write("plain line", LogFile.Level.INFO);
		InstalledAppLogger.writeFatal("it broke");

		String text = Files.readString(dir.resolve("installed.log"));
		assertTrue(text.contains("plain line"));
		assertTrue(text.contains("Data Pusher, JVM Boot Up Time: "));
		assertTrue(text.contains("Public Installed IP: 127.0.0.1"));
		// Only the leading 18 characters of the memory report are compared, as memory figures can
		// change between the write and the check.
		assertTrue(text.contains(SystemInfo.getMemInfo().substring(0, 18)));
		// No config file path was set in this test, and the request is UNKNOWN, with the message
		// on the next line.
		assertTrue(text.contains("No config file path was set!"));
		assertTrue(text.contains("Original Request: UNKNOWN\nMessage: it broke"));
	}
}
