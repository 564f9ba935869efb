/*
 * Holds the rows read from one table of one datasource, together with that table's primary key
 * column names and column set, as a MongoDB document. The collection name comes from a SpEL call
 * to a static method of a generator class. Records are kept in order in a list, and pkColumnNames
 * is what DataValueRecord.generateId matches against.
 */
package com.sytevio.installedapps;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "#{T(com.sytevio.server.persisted.datapoints.configuration.CollectionNameGenerator).dataValueCollectionCollectionName()}")
public class DataRecordCollection  {
	
	//fields
	
	@Id
	private String id;
	private String tableName;
	private long datasourceID;

	/**
	 * Getters return these live sets and this list, so changes made by callers alter this
	 * collection's own state.
	 */
	private HashSet<String> pkColumnNames = new HashSet<String>();
	private HashSet<DataColumn> columns = new HashSet<DataColumn>();
	
	private ArrayList<DataValueRecord> records = new ArrayList<DataValueRecord>();

	
	// end fields
	
	//  constructors
	public DataRecordCollection() { }
	
	public DataRecordCollection(String tableName, long datasourceID, Set<String> pkColumns, Set<DataColumn> cols) {
		super();
		this.setTableName(tableName);
		this.setDatasourceID(datasourceID);
		// Both sets are copied, so later changes to the caller's sets do not reach this object; a
		// null set throws NullPointerException.
		this.setPkColumnNames(new HashSet<String>(pkColumns));
		this.setColumns(new HashSet<DataColumn>(cols));
	}
	//  end constructors
	
	//  getters / setters
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public long getDatasourceID() {
		return datasourceID;
	}

	public void setDatasourceID(long datasourceID) {
		this.datasourceID = datasourceID;
	}

	public HashSet<String> getPkColumnNames() {
		return pkColumnNames;
	}

	public void setPkColumnNames(HashSet<String> pkColumnNames) {
		this.pkColumnNames = pkColumnNames;
	}

	public HashSet<DataColumn> getColumns() {
		return columns;
	}

	public void setColumns(HashSet<DataColumn> columns) {
		this.columns = columns;
	}

	public ArrayList<DataValueRecord> getRecords() {
		return records;
	}
	
	public void setRecords(ArrayList<DataValueRecord> records) {
		this.records = records;
	}
	//  end getters / setters
	
	@Override
	public String toString() {
		return "datasourceID=" + this.getDatasourceID() + ", tableName=" + this.getTableName() + ", DataValueRecords=" + this.getRecords().toString();
	}
	
	/**
	 * Builds datasourceID, an underscore, then the table name: 42 and orders give 42_orders. It
	 * does not assign id.
	 */
	public String generateId() {
		return String.valueOf(this.getDatasourceID()) + "_" + this.getTableName();
	}

}
