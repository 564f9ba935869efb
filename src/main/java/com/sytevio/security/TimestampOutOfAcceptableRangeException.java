package com.sytevio.security;

import com.sytevio.communication.messages.BlueResultCode;
import com.sytevio.exceptions.BlueSendableException;

/**
 * This is thrown when the timestamp application level field within the message itself is 
 * outside of the configured range.  This does not mean that the HTTP protocol's timestamp
 * was out of range.
 *
 * That's the first step.  If the timestamp is ok, then try the signatures.  
 * If it doesn't match then throw InvalidSignatureException.
 */
public class TimestampOutOfAcceptableRangeException extends BlueSendableException {

	private static final long serialVersionUID = 1L;
	private long clientProvided;
	private long serverReceived;
	private long allowedDifference;
	
    /**
     * Only this constructor fills the numeric fields. The other constructors leave them at 0.
     */
    public TimestampOutOfAcceptableRangeException(
    		final long clientProvided, final long serverReceived, final long allowedDifference) {
        super(BlueResultCode.ClientTimestampOutOfAcceptableRange,
        		"Timestamp provided by client was too far off the server timestamp.  "
        		+ "Client provided: " + clientProvided + " Server receive the message at: "
        		+ serverReceived 
        		+ ". Allowed difference in milliseconds is: " 
        		+ allowedDifference);
        this.setClientProvided(clientProvided);
        this.setServerReceived(serverReceived);
        this.setAllowedDifference(allowedDifference);
    }
	public TimestampOutOfAcceptableRangeException(final String message) {
        super(BlueResultCode.ClientTimestampOutOfAcceptableRange, message);
    }
	public TimestampOutOfAcceptableRangeException() {
        super(BlueResultCode.ClientTimestampOutOfAcceptableRange);
    }
	
	public long getClientProvided() {
		return clientProvided;
	}
	public void setClientProvided(final long clientProvided) {
		this.clientProvided = clientProvided;
	}
	public long getServerReceived() {
		return serverReceived;
	}
	public void setServerReceived(final long serverReceived) {
		this.serverReceived = serverReceived;
	}
	public long getAllowedDifference() {
		return allowedDifference;
	}
	public void setAllowedDifference(final long allowedDifference) {
		this.allowedDifference = allowedDifference;
	}
}
