package com.sytevio.model.datapoints;

import com.sytevio.model.datasources.DataPointDataType;

public interface IMongoDataPointWithTimeAndValue {

	DataPointDataType getDataPointType();

	void setDataPointType(DataPointDataType value);

	long getTimeInTheMiddleOfStartAndEnd();

	/**
	 * This is the only time accessor that returns a boxed Long, so it can be null.
	 */
	Long getCalculatedLinearTime();

	long getStartTime();
	
	long getEndTime();

	long getEndTimeMinusStartTime();
	
	Object get(final String key);
	
	String toJson();

	/**
	 * Each of the four value families has a getter, a setter, a has check and a per-time-unit
	 * getter. The values are boxed Double, so check the matching has method before unboxing.
	 */
	Double getActualValueSum();
	
	void setActualValueSum(Double newTotalActualValue);
	
	/**
	 * Indicates if the point has a value set.
	 */
	boolean hasActualValueSum();
	
	Double getActualValueSumPerTimeUnit();
	
	
	Double getActualValueMostRecent();
	
	void setActualValueMostRecent(Double newTotalActualValue);
	
	/**
	 * Indicates if the point has a value set.
	 */
	boolean hasActualValueMostRecent();
	
	Double getActualValueMostRecentPerTimeUnit();
	
	Double getSimulatedValueSum();
	
	void setSimulatedValueSum(Double newTotalSimulatedValue);
	
	/**
	 * Indicates if the point has a value set.
	 */
	boolean hasSimulatedValueSum();
	
	Double getSimulatedValueSumPerTimeUnit();
	
	
	Double getSimulatedValueMostRecent();
	
	void setSimulatedValueMostRecent(Double newTotalSimulatedValue);
	
	/**
	 * Indicates if the point has a value set.
	 */
	boolean hasSimulatedValueMostRecent();
	
	Double getSimulatedValueMostRecentPerTimeUnit();

	boolean checkIfPointAtLeastPartiallyFitsInAHourRange(final long rangeStartTime);

	
	/**
	 * The key of this point's record.
	 */
	public long getRecordKey();
	

}
