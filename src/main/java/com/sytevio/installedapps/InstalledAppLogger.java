package com.sytevio.installedapps;

import com.sytevio.constants.BlueConstants;
import com.sytevio.system.FatalLogger;
import com.sytevio.system.LogFile;
import com.sytevio.system.SystemInfo;
import com.sytevio.utils.HttpUtil;
import com.sytevio.utils.PortableUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;

/**
 * Used to support logging information for client tools.
 * <p>
 * To implement, call the init method passing in the name of the log file and an
 * optional directory for the log file.
 * </p>
 * <p>
 * Various write methods exist for writing messages and exceptions to the log
 * file.
 * </p>
 *
 */
public class InstalledAppLogger {

	// 10MB maximum log file size
	private static final long LOG_FILE_MAX_SIZE_BYTES = 10_000_000;

	// The time when the JVM instance we are running under was started
	public static long javaBootUpTime = PortableUtils.getUnixTimeMilliseconds();
	/**
	 * Null until assigned. The fatal handler and the debug-info builder both handle the null case.
	 */
	public static Configuration configuration;
	public static String configFilePath = null;
	public static String applicationName = null;
	/**
	 * Integer.MIN_VALUE marks the server version as unset; while it holds, the debug text leaves
	 * out the version.
	 */
	public static int blueServerVersion = Integer.MIN_VALUE;

	private static LogFile installedAppLogFile;
	/**
	 * When null, the address is looked up each time debug info is built.
	 */
	public static String publicIP;
	public static String privateIPs;

	public static String dataPusherVersion;
	public static String organizationName;

	public static String javaVersion = System.getProperty("java.version");

	/**
	 * Initializes the log file subsystem.
	 * <p>
	 * This method must be called before anyone attempts to write to the logfile.
	 * </p>
	 * @param logfileShortName the name of the logfile, without a path.
	 * @param logFileDirectory the path to the log file directory. If supplied, the short logfile name
	 *                         is placed inside this directory.
	 */
	public static void init(String logfileShortName, String logFileDirectory){

		// With no directory, the short name is used as given, which makes it relative to the
		// working directory.
		String fullPath = logfileShortName;

		if (logFileDirectory != null){
			fullPath = logFileDirectory + File.separator + logfileShortName;
		}

		// Must run before any write method. Every write dereferences installedAppLogFile with no
		// null check.
		installedAppLogFile = new LogFile(fullPath, LOG_FILE_MAX_SIZE_BYTES, true);

		/*
			The following sets up a handler that will be called whenever a fatal error is written to the log file and
			it will send the error to our Slack feed.
		 */
		installedAppLogFile.addFatalMessageHandler(msg -> {
			// Configuration is read when the handler fires, not when init runs, so a configuration
			// assigned later still takes effect. A null configuration means the message is not
			// forwarded here.
			if (configuration != null && configuration.getForwardUnexpectedErrorsToSlack()){
				FatalLogger.sendFatalLogMessage(msg);
			}
		});

	}

	/**
	 * Used to set the logging level for the log file subsystem.
	 * @param level the new logging level.
	 * @see LogFile#setLoggingLevel(int) for details
	 */
	public static void setLoggingLevel(int level){
		installedAppLogFile.setLoggingLevel(level);
	}

	/**
	 * Returns the logging level for the logging subsystem
	 * @return the logging level for the logging subsystem
	 */
	public static int getLoggingLevel(){
		return installedAppLogFile.getLoggingLevel();
	}

	/**
	 * Returns the logfile instance for the logging subsystem of the application.
	 * <p>If more or different fine grained operations are required on the logfile,
	 * then you can retrieve it from here, however for most cases the static methods
	 * on this file is preferable.</p>
	 *
	 * @return the logfile instance for the logging subsystem of the application.
	 */
	public static LogFile getLogfile(){
		return installedAppLogFile;
	}

	private static Configuration getConfiguration(){
		return configuration;
	}

	/**
	 * Dereferences configuration without a check. It is only reached after the non-null check in
	 * the debug-info builder.
	 */
	private static String getBotName(){
		return getConfiguration().getBotName();
	}

	/**
	 * Returns "UNKNOWN" when there is no configuration or no server URI.
	 */
	private static String getURI(){
		Configuration config = getConfiguration();
		if (config != null){
			if (getConfiguration().getServerWsURI() != null){
				return getConfiguration().getServerWsURI().toString();
			}
		}

		return "UNKNOWN";
	}

