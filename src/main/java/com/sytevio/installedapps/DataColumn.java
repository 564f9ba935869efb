package com.sytevio.installedapps;

/**
 * A column of a DataRecordCollection's table: its name and its data type's name.
 */
public class DataColumn {

	private String columnName;
	/**
	 * This is the type name as given, such as "int" or "varchar", and it is sent as text.
	 */
	private String dataType;

	public DataColumn(String columnName, String dataType) {
		this.columnName = columnName;
		this.dataType = dataType;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getDataType() {
		return dataType;
	}
}
