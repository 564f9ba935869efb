/*
 * Holds one data point's time span, data type, nullable Double value and last-updated time, and
 * exposes the span through the IDataPointByMetricFormulaMember accessors. The two overlap checks
 * decide whether the span touches a time range or a TimeChunk. A midpoint helper reduces the span
 * to a single instant.
 */
package com.sytevio.model.datapoints;

import com.sytevio.core.BlueAbstractObject;
import com.sytevio.model.TimeChunk;
import com.sytevio.model.datasources.DataPointDataType;

/**
 * This is a skeleton class containing the fields used in a MetricFormula.
 */
public abstract class AbstractDataPoint extends BlueAbstractObject implements IDataPointByMetricFormulaMember {

	@Override
	public long getStartTime() {
		return startTime;
	}

	@Override
	public void setStartTime(long value) {
		startTime = value;
	}
	
	@Override
	public long getEndTime() {
		return endTime;
	}

	@Override
	public void setEndTime(long value) {
		endTime = value;
	}
	
	/**
	 * When both ends are equal, including both still at Long.MIN_VALUE, the start is returned
	 * without adding. Otherwise the halved sum truncates, so start 1000 and end 1001 give 1000.
	 */
	public long getTimeInTheMiddleOfStartAndEnd(){
		if(this.getEndTime() == this.getStartTime()){
			return this.getStartTime();
		}else{
			return (this.getEndTime() + this.getStartTime())/2;
		}
	}
	public long getEndTimeMinusStartTime(){
		return endTime - startTime;
	}

	/**
	 * True when the point ends inside [rangeStartTime, rangeEndTime], or ends after the range but
	 * starts before rangeEndTime. For range 100–200, a point 150–250 matches, while 200–300 and
	 * 10–90 do not.
	 */
	public boolean checkIfPointAtLeastPartiallyFitsInRange(	long rangeStartTime, long rangeEndTime) {
		if(endTime <= rangeEndTime){
			if(endTime >= rangeStartTime){
				return true;
			}
		}else if(startTime < rangeEndTime){
			return true;
		}
		return false;
	}
	/**
	 * This differs from the range check only when endTime equals the chunk end. The point must
	 * then start before that end, so a zero-length point exactly at the chunk end fails here but
	 * passes the range check.
	 */
	public boolean checkIfPointAtLeastPartiallyFitsInTimeChunk(final TimeChunk timeChunk){
		if(endTime < timeChunk.endTime){
			if(endTime >= timeChunk.startTime){
				return true;
			}
		}else if(startTime < timeChunk.endTime){
			return true;
		}
		return false;
	}
	
	public DataPointDataType getDataPointType(){
		return dataType;
	}
	public void setDataPointType(DataPointDataType value){
		dataType = value;
	}


	private long startTime = Long.MIN_VALUE;
	private long endTime = Long.MIN_VALUE;
	
	private DataPointDataType dataType;
	/**
	 * This is the actual value of this data point.
	 */
	private Double value = null;
	public Double getActualValue(){
		return this.value;
	}
	public void setActualValue(Double newValue){
		this.value = newValue;
	}
	
	/** This is the most recent time this data point was updated */
	private long lastUpdatedTime = Long.MIN_VALUE;
	
	public long getLastUpdatedTime() {
		return lastUpdatedTime;
	}
	public void setLastUpdatedTime(final long newLastUpdatedTime) {
		this.lastUpdatedTime = newLastUpdatedTime;
	}
	
}
