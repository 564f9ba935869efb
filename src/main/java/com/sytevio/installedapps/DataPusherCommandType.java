package com.sytevio.installedapps;

/** Commands sent to the data pusher service. */
public enum DataPusherCommandType {

	/**
	 * Operations the data pusher service can be told to perform; see DataPusherCommand.
	 */
	PushData,
	CancelCurrentPushData,
	ServiceSelfDestruct,
	UploadLogFiles,
	ValidateQueryCredentials
}
