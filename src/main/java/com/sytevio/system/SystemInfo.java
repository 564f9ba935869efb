package com.sytevio.system;

/**
 * Facts about the running JVM, as text for debug information.
 */
public class SystemInfo {

	/**
	 * The JVM's maximum, allocated, free and used heap, in megabytes.
	 */
	public static String getMemInfo() {
		Runtime runtime = Runtime.getRuntime();
		// This is a long, so the divisions are long; they truncate, so 1.9 MB shows as 1.
		long mb = 1024 * 1024;
		return "Memory (MB): max " + runtime.maxMemory() / mb
				+ ", allocated " + runtime.totalMemory() / mb
				+ ", free " + runtime.freeMemory() / mb
				+ ", used " + (runtime.totalMemory() - runtime.freeMemory()) / mb;
	}
}
