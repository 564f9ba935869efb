package com.sytevio.utils;

import com.sytevio.exceptions.MalformedMessageException;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.TimeZone;

import javax.json.Json;
import javax.json.JsonException;
import javax.json.JsonObject;

/**
 * Time, text and JSON helpers that give the same results on the server and in the installed apps.
 */
public class PortableUtils {

	/**
	 * The zone that times are shown in and calendars are made in, unless a caller names another.
	 */
	public static ZoneId defaultZone = ZoneId.of("UTC");

	/**
	 * DateTimeFormatter is immutable and thread-safe, so one instance is shared. "z" adds the
	 * zone's short name.
	 */
	private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS z");

	public static long getUnixTimeMilliseconds() {
		return System.currentTimeMillis();
	}

	public static String convertUnixTimeToString(long unixTimeMilliseconds) {
		// defaultZone is read on each call, so reassigning it changes later output.
		return convertUnixTimeToString(unixTimeMilliseconds, defaultZone);
	}

	/**
	 * For example, 0 in UTC gives "1970-01-01 00:00:00.000 UTC".
	 */
	public static String convertUnixTimeToString(long unixTimeMilliseconds, ZoneId zone) {
		return TIME_FORMAT.format(Instant.ofEpochMilli(unixTimeMilliseconds).atZone(zone));
	}

	/**
	 * The exception's stack trace, with its causes, as text.
	 */
	public static String buildStringFromException(Exception ex) {
		StringWriter writer = new StringWriter();
		// printStackTrace includes the "Caused by" sections of every cause.
		ex.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	/**
	 * Text that is not a JSON object is reported as a MalformedMessageException.
	 */
	public static JsonObject convertRawStringMessageToJson(String rawMessage) {
		try {
			// Arrays, scalars and broken JSON all throw JsonException here. A null rawMessage
			// throws NullPointerException from StringReader instead.
			return Json.createReader(new StringReader(rawMessage)).readObject();
		} catch (JsonException ex) {
			throw new MalformedMessageException(ex);
		}
	}

	/**
	 * Matches the constant name, ignoring case; an unknown name throws IllegalArgumentException.
	 */
	public static <T extends Enum<T>> T convertStringToEnumValue(Class<T> enumType, String stringValue) {
		// This is a linear scan in declaration order. A null stringValue never matches, so it ends
		// in the IllegalArgumentException.
		for (T constant : enumType.getEnumConstants()) {
			if (constant.name().equalsIgnoreCase(stringValue)) {
				return constant;
			}
		}
		throw new IllegalArgumentException("No constant " + stringValue + " in enum " + enumType.getName());
	}

	public static Calendar getCalendarInstance() {
		// Every calendar is made in defaultZone, not in the JVM's zone.
		return Calendar.getInstance(TimeZone.getTimeZone(defaultZone));
	}
}
