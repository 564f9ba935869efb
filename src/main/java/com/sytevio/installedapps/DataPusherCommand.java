package com.sytevio.installedapps;

import java.util.HashMap;
import java.util.Map;

/** A command sent to the service instructing it to perform some operation.
 * By default the parameters will be instantiated to prevent null pointer exceptions.
 */
public class DataPusherCommand {

	/**
	 * Identifies the datasource the command applies to; the default constructor leaves it at 0.
	 */
	private long datasourceID;
	private DataPusherCommandType command;
	/**
	 * Starts as an empty map, so callers can add to it without a null check unless setParameters
	 * is given null.
	 */
	private Map<String, Object> parameters = new HashMap<String, Object>();
	
	public DataPusherCommand() { }
	
	public DataPusherCommand(long datasourceID, DataPusherCommandType command)
	{
		this.setDatasourceID(datasourceID);
		this.setCommand(command);
	}

	public long getDatasourceID() {
		return datasourceID;
	}
	public void setDatasourceID(long datasourceID) {
		this.datasourceID = datasourceID;
	}
	public DataPusherCommandType getCommand() {
		return command;
	}
	public void setCommand(DataPusherCommandType command) {
		this.command = command;
	}
	public Map<String, Object> getParameters() {
		return parameters;
	}
	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}
	
	/**
	 * Parameters are left out of the output.
	 */
	@Override
	public String toString() {
		return "datasourceID="+this.getDatasourceID() + " command="+this.getCommand();
	}
	
	
}
