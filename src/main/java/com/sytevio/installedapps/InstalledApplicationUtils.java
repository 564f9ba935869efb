package com.sytevio.installedapps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonValue;

/**
 * Utility methods for executing operations using installed applications
 *
 */
public class InstalledApplicationUtils {

	public static final String WS_URL = "wss://ws.appvendor.example/AppServer/app";

	public static final String HTTPS_URL = "https://ws.appvendor.example/AppServer/operationrequest";

	public static final String HTTPS_UPDATES_URL = "https://appvendor.example/software/datapushers/updates";

	public static final String UPLOAD_LOG_FILE_LINES_OPERATION_NAME = "UploadLogFileLines";

	public static final String LOGIN_OPERATION_NAME = "Login";

	public static final String HEARTBEAT_OPERATION_NAME = "Heartbeat";

	public static final String DATAPUSHER_REPORT_STATUS_OPERATION_NAME = "DataPusherReportStatus";

	public static final String BLUEIQ_HOME_ENV_VAR_NAME = "BLUE_HOME";

	public static final String GET_VERSION_OP_NAME = "GetDataPusherVersion";

	public static final String VERSION_FILE_SHORT_NAME = "version.txt";

	public static final String LOGFILE_RELATIVE_PATH = File.separator + "log";

	public static final String SPECIES_FILE_NAME = "species.txt";
	/**
	 * Atempts to load the current version string from the version.txt file in the execution home directory
	 * @param executionHomeDirectory the executuion directory of the datapusher
	 * @return the version string specified in the file or null if the file does not exist
	 */
	public static String loadCurrentVersion(String executionHomeDirectory){
		String versionFileName = executionHomeDirectory + File.separator + VERSION_FILE_SHORT_NAME;

		String currentVersion = null;

		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(versionFileName)));

			// Returns only the first line, trimmed; an empty file gives null.
			String line = reader.readLine();
			currentVersion = line == null ? null : line.trim();

			reader.close();
		} catch (FileNotFoundException e) {

			//Don't worry if the file doesn't exist, return null
			e.printStackTrace();
		} catch (IOException e) {
			if (reader != null){
				try {
					reader.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			e.printStackTrace();
		}


		return currentVersion;
	}

	/**
	 * Attempts to detect and return the pusher species based on the first line of a file
	 * stored in the execution home directory passed in
	 * @param executionHomeDirectory the execution directory of the datapusher
	 * @return the pusher species read from the species file
	 */
	public static String getPusherSpecies(String executionHomeDirectory){

		String speciesPath = executionHomeDirectory + File.separator + SPECIES_FILE_NAME;

		File file = new File(speciesPath);

		// Unlike the version file, a missing species file is an error.
		if (!file.exists()){
			throw new RuntimeException("Cannot find species file: " + speciesPath);
		}

		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

			// First line, untrimmed.
			String species = reader.readLine();

			reader.close();

			return species;
		}
		catch (Exception ex){
			try {
				reader.close();
			} catch (Exception e){
				e.printStackTrace();
			}

			throw new RuntimeException(ex);
		}

	}

	/**
	 * Looks for the service ini in the $BLUE_HOME directory and returns the name of the windows service that this
	 * install is running from
	 * @return the service name read from the service.id entry of the ini file
	 */
	public static String getPusherServiceName(){

		String homePath = System.getenv(BLUEIQ_HOME_ENV_VAR_NAME);

		File homeDirectory = new File(homePath);

		File serviceINIFile = null;

		// The first matching file wins. The order returned by listFiles is not specified, so with
		// several blue*.ini files the choice is arbitrary.
		for (File curFile : homeDirectory.listFiles())  {
			if (curFile.getName().startsWith("blue") && curFile.getName().endsWith(".ini")){
				serviceINIFile = curFile;
				break;
			}
		}

		if (serviceINIFile == null){
			throw new RuntimeException("Failed to locate service ini file in home directory");
		}

		BufferedReader reader = null;

		String line;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(serviceINIFile)));

			while(reader.ready()){

				line = reader.readLine().trim();

				// Takes the text after the first '='. For example, "service.id = blueSvc" gives
				// "blueSvc".
				if (line.startsWith("service.id")){
					String [] pieces = line.split("=");

					reader.close();

					return pieces[1].trim();
				}

			}

			reader.close();

			// Thrown inside the try, so it is caught below and wrapped again in another
			// RuntimeException.
			throw new RuntimeException("Failed to find service name in ini file");
		} catch (Exception ex){
			try {
				reader.close();
			} catch (Exception ex1){
				ex1.printStackTrace();
			}

			throw new RuntimeException(ex);
		}

	}

	/**
	 * A plain substring match on the sc.exe query output.
	 */
	public static boolean isServiceRunning(String serviceName){

		String result = runSCCommand(serviceName, "query");

		return result.contains("RUNNING");

	}

	public static String stopService(String serviceName){

		try {
			// Any RuntimeException, including the two-minute timeout, triggers a forced kill of
			// the process named serviceName + ".exe".
			String result = runSCCommand(serviceName, "stop");
			// sc.exe tells of a refused stop only in its output and exit code; a service still running
			// after it has failed to stop.
			if (isServiceRunning(serviceName)){
				throw new RuntimeException("Failed to stop service: " + result);
			}
			return result;
		} catch (RuntimeException ex){
			//If stopping the service fails, fall back to killing it as a windows process
			return killWindowsProcess(serviceName);
		}

	}

	public static String startService(String serviceName){

		return runSCCommand(serviceName, "start");

	}

	public static String restartService(String serviceName){
		// sc.exe has no restart command: the service is stopped, then started again.
		return stopService(serviceName) + startService(serviceName);
	}

	public static String deleteService(String serviceName){
		return runSCCommand(serviceName, "delete");
	}

	private static String runSCCommand(String serviceName, String command){

		BufferedReader reader = null;

		String resultString = "";

		try {
			// Arguments are passed as an array, and the call waits up to two minutes for exit.
			// Output is read only after the process ends.
			Process proc = Runtime.getRuntime().exec(new String []{"cmd.exe", "/c", "sc.exe", command, serviceName});

			boolean result = proc.waitFor(2, TimeUnit.MINUTES);

			if (result == false){
				proc.destroyForcibly();
				throw new RuntimeException("Failed to " + command + " service timed-out waiting");
			}

			reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));

			while (reader.ready()){
				// Output lines are joined with no separator.
				resultString += reader.readLine();
			}

		}
		catch (Exception ex){
			throw new RuntimeException(ex);
		}
		finally {
			if (reader != null){
				try {
					reader.close();
				} catch (Exception ex){
					ex.printStackTrace();
				}
			}
		}

		return resultString;
	}


	private static String killWindowsProcess(String procName){

		BufferedReader reader = null;

		String resultString = "";

		try {
			Process proc = Runtime.getRuntime().exec(new String []{"cmd.exe", "/c", "taskkill", "/F", "/IM", procName + ".exe"});

			boolean result = proc.waitFor(2, TimeUnit.MINUTES);

			if (result == false){
				proc.destroyForcibly();
				throw new RuntimeException("Failed to kill process: " + procName);
			}

			reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));

			while (reader.ready()){
				resultString += reader.readLine();
			}

			// Success is judged only by the output starting with "SUCCESS".
			if (resultString.startsWith("SUCCESS") == false) {
				throw new RuntimeException("Failed to kill '" + procName + "'" + resultString);
			}
		}
		catch (Exception ex){
			throw new RuntimeException(ex);
		}
		finally {
			if (reader != null){
				try {
					reader.close();
				} catch (Exception ex){
					ex.printStackTrace();
				}
			}
		}

		return resultString;
	}


	public static String extractOrganizationNameFromLoginResponsePayload(JsonObject payload, String botName){

		JsonValue accountsArrayValue = payload.get("accounts");

		if (accountsArrayValue == null || accountsArrayValue.getValueType() != JsonValue.ValueType.ARRAY){
			throw new RuntimeException("Missing accounts array from login response");
		}

		JsonArray accountsArray = payload.getJsonArray("accounts");

		// Exactly one account is required; zero or several are both errors.
		if (accountsArray.size() != 1){
			throw new RuntimeException("Accounts array in account bot login response should only contain one account, but for '" + botName + "' it contained: " + accountsArray.size());
		}

		JsonValue accountObjectValue = accountsArray.get(0);

		if (accountObjectValue == null || accountObjectValue.getValueType() != JsonValue.ValueType.OBJECT){
			throw new RuntimeException("Expected accounts array element returned from login response to contain a JsonObject representing the account but it actually contained: " + accountObjectValue);
		}

		JsonObject accountObject = accountsArray.getJsonObject(0);

		JsonValue organizationValue = accountObject.get("organization");

		if (organizationValue == null || organizationValue.getValueType() != JsonValue.ValueType.OBJECT){
			throw new RuntimeException("Expected account object to contain organization object but it did not");
		}

		JsonObject organizationObject = accountObject.getJsonObject("organization");

		JsonValue orgNameValue = organizationObject.get("name");

		if (orgNameValue == null || orgNameValue.getValueType() != JsonValue.ValueType.STRING){
			throw new RuntimeException("The organization in the login response account does not contain a name.");
		}

		return organizationObject.getString("name");
	}

	/**
	 * Attempts to extract a boolean value that tells us if unexpected errors encountered by the installed applications
	 * should be reported to our fatal loggging service.
	 *
	 * <p>
	 * The <code>false</code> value is only returned if the server tells us to do so. If
	 * the value is missing from the payload, then <code>true</code> is
	 * returned.
	 * </p>
	 *
	 * @param payload the login payload returned from our central server.
	 *
	 * @return <code>true</code> if logging should happen and <code>false</code> otherwise.
	 */
	public static boolean extractSlackBooleanFromLoginResponsePayload(JsonObject payload){

		// A missing key means true. A present key must hold a JSON boolean.
		if (payload.containsKey("forward_unexpected_errors_to_fatal_logger")){
			return payload.getBoolean("forward_unexpected_errors_to_fatal_logger");
		}
		else {
			return true;
		}

	}

	/**
	 * Attempts to extract the server version from the login response payload
	 * @param payload the login payload
	 * @return the server version or -1, if the version is not present in the payload
	 */
	public static int extractBlueServerVersionFromLoginResponsePayload(JsonObject payload){

		// -1 marks a missing version here, while the logger's unset marker is Integer.MIN_VALUE.
		if (payload.containsKey("blue_server_version")){
			return payload.getInt("blue_server_version");
		}
		else {
			return -1;
		}

	}

}
