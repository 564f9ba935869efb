/*
 * Tests sending data to a local HTTP server that is created for each test and stopped after it.
 * One test uploads the last lines of a log file. The other posts a DataRecordCollection through
 * CustomDataValueSerializer and reads back the JSON the server received, with bodies in the order
 * they arrived.
 */
package com.sytevio.installedapps;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.utils.HttpUtil;
import com.sytevio.utils.RestClientUtils;

import java.io.File;
import java.io.StringReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.HttpStandIn;

class UploadsTest {

	@TempDir
	Path dir;

	private HttpStandIn server;

	@BeforeEach
	void start() throws Exception {
		// Port 0 is passed, and the tests reach the server only through getBaseURL.
		server = new HttpStandIn(0);
	}

	/**
	 * Each test gets a new server, so uploadBodies holds only that test's uploads.
	 */
	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void logFileUploaderSendsTheLastLines() throws Exception {
		File file = dir.resolve("app.log").toFile();
		// Five newline-ended lines go in; the uploads below show them sent as one JSON string with
		// CRLF line endings.
		Files.writeString(file.toPath(), "one\ntwo\nthree\nfour\nfive\n");
		URI upload = new URI(server.getBaseURL() + HttpStandIn.UPLOAD_PATH);

		// A count of 2 sends the last two lines, and -1 sends the whole file.
		LogFileUploader.uploadMostRecentFileLines(file, upload, 2, "token");
		LogFileUploader.uploadMostRecentFileLines(file, upload, -1, "token");
		assertEquals("\"four\\r\\nfive\\r\\n\"", server.uploadBodies.get(0));
		assertEquals("\"one\\r\\ntwo\\r\\nthree\\r\\nfour\\r\\nfive\\r\\n\"", server.uploadBodies.get(1));

		// A count of 0 and a missing file both throw IllegalArgumentException without sending
		// anything, which the body count staying at 2 confirms.
		assertThrows(IllegalArgumentException.class, () -> LogFileUploader.uploadMostRecentFileLines(file, upload, 0, "token"));
		assertThrows(IllegalArgumentException.class,
				() -> LogFileUploader.uploadMostRecentFileLines(dir.resolve("none.log").toFile(), upload, 2, "token"));
		assertEquals(2, server.uploadBodies.size());
	}

	@Test
	void dataRecordsAreSentWithTheirValuesTyped() {
		DataRecordCollection collection = new DataRecordCollection("patients", 7L, Set.of("id"),
				Set.of(new DataColumn("age", "int")));
		DataValueRecord record = new DataValueRecord(collection);
		// Only age is a declared column, yet the name, paid and note values are sent as well.
		record.getValues().put("age", new DataValue("age", 26));
		record.getValues().put("name", new DataValue("name", "Ann"));
		record.getValues().put("paid", new DataValue("paid", true));
		record.getValues().put("note", new DataValue("note", null));
		collection.getRecords().add(record);

		RestClientUtils.sendObjectAsJsonToURL(collection, server.getBaseURL() + HttpStandIn.UPLOAD_PATH,
				HttpUtil.HttpRequestMethod.POST, "token", new CustomDataValueSerializer());

		JsonObject sent = Json.createReader(new StringReader(server.uploadBodies.get(0))).readObject();
		assertEquals("patients", sent.getString("tableName"));
		assertEquals("int", sent.getJsonArray("columns").getJsonObject(0).getString("dataType"));
		JsonObject values = sent.getJsonArray("records").getJsonObject(0).getJsonObject("values");
		// Each value is written as an object holding its column name and its value, with the
		// number, string and boolean kept as JSON types and null written as JSON null.
		assertEquals(Json.createObjectBuilder().add("columnName", "age").add("value", 26).build(), values.get("age"));
		assertEquals(Json.createObjectBuilder().add("columnName", "name").add("value", "Ann").build(), values.get("name"));
		assertEquals(Json.createObjectBuilder().add("columnName", "paid").add("value", true).build(), values.get("paid"));
		assertTrue(values.getJsonObject("note").isNull("value"));

		// A path the server does not serve makes the send throw a RuntimeException, and this call
		// passes no serializer.
		assertThrows(RuntimeException.class, () -> RestClientUtils.sendObjectAsJsonToURL("x",
				server.getBaseURL() + "/nowhere", HttpUtil.HttpRequestMethod.POST, null));
	}
}
