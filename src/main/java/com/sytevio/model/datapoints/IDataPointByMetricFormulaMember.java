package com.sytevio.model.datapoints;

import com.sytevio.model.IStartEndTime;
import com.sytevio.model.datasources.DataPointDataType;

/**
 * This interface is used by MetricFormula while dealing with its member data points.
 */
public interface IDataPointByMetricFormulaMember extends IStartEndTime{

	/**
	 * AbstractDataPoint keeps the type in a plain field that is null until set.
	 */
	DataPointDataType getDataPointType();

	void setDataPointType(DataPointDataType value);

	/**
	 * Gets the most recent updated time.
	 */
	long getLastUpdatedTime();
	/**
	 * Sets the latest updated time.
	 */
	void setLastUpdatedTime(long time);
	

}
