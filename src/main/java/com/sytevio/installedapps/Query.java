/*
 * Carries the settings of one query as a mutable bean: an id and a data source number, opt-in and
 * opt-out string lists, two string-to-integer maps, JDBC driver and connection details, and a
 * logging level. Each setter stores the reference it is given, and each getter returns the stored
 * field, so callers share the same lists and maps.
 */
package com.sytevio.installedapps;

import java.util.List;
import java.util.Map;

public class Query {
	private String id;

	private long datasourceID;

	/**
	 * Left null until set, because no list or map is created here; callers must check for null
	 * before reading these fields.
	 */
	private List<String> optIn;

	private List<String> optOut;

	private Map<String, Integer> firstPriorityTables;

	private Map<String, Integer> secondPriorityTables;

	private String driverClass;

	private String jdbcConnectionString;

	private String jdbcUsername;

	private String jdbcPassword;

	/**
	 * A primitive, so it reads 0 until setLoggingLevel is called; datasourceID likewise starts at
	 * 0.
	 */
	private int loggingLevel;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this Query.
	 */
	public List<String> getOptIn() {
		return optIn;
	}

	public void setOptIn(List<String> optIn) {
		this.optIn = optIn;
	}

	public List<String> getOptOut() {
		return optOut;
	}

	public void setOptOut(List<String> optOut) {
		this.optOut = optOut;
	}

	public Map<String, Integer> getFirstPriorityTables() {
		return firstPriorityTables;
	}

	public void setFirstPriorityTables(Map<String, Integer> firstPriorityTables) {
		this.firstPriorityTables = firstPriorityTables;
	}

	public Map<String, Integer> getSecondPriorityTables() {
		return secondPriorityTables;
	}

	public void setSecondPriorityTables(Map<String, Integer> secondPriorityTables) {
		this.secondPriorityTables = secondPriorityTables;
	}

	public long getDatasourceID() {
		return datasourceID;
	}

	public void setDatasourceID(long datasourceID) {
		this.datasourceID = datasourceID;
	}

	public String getDriverClass() {
		return driverClass;
	}

	public void setDriverClass(String driverClass) {
		this.driverClass = driverClass;
	}

	public String getJdbcConnectionString() {
		return jdbcConnectionString;
	}

	public void setJdbcConnectionString(String jdbcConnectionString) {
		this.jdbcConnectionString = jdbcConnectionString;
	}

	public String getJdbcUsername() {
		return jdbcUsername;
	}

	public void setJdbcUsername(String jdbcUsername) {
		this.jdbcUsername = jdbcUsername;
	}

	public String getJdbcPassword() {
		return jdbcPassword;
	}

	public void setJdbcPassword(String jdbcPassword) {
		this.jdbcPassword = jdbcPassword;
	}

	public int getLoggingLevel(){
		return this.loggingLevel;
	}

	public void setLoggingLevel(int loggingLevel){
		this.loggingLevel = loggingLevel;
	}

}
