/*
 * Holds one row as a map of DataValue entries, stored as a MongoDB document and linked back to its
 * DataRecordCollection. generateId derives a key from the row's primary key values using that
 * collection's pk column names, so the link must be set first.
 */
package com.sytevio.installedapps;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.sytevio.model.DataProviderType;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "#{T(com.sytevio.server.persisted.datapoints.configuration.CollectionNameGenerator).dataValueRecordCollectionName()}")
public class DataValueRecord {
	
	@Id
	private String id;
	
	private HashMap<String, DataValue> values;
	
	/**
	 * Jackson skips this back-reference, whose collection can hold this record in its own list.
	 */
	@JsonIgnore
	private DataRecordCollection dataValueCollection;
	
	public DataValueRecord() {
		super();
		this.values = new HashMap<>();
	}
	
	public DataValueRecord(DataRecordCollection dataValueCollection) {
		super();
		this.values = new HashMap<>();
		this.setDataValueCollection(dataValueCollection);
	}
	
	public String getId() { return id; }
	
	public void setId(String id) { this.id = id; }
	
	public HashMap<String, DataValue> getValues() { return values; }
	public void setValues(HashMap<String, DataValue> values) { this.values = values; }
	
	public String generateId(long datasourceID, DataProviderType dataProviderTypeName, String jdbcTableName)
	{
		// Entries whose column matches a pk column, ignoring case, are sorted by name and joined
		// as name_value with semicolons. With pk {EMP, erp} and emp=26, erp=67, name=x, the result
		// is emp_26;erp_67. No match gives an empty string.
		String recordId = "";
		
		// build a list of all the pk column name + _ + pk column value, joined with ; e.g. emp_26;erp_67
		List<String> pkValues = this.values.values().stream().filter(val -> this.dataValueCollection.getPkColumnNames().stream().anyMatch(pkc -> val.getColumnName().equalsIgnoreCase(pkc))).sorted((a, b) -> a.getColumnName().compareToIgnoreCase(b.getColumnName())).map(dv -> dv.getColumnName() + "_" + String.valueOf(dv.getValue())).collect(Collectors.toList());
		String pkStringSegment = String.join(";", pkValues);
		recordId += pkStringSegment;
		
		return recordId;
	}
	
	public DataRecordCollection getDataValueCollection() {
		return this.dataValueCollection;
	}
	
	public void setDataValueCollection(DataRecordCollection dataValueCollection) {
		this.dataValueCollection = dataValueCollection;
	}
	
	@Override
	public String toString() {
		return "DataValues=" + super.toString();
	}
	
	public void copy(DataValueRecord datavalue)
	{
		// Adopts the other record's map itself, so both records then share one map.
		this.setValues(datavalue.getValues());
	}

}
