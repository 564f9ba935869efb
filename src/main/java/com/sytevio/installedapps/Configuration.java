/*
 * Holds the client settings: the server and updates URIs, the bot name and auth key, and two
 * feature flags. The constructor fills in built-in default URIs and marks the bot fields with a
 * sentinel. ConfigurationManager then overwrites these from the JSON file, whose key names are
 * kept in FieldKeys.
 */
package com.sytevio.installedapps;

import java.net.URI;

public class Configuration
{
	/**
	 * Sentinel held by the bot name and auth key until a bot object is read from the file, so a
	 * value that was never loaded can be told apart by comparing with this constant.
	 */
	public static final String FAILED_TO_LOAD_VALUE = "Failed_to_load_value_from_config";
	
	// The URI of the Blue Server.
	private URI serverWsURI;
	private URI serverHttpsURI;
	
	private URI updatesURI;

	// The bot display name.
	private String botName;
	private String serverAuthKey;
	
	/**
	 * True if the updater service is required to be running.
	 */
	private boolean makeSureThatTheUpdaterServiceIsRunning = true; 
	
	/**
	 * True if unexpected errors from the data push service should be forwarded to slack.
	 */
	private boolean forwardUnexpectedErrorsToSlack = true;
	
	public Configuration()
	{
		try
		{
			// The URI constructor throws a checked URISyntaxException, so a failure is rethrown
			// unchecked. The same literals serve as defaults in
			// ConfigurationManager.parseConfigurationFromJson, so change both places together.
			this.serverWsURI = new URI("wss://ws.appserver.example/BlueServer/blueapp");
			this.serverHttpsURI = new URI("https://ws.appserver.example/BlueServer/operationrequest");
			this.updatesURI = new URI("https://appserver.example/software/datapushers/updates");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		
		this.botName = Configuration.FAILED_TO_LOAD_VALUE;
		this.serverAuthKey = Configuration.FAILED_TO_LOAD_VALUE;
	}
	
	public URI getServerWsURI() {
		return serverWsURI;
	}

	public void setServerWsURI(URI serverWsURI) {
		this.serverWsURI = serverWsURI;
	}

	public URI getServerHttpsURI() {
		return serverHttpsURI;
	}

	public void setServerHttpsURI(URI serverHttpsURI) {
		this.serverHttpsURI = serverHttpsURI;
	}

	public URI getUpdatesURI() {
		return this.updatesURI;
	}
	
	public void setUpdatesURI(URI value)
	{
		this.updatesURI = value;
	}
	
	public String getBotName() {
		return botName;
	}
	public void setBotName(String botName) {
		this.botName = botName;
	}
	public String getServerAuthKey() {
		return serverAuthKey;
	}
	public void setServerAuthKey(String serverAuthKey) {
		this.serverAuthKey = serverAuthKey;
	}
	
	
	public boolean getMakeSureThatTheUpdaterServiceIsRunning()
	{
		return this.makeSureThatTheUpdaterServiceIsRunning;
	}
	
	public void setMakeSureThatTheUpdaterServiceIsRunning(boolean value)
	{
		this.makeSureThatTheUpdaterServiceIsRunning = value;
	}

	public boolean getForwardUnexpectedErrorsToSlack()
	{
		return this.forwardUnexpectedErrorsToSlack;
	}
	
	public void setForwardUnexpectedErrorsToSlack(boolean forwardErrorToSlack)
	{
		this.forwardUnexpectedErrorsToSlack = forwardErrorToSlack;
	}
	
	/** Field keys that can exist in the configuration file. */
	public class FieldKeys
	{
		/**
		 * Keys read by parseConfigurationFromJson and written by saveToConfigurationFile. AUTH_KEY
		 * sits inside the bot object, beside a literal name key, not at the root.
		 */
		public static final String WS_URL = "ws-url";
		public static final String HTTPS_URL = "https-url";
		public static final String UPDATES_URL = "updates-url";
		public static final String AUTH_KEY = "auth_key";
		public static final String BOT = "bot";
		public static final String FORWARD_UNEXPECTED_ERRORS_TO_SLACK = "forward_unexpected_errors_to_slack";
		public static final String MAKE_SURE_THAT_THE_UPDATER_SERVICE_IS_RUNNING = "make_sure_that_the_updater_service_is_running";
		
	}
}
