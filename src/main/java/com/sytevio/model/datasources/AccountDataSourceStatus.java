package com.sytevio.model.datasources;

/**
 * Declaration order fixes ordinal() and compareTo(), so reorder constants only if nothing depends
 * on either.
 */
public enum AccountDataSourceStatus {
	Healthy,
	Archived, // User requested this to be hidden from UI, but it's needed for proper metric calculations
	Deleted,
	WaitingForInitialVerification, // The user has submitted credentials, but we have not yet verified they work and are properly entered
	ReauthNeeded, // The user needs to update their username and password
	DataPointsAreUpdatingPleaseStandby,
	CommunicationOffline, // We cannot contact the registered data source
	DataPusherErrorSendingData,
	LastRequestTimedOut,
	UnableToGetStatus,
}
