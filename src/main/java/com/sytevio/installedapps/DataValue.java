package com.sytevio.installedapps;

/**
 * One column's value in a DataValueRecord; CustomDataValueSerializer writes it as JSON.
 */
public class DataValue {

	private String columnName;
	/**
	 * This may be null; CustomDataValueSerializer writes it as JSON null.
	 */
	private Object value;

	public DataValue(String columnName, Object value) {
		this.columnName = columnName;
		this.value = value;
	}

	public String getColumnName() {
		return columnName;
	}

	public Object getValue() {
		return value;
	}
}
