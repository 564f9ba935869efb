/*
 * Sendable UserProfileIncomplete exception that collects the names of missing profile fields in a
 * list.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserProfileIncompleteException extends BlueSendableException {

	public UserProfileIncompleteException(String... fieldNames) {
		super(BlueResultCode.UserProfileIncomplete);
		this.addMissingFieldNames(fieldNames);
	}

	public void addMissingFieldNames(String... fieldNames) {
		// Appends in the given order and keeps duplicates; calling with no arguments adds nothing.
		missingFieldNames.addAll(Arrays.asList(fieldNames));
	}
	
	public List<String> getMissingFieldNames() {
		// Returns the live list, so changes made by callers affect this exception.
		return missingFieldNames;
	}
	
	private List<String> missingFieldNames = new ArrayList<String>();
	
	private static final long serialVersionUID = 1L;
}
