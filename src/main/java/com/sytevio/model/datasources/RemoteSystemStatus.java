/*
 * States a remote system can be in, from NotYetReported onward.
 */
package com.sytevio.model.datasources;

public enum RemoteSystemStatus {
	NotYetReported,
	Healthy,
	InvalidDirectCredentials,
	ErrorPreventedCompletion,
}
