/*
 * Extends the base data point with the ID of the user who last changed it and a set of string
 * tags. A convenience constructor fills the time span, type and value in one call. toString shows
 * both times through PortableUtils, together with the value.
 */
package com.sytevio.model.datapoints;

import com.sytevio.model.datasources.DataPointDataType;
import com.sytevio.utils.PortableUtils;

import java.util.Set;

public abstract class DenormalizedDataPoint extends AbstractDataPoint {

	public DenormalizedDataPoint(){
	}
	
	public DenormalizedDataPoint(long accountID, long startEpochMS, long endEpochMS, DataPointDataType type, Double value){
		setStartTime(startEpochMS);
		setEndTime(endEpochMS);
		setDataPointType( type);
		setActualValue(value);
	}
	
	public final static String STORE_DENORMALIZED_DATA_POINTS_BY_METRIC_FORMULA_MEMBER = "StoreDenormalizedDataPointsByMetricFormulaMember";
	
	
	public long getLastUpdatedByUserID() {
		return lastChangedByUserID;
	}
	public void setLastUpdatedByUserID(final long lastChangedByUserID) {
		this.lastChangedByUserID = lastChangedByUserID;
	}
	
	private long lastChangedByUserID;
	/**
	 * Stays null until setTags is called, and DenormalizedDataPointDecoder adds its decoded tags
	 * to whatever set getTags returns.
	 */
	private Set<String> tags;
	
	public Set<String> getTags() {
		return tags;
	}
	public void setTags(final Set<String> tags) {
		this.tags = tags;
	}
	
	@Override
	public String toString() {
		String tempStartTimeString = PortableUtils.convertUnixTimeToString( getStartTime());
		String tempEndTimeString = PortableUtils.convertUnixTimeToString( getEndTime());
		return super.toString() + ": startTime: " + tempStartTimeString +
				", endTime: " + tempEndTimeString + 
				", value: " + this.getActualValue();
	}
}