	/**
	 * Writes the supplied message to the log with the specified logging level,
	 * tagged with the ID of the thread that called this method.
	 * @param msg the message to write to the log.
	 * @param level the logging level to use for the log file message.
	 */
	public static void write(String msg, int level) {
		// Tags the entry with the caller's thread ID.
		write(msg, Thread.currentThread().getId(), level);
	}

	/**
	 * Writes the supplied message identifying the specified thread ID with the specified level.
	 * @param msg the message to write to the log.
	 * @param threadID the ID of the thread that generated this message.
	 * @param level the level of the message.
	 */
	public static void write(String msg, long threadID, int level) {
		installedAppLogFile.write(msg, threadID, level);
	}

	/**
	 * Writes the supplied Exception to the log file, tagged with the ID of the current thread.
	 * @param ex the Exception to write to file.
	 * @param level log file level using {@link LogFile}
	 */
	public static void write(Exception ex, int level) {
		installedAppLogFile.write(ex, Thread.currentThread().getId(), level);
	}

	/**
	 * Writes the supplied message and Exception to the log file, tagged with the ID of the current thread.
	 * @param ex the Exception to write to file.
	 * @param msg the message to write to file.
	 * @param level log file level using {@link LogFile}
	 */
	public static void write(Exception ex, String msg, int level) {
		installedAppLogFile.write(msg, ex, Thread.currentThread().getId(), level);
	}

	/**
	 * Writes the supplied Exception to the log file tagged with the specified thread ID.
	 * @param ex the Exception to write to file.
	 * @param threadID thread ID.
	 * @param level log file level using {@link LogFile}
	 */
	public static void write(Exception ex, long threadID, int level) {
		installedAppLogFile.write(ex, threadID, level);
	}

	/**
	 * Writes the supplied message and Exception to the log file tagged with the supplied thread ID.
	 * @param ex the Exception to write to file.
	 * @param msg the message to write to file.
	 * @param threadID the ID of the thread to use for the log file entry.
	 * @param level log file level using {@link LogFile}
	 */
	public static void write(Exception ex, String msg, long threadID, int level) {
		installedAppLogFile.write(msg, ex, threadID, level);
	}

	/**
	 * Write a message and an exception to the log file with the specified thread ID and logging level.
	 * @param msg the message to write to file.
	 * @param ex an exception to write to the log file.
	 * @param threadID thread ID.
	 * @param level log file level using {@link LogFile}
	 */
	public static void write(String msg, Exception ex, long threadID, int level) {
		installedAppLogFile.write(msg, ex, threadID, level);
	}

	/**
	 * Write a message and an exception to the log file with the current thread ID and logging level.
	 * @param msg the message to write to file.
	 * @param ex an exception to write to the log file.
	 * @param level log file level using {@link LogFile}
	 */
	public static void write(String msg, Exception ex, int level) {
		installedAppLogFile.write(msg, ex, Thread.currentThread().getId(), level);
	}

	/**
	 * Writes the supplied fatal error message and exception to the log, tagged with the specified thread ID.
	 * @param ex an exception.
	 * @param msg fatal error message.
	 * @param threadID The ID of the thread generating the fatal error message. This ID is also passed
	 *                 to the logging subsystem and becomes its "thread ID" for its logfile output.
	 */
	public static void writeFatal(Exception ex, String msg, long threadID){
		// FATAL is the level every writeFatal variant uses. Unlike the other variants, this one
		// adds no debug information.
		installedAppLogFile.write(msg, ex, threadID, LogFile.Level.FATAL);
	}

	/**
	 * Writes the supplied fatal error message to the log.
	 * <p>
	 * The message is logged with full debug information about the system that this
	 * InstalledAppLogger is running on.
	 * </p>
	 * @param msg fatal error message.
	 */
	public static void writeFatal(String msg){
		// "UNKNOWN" is passed as the original request, so the text always ends with "Original
		// Request: UNKNOWN" before the message.
		msg = InstalledAppLogger.generateFinalMessageWithDebugInfo(msg, "UNKNOWN");
		installedAppLogFile.write(msg, LogFile.Level.FATAL);
	}

