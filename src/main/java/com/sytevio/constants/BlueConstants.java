/*
 * Holds two shared compile-time constants: a version integer and a millisecond epoch offset.
 */
package com.sytevio.constants;

public class BlueConstants {
	public static final int CODEBASE_VERSION = 237;
	public static final long BLUE_EPOCH_MS = 1072915200000L;
}
