/*
 * Unchecked wrapper, keeping the cause, for failures while reading or parsing the configuration
 * file.
 */
package com.sytevio.installedapps;

public class ConfigurationLoadFailureException extends RuntimeException 
{
	private static final long serialVersionUID = 1L;
	
	public ConfigurationLoadFailureException(Throwable t)
	{
		super(t);
	}
}