	/**
	 * Writes the supplied fatal error message and exception to the log, tagged with the ID of the current thread.
	 * <p>
	 * The message is logged with full debug information about the system that this
	 * InstalledAppLogger is running on.
	 * </p>
	 * @param ex an exception.
	 * @param msg fatal error message.
	 */
	public static void writeFatal(Exception ex, String msg){
		String extendedMsg = InstalledAppLogger.generateFinalMessageWithDebugInfo(msg, "UNKNOWN");
		InstalledAppLogger.write(extendedMsg, ex, Thread.currentThread().getId(), LogFile.Level.FATAL);
	}

	/**
	 * Writes the supplied fatal error message and exception to the log, tagged with the ID of the current thread.
	 * <p>
	 * The message is logged with full debug information about the system that this
	 * InstalledAppLogger is running on.
	 * </p>
	 * @param ex an exception.
	 * @param msg fatal error message.
	 * @param originalRequest The original request that led to this.
	 */
	public static void writeFatal(Exception ex, String msg, String originalRequest){
		String extendedMsg = InstalledAppLogger.generateFinalMessageWithDebugInfo(msg, originalRequest);
		InstalledAppLogger.write(extendedMsg, ex, Thread.currentThread().getId(), LogFile.Level.FATAL);
	}

	/**
	 * Writes the supplied exception as a fatal error to the log, tagged with the ID of the current thread.
	 * <p>
	 * The message is logged with full debug information about the system that this
	 * InstalledAppLogger is running on.
	 * </p>
	 * @param ex an exception.
	 */
	public static void writeFatal(Exception ex){
		// The exception is turned into text first, so its stack trace appears under "Message:"
		// after the system details.
		String exAsString = InstalledAppLogger.generateFinalMessageWithDebugInfo(PortableUtils.buildStringFromException(ex), "UNKNOWN");
		InstalledAppLogger.write(exAsString, Thread.currentThread().getId(), LogFile.Level.FATAL);
	}

	/**
	 * Handles writing a fatal exception to the error logger, along with extended environmental information and other
	 * data to help debug unexpected problems.
	 * <p>
	 * This method also sends the message to our central error logging service, if it is enabled.
	 * </p>
	 * @param ex the exception.
	 * @param prefix a prefix for the message.
	 * @param originalRequest the serialized form of the original request that led to the underlying fatal error.
	 */
	public void handleErrorAndSendToSlackIfSlackLoggingIsEnabled(Exception ex, String prefix, String originalRequest){

		if (ex == null){
			throw new IllegalArgumentException("ex cannot be null");
		}

		// An empty string is rejected so that an absent request is expressed only as null.
		if (originalRequest != null && originalRequest.equals("")){
			throw new IllegalArgumentException("originalRequest cannot be an empty string. Use null instead.");
		}

		String exAsString = PortableUtils.buildStringFromException(ex);

		handleFatalMessageAndSendToFatalLoggerIfEnabled(exAsString, prefix, originalRequest);

	}

	/**
	 * Handles writing a fatal message to the error logger, along with extended environmental information and other
	 * data to help debug unexpected problems.
	 * <p>
	 * This method also sends the message to our central error logging service, if it is enabled.
	 * </p>
	 * @param message the error message.
	 * @param prefix a prefix for the message.
	 * @param originalRequest the serialized form of the original request that led to the underlying fatal error.
	 */
	public void handleFatalMessageAndSendToFatalLoggerIfEnabled(String message, String prefix, String originalRequest){

		if (message == null){
			throw new IllegalArgumentException("message cannot be null");
		}

		if (originalRequest != null && originalRequest.equals("")){
			throw new IllegalArgumentException("originalRequest cannot be an empty string. Use null instead.");
		}

		String finalMessage;
		if (prefix == null){
			finalMessage = InstalledAppLogger.generateFinalMessageWithDebugInfo(message, originalRequest);
		}
		else {
			// The prefix goes on its own line above the message text.
			finalMessage = InstalledAppLogger.generateFinalMessageWithDebugInfo(prefix +"\n" + message, originalRequest);
		}

		// Send to our central error logger if we are configured, and have not explicitly decided not to report to us.
		// If the configuration object is null, we still report it, since this may be called before the
		// configuration has been set.
		if (configuration == null || configuration.getForwardUnexpectedErrorsToSlack()){
			FatalLogger.sendFatalLogMessage(finalMessage);
		}

		// Finally, lets make sure it gets written to our log file as well.
		if (installedAppLogFile != null){
			installedAppLogFile.write(finalMessage);
		}

	}

