package com.sytevio.installedapps;

/**
 * Supplies the application's home directory; a null result makes the configuration path fall back
 * to the bare file name.
 */
public interface IExecutionHomeDirectoryProvider {

	/** Gets the home directory of the application. */
	String getExecutionHomeDirectory();
}
