/*
 * Tracks the progress of one query run: records processed against a total, start and current
 * timestamps, and two lists of table names still pending, one per priority group. Every accessor
 * locks on the instance, so one thread can update counts while another reads them. removeTable
 * drops a finished table from both lists. The first time a list is seen empty, it stamps the
 * matching completed field with the current Unix time in milliseconds, so a nonzero stamp marks
 * that group as done.
 */
package com.sytevio.installedapps;

import com.sytevio.utils.PortableUtils;

import java.util.ArrayList;

public class QueryStatus {

	public QueryStatus() {}
	
	/**
	 * Both remaining lists start empty and both stamps start at zero, so if the lists are not
	 * filled first, the first removeTable call stamps both groups as completed at once.
	 */
	public QueryStatus(String queryID, long totalRecordsProcessed, long totalRecordsToProcess, long startedProcessing, long currentTime) {		
		setQueryID(queryID);
		setTotalRecordsProcessedSoFar(totalRecordsProcessed);
		setTotalRecordsToProcess(totalRecordsToProcess);
		setStartedProcessing(startedProcessing);
		setCurrentTime(currentTime);
	}
	
	private String queryID;
	private long totalRecordsToProcess, totalRecordsProcessedSoFar, startedProcessing, currentTime;
	/**
	 * Each value stays zero until removeTable first finds its list empty, and then holds the Unix
	 * millisecond time of that call.
	 */
	private long firstPriorityTablesCompleted, secondPriorityTablesCompleted;
	private ArrayList<String> firstPriorityTablesRemaining = new ArrayList<String>(), secondPriorityTablesRemaining = new ArrayList<String>();
	
	public synchronized String getQueryID() {
		return queryID;
	}
	public synchronized void setQueryID(String queryID) {
		this.queryID = queryID;
	}
	public synchronized long getTotalRecordsToProcess() {
		return totalRecordsToProcess;
	}
	public synchronized void setTotalRecordsToProcess(long totalRecordsToProcess) {
		this.totalRecordsToProcess = totalRecordsToProcess;
	}
	public synchronized long getTotalRecordsProcessedSoFar() {
		return totalRecordsProcessedSoFar;
	}
	public synchronized void setTotalRecordsProcessedSoFar(long totalRecordsProcessedSoFar) {
		this.totalRecordsProcessedSoFar = totalRecordsProcessedSoFar;
	}
	public synchronized long getStartedProcessing() {
		return startedProcessing;
	}
	public synchronized void setStartedProcessing(long startedProcessing) {
		this.startedProcessing = startedProcessing;
	}
	public synchronized long getCurrentTime() {
		return currentTime;
	}
	public synchronized void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}

	/**
	 * Zero means the first-priority tables have not all finished yet.
	 */
	public synchronized long getFirstPriorityTablesCompleted() {
		return firstPriorityTablesCompleted;
	}
	public synchronized void setFirstPriorityTablesCompleted(long firstPriorityTablesCompleted) {
		this.firstPriorityTablesCompleted = firstPriorityTablesCompleted;
	}
	public synchronized long getSecondPriorityTablesCompleted() {
		return secondPriorityTablesCompleted;
	}
	public synchronized void setSecondPriorityTablesCompleted(long secondPriorityTablesCompleted) {
		this.secondPriorityTablesCompleted = secondPriorityTablesCompleted;
	}
	public synchronized ArrayList<String> getFirstPriorityTablesRemaining() {
		return firstPriorityTablesRemaining;
	}
	public synchronized void setFirstPriorityTablesRemaining(ArrayList<String> firstPriorityTablesRemaining) {
		this.firstPriorityTablesRemaining = firstPriorityTablesRemaining;
	}
	public synchronized ArrayList<String> getSecondPriorityTablesRemaining() {
		return secondPriorityTablesRemaining;
	}
	public synchronized void setSecondPriorityTablesRemaining(ArrayList<String> secondPriorityTablesRemaining) {
		this.secondPriorityTablesRemaining = secondPriorityTablesRemaining;
	}
	/**
	 * Adds to the running count under the lock, so concurrent workers can each report their own
	 * batch; a negative amount lowers the count.
	 */
	public synchronized void increaseTotalRecordsProcessedSoFar(long amountBy) {
		this.totalRecordsProcessedSoFar += amountBy;
	}
	/**
	 * Takes the lock once for the whole method, so the checks on both lists and the stamps they
	 * set happen in one step.
	 */
	public synchronized void removeTable(String tableName) {
		
		// Resolves to ArrayList.remove(Object), which drops only the first equal entry; an absent
		// name leaves the list unchanged, and a name listed twice needs two calls.
		firstPriorityTablesRemaining.remove(tableName);
		// The zero test keeps the first completion time: later calls that find the list still
		// empty do not overwrite it. With lists ["a"] and ["b"], removeTable("a") stamps only the
		// first group, removeTable("b") stamps the second, and further calls change nothing.
		if ( firstPriorityTablesRemaining.size() == 0 && getFirstPriorityTablesCompleted() == 0 ) {
			setFirstPriorityTablesCompleted(PortableUtils.getUnixTimeMilliseconds());
		}
		
		// The same name is also removed here, so a table listed in both groups is cleared from
		// each by one call.
		secondPriorityTablesRemaining.remove(tableName);
		if ( secondPriorityTablesRemaining.size() == 0 && getSecondPriorityTablesCompleted() == 0 ) {
			setSecondPriorityTablesCompleted(PortableUtils.getUnixTimeMilliseconds());
		}

	}
}
