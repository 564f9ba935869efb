/*
 * Loads and saves the client Configuration as a JSON file in the config folder under the home
 * directory that the provider reports. getConfiguration loads lazily on first use.
 * loadFromConfigurationFile makes a default instance through makeInstance, then, if the file
 * exists, parseConfigurationFromJson overwrites it field by field. Any read or parse failure
 * surfaces as ConfigurationLoadFailureException. saveToConfigurationFile writes the same keys
 * back, so a saved file reloads to the same values.
 */
package com.sytevio.installedapps;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URISyntaxException;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;
import javax.json.JsonWriter;

/** Loads and saves configuration using a json serialization. */
public class ConfigurationManager {

	public static final String DEFAULT_CONFIGURATION_FILE_NAME = "client.config.json";
	public static final String CONFIG_RELATIVE_PATH = File.separator + "config";

	
	private Configuration configuration;
	private Long lastLoaded;
	/**
	 * Required: setHomeDirectoryProvider rejects null, so each path build can call it without a
	 * check.
	 */
	private IExecutionHomeDirectoryProvider homeDirectoryProvider;
	
	public ConfigurationManager(IExecutionHomeDirectoryProvider provider) {
		super();		
		this.setHomeDirectoryProvider(provider);
	}
	
	public Configuration getConfiguration() {
		// The first call reads the file and so can throw ConfigurationLoadFailureException; later
		// calls return the same mutable instance.
		if(this.configuration == null)
			this.loadFromConfigurationFile();
		return this.configuration;
	}
	
	public void setConfiguration(Configuration configuration) {
		this.configuration = configuration;
	}
	
	public Long getLastLoaded() {
		return lastLoaded;
	}
	public void setLastLoaded(Long lastLoaded) {
		this.lastLoaded = lastLoaded;
	}
	
	public IExecutionHomeDirectoryProvider getHomeDirectoryProvider() {
		return homeDirectoryProvider;
	}
	public void setHomeDirectoryProvider(IExecutionHomeDirectoryProvider homeDirectoryProvider) {
		if(homeDirectoryProvider == null)
			throw new IllegalArgumentException("home directory provider cannot be null");
		this.homeDirectoryProvider = homeDirectoryProvider;
	}
	
	/** builds the path to a file using the instances root home directory provider and config relative path. */
	public String buildConfigurationFilePath(String fileName)
	{
		// Without a home directory, the default name is returned as a relative path, resolved
		// against the working directory, and the fileName argument is ignored.
		if(this.homeDirectoryProvider.getExecutionHomeDirectory() == null)
			return ConfigurationManager.DEFAULT_CONFIGURATION_FILE_NAME;

		// Example: home /opt/app with fileName null gives /opt/app, a separator, /config, a
		// separator, then client.config.json.
		String configPath = this.homeDirectoryProvider.getExecutionHomeDirectory() + File.separator + ConfigurationManager.CONFIG_RELATIVE_PATH + File.separator;
		
		if(fileName == null)
			fileName = ConfigurationManager.DEFAULT_CONFIGURATION_FILE_NAME;
		
		configPath += fileName;
		
		return configPath;
	}
	
	/** Load values from the configuration file. */
	public void loadFromConfigurationFile()
	{
		this.loadFromConfigurationFile(DEFAULT_CONFIGURATION_FILE_NAME);
	}
	