	/**
	 * This is a helper method used to add debug information to the errorMessage text passed in.
	 * <p>
	 * This includes the application name and version, the JVM boot up time, the bot and organization name,
	 * the host this is configured to connect to and its version, the public and private IP addresses and host name
	 * of the machine that this is running on, the codebase version, memory information and, if the organization
	 * name is not set, the contents of the configuration file.
	 * </p>
	 * @param errorMessage an error message that should be included in the debug information
	 * @param originalRequest The original request that led to the specified error message.
	 * @return a string containing the message and debug information.
	 */
	private static String generateFinalMessageWithDebugInfo(String errorMessage, String originalRequest) {

		// Sections are appended in a fixed order: application line, bot and host, IPs, host name,
		// codebase, memory, config file, original request, message.
		String dataPusherVersionAsString;
		if (dataPusherVersion == null){
			dataPusherVersionAsString = "";
		}
		else {
			dataPusherVersionAsString = " Version: " + dataPusherVersion;
		}

		String adjustedMessage = (applicationName!=null ? applicationName : "Installed App") + dataPusherVersionAsString + ", JVM Boot Up Time: " + PortableUtils.convertUnixTimeToString(javaBootUpTime, PortableUtils.defaultZone);

		if (getConfiguration() != null){
			adjustedMessage += "\nBot: " + getBotName() + (organizationName == null ? "" : ", Organization: " + organizationName);
			adjustedMessage += "\nHost: " + getURI() + (blueServerVersion != Integer.MIN_VALUE ? ", BlueServer version: " + blueServerVersion : "");
		}

		// The value is copied to a local, so a lookup never changes the static field. While
		// publicIP is null, every fatal message repeats the lookup.
		String lclPublicIP = publicIP;
		if (lclPublicIP == null){
			try {
				lclPublicIP = HttpUtil.determineMyPublicIPAddress();
			} catch (Exception ex){
				// On failure the error is added to the text and the local stays null, so the IP
				// line reads UNDETERMINED.
				adjustedMessage += "\nError determining public IP addresses: " + PortableUtils.buildStringFromException(ex);
			}
		}

		String lclPrivateIP = privateIPs;
		if (lclPrivateIP == null){
			try {
				lclPrivateIP= HttpUtil.determineMyPrivateIPAddress();
			} catch (Exception ex){
				adjustedMessage += "\nError determining private IP addresses: " + PortableUtils.buildStringFromException(ex);
			}
		}

		String hostName;

		// A failure to resolve the host name is recorded as UNDETERMINED and does not abort
		// building the message.
		try {
			hostName = InetAddress.getLocalHost().getHostName();
		}
		catch (Exception ex){
			hostName = "UNDETERMINED";
		}

		adjustedMessage+= "\nPublic Installed IP: " + (lclPublicIP != null ? lclPublicIP: "UNDETERMINED");
		adjustedMessage+= "\nPrivate Installed IPs: " + (lclPrivateIP != null ? lclPrivateIP: "UNDETERMINED");
		adjustedMessage+= "\nHost Name: " + hostName;
		adjustedMessage+= "\nCodebase version: " + BlueConstants.CODEBASE_VERSION;
		adjustedMessage+= "\n" + SystemInfo.getMemInfo();

		//If the organization name is not set, then we need to read the configuration file contents to try to help people
		//retrieve the correct configuration file. This will not be set if the bot configuration is not correct
		if (organizationName == null || organizationName.trim().length() == 0){

			if (configFilePath == null){
				adjustedMessage += "\nNo config file path was set!";
			}
			else {
				File configFile = new File(configFilePath);

				if (configFile.exists()){

					adjustedMessage += "\nConfiguration File Contents:";

					try (BufferedReader configFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(configFile)))) {

						// Reads only while the reader reports data ready, and appends each line on
						// its own line.
						while (configFileReader.ready()){
							adjustedMessage += "\n" + configFileReader.readLine();
						}
					}
					catch (Exception ex){
						adjustedMessage += "Failed to read config file: " + PortableUtils.buildStringFromException(ex);
					}


				}
				else {
					adjustedMessage+= "\nConfiguration file '" + configFilePath + "' does not exist!";
				}
			}

		}

		if (originalRequest != null){
			adjustedMessage+= "\nOriginal Request: " + originalRequest;
		}

		if (errorMessage != null){
			adjustedMessage+= "\nMessage: " + errorMessage;
		}

		return adjustedMessage;
	}


}
