package com.sytevio.exceptions;

import com.sytevio.installedapps.Query;

public class QueryAlreadyInProgressException extends RuntimeException {

	/**
	 * The query is stored for the catcher to inspect; there is no message or cause.
	 */
	public QueryAlreadyInProgressException(Query q) {
		// This is thrown when the query is already in progress.
		this.setQuery(q);
	}
	
	public Query getQuery() {
		return query;
	}

	public void setQuery(Query query) {
		this.query = query;
	}

	private Query query;
	
	private static final long serialVersionUID = 1L;

}