	protected void loadFromConfigurationFile(String fileName) 
	{
		// Defaults are created first, so a missing file still leaves a usable Configuration with
		// built-in URIs and sentinel bot values; an existing instance is updated in place, not
		// replaced.
		if(this.configuration == null)
			this.configuration = this.makeInstance();
		
		File configFile = new File(this.buildConfigurationFilePath(fileName));
		System.out.println("configFile.getAbsolutePath(): " + configFile.getAbsolutePath());
		// A missing file is not an error; only a message is printed.
		if(configFile.exists())
		{
			
			// Parse the configuration from a json file.
			try(JsonReader reader = Json.createReader(new FileInputStream(configFile)))
			{
				JsonObject configRoot = reader.readObject();
				
				this.parseConfigurationFromJson(configRoot);
				
				
			}
			catch(Exception ex)
			{
				throw new ConfigurationLoadFailureException(ex);
			}	
		}
		else
		{
			System.out.println("The config file does not exist.");
		}
	}
	
	
	/** Parses the configuration values from the json root object. */
	protected void parseConfigurationFromJson(JsonObject root) throws URISyntaxException
	{
		
		// Feature: forward unexpected errors to slack.
		if(root.containsKey(Configuration.FieldKeys.FORWARD_UNEXPECTED_ERRORS_TO_SLACK))
			this.configuration.setForwardUnexpectedErrorsToSlack(root.getBoolean(Configuration.FieldKeys.FORWARD_UNEXPECTED_ERRORS_TO_SLACK));
		
		// Feature: make sure updater is running.
		if(root.containsKey(Configuration.FieldKeys.MAKE_SURE_THAT_THE_UPDATER_SERVICE_IS_RUNNING))
			this.configuration.setMakeSureThatTheUpdaterServiceIsRunning(root.getBoolean(Configuration.FieldKeys.MAKE_SURE_THAT_THE_UPDATER_SERVICE_IS_RUNNING));
		
		
		// The URLs to be used to find the server (websocket or https).
		String wsURL = "wss://ws.appserver.example/BlueServer/blueapp";
		// The two flags above keep their current value when their key is absent. Each URI instead
		// falls back to its built-in default when its key is missing, overwriting whatever was set
		// before.
		if(root.containsKey(Configuration.FieldKeys.WS_URL))
			wsURL = root.getString(Configuration.FieldKeys.WS_URL);
		this.configuration.setServerWsURI(new URI(wsURL));
		
		String httpsURL = "https://ws.appserver.example/BlueServer/operationrequest";
		if(root.containsKey(Configuration.FieldKeys.HTTPS_URL))
			httpsURL = root.getString(Configuration.FieldKeys.HTTPS_URL);
		this.configuration.setServerHttpsURI(new URI(httpsURL));
		
		String updatesURL = "https://appserver.example/software/datapushers/updates";
		if(root.containsKey(Configuration.FieldKeys.UPDATES_URL))
			updatesURL = root.getString(Configuration.FieldKeys.UPDATES_URL);
		this.configuration.setUpdatesURI(new URI(updatesURL));

		// Default values if the config file is to not explicitly contain the bot information.
		this.configuration.setBotName(Configuration.FAILED_TO_LOAD_VALUE);
		// The bot fields are reset to the sentinel on every parse, so a file without a bot object
		// clears values that were set earlier.
		this.configuration.setServerAuthKey(Configuration.FAILED_TO_LOAD_VALUE);
		
		// Bot.
		if(root.containsKey(Configuration.FieldKeys.BOT))
		{
			// getJsonObject fails if bot is not an object, and both inner fields are required, so
			// a missing one aborts the whole load.
			JsonObject botJson = root.getJsonObject(Configuration.FieldKeys.BOT);
			
			if(!botJson.containsKey("name"))
				throw new RuntimeException("bot requires field named: name");
			if(!botJson.containsKey(Configuration.FieldKeys.AUTH_KEY))
				throw new RuntimeException("bot requires field named: auth_key");
			
			this.configuration.setBotName(botJson.getString("name"));
			this.configuration.setServerAuthKey(botJson.getString(Configuration.FieldKeys.AUTH_KEY));
		}
	}
	
	public void saveToConfigurationFile()
	{
		this.saveToConfigurationFile(DEFAULT_CONFIGURATION_FILE_NAME);
	}
	
	
	/**
	 * Writes every value under the keys that parseConfigurationFromJson reads, creating the config
	 * folder when it is missing.
	 */
	protected void saveToConfigurationFile(String fileName) {
		// This may read the file first when nothing is loaded yet. Every URI and bot value must be
		// non-null, or building the object throws; sentinel bot values are written as they are.
		Configuration config = this.getConfiguration();
		JsonObject configRoot = Json.createObjectBuilder()
				.add(Configuration.FieldKeys.FORWARD_UNEXPECTED_ERRORS_TO_SLACK, config.getForwardUnexpectedErrorsToSlack())
				.add(Configuration.FieldKeys.MAKE_SURE_THAT_THE_UPDATER_SERVICE_IS_RUNNING, config.getMakeSureThatTheUpdaterServiceIsRunning())
				.add(Configuration.FieldKeys.WS_URL, config.getServerWsURI().toString())
				.add(Configuration.FieldKeys.HTTPS_URL, config.getServerHttpsURI().toString())
				.add(Configuration.FieldKeys.UPDATES_URL, config.getUpdatesURI().toString())
				.add(Configuration.FieldKeys.BOT, Json.createObjectBuilder()
						.add("name", config.getBotName())
						.add(Configuration.FieldKeys.AUTH_KEY, config.getServerAuthKey()))
				.build();

		// mkdirs creates the config folder and any missing parents. Opening the FileOutputStream
		// then replaces the content of any existing file.
		File configFile = new File(this.buildConfigurationFilePath(fileName));
		if(configFile.getParentFile() != null)
			configFile.getParentFile().mkdirs();

		try(JsonWriter writer = Json.createWriter(new FileOutputStream(configFile)))
		{
			writer.writeObject(configRoot);
		}
		catch(Exception ex)
		{
			// As with loading, any failure surfaces unchecked, with the cause attached.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Factory hook for the default instance, so a subclass can override it to supply its own
	 * Configuration subclass.
	 */
	protected Configuration makeInstance()
	{
		return new Configuration();
	}
}
