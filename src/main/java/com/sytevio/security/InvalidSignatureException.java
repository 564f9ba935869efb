/*
 * Reports a failed client-signature check as a BlueSendableException with result code
 * InvalidClientMessageSignature. The two fullest constructors store the received signature, the
 * calculated signature and the signed message. They put only the received signature and the
 * message into the exception text. The remaining constructors set just the code and any text or
 * cause, and leave those three fields null.
 */
package com.sytevio.security;

import com.sytevio.communication.messages.BlueResultCode;
import com.sytevio.exceptions.BlueSendableException;

/**
 * This is thrown when the signature that was sent by the client doesn't 
 * match the calculated version.
 *
 * That's the second step.  If the timestamp is not in the range, then 
 * it's a TimestampOutOfAcceptableRangeException.
 */
public class InvalidSignatureException extends BlueSendableException {
	
	private static final long serialVersionUID = 1L;

	/**
	 * SignatureManager.verifySignature uses the three-string form and passes the message after its
	 * sig value has been blanked.
	 */
	public InvalidSignatureException( final String received, final String calculated, final String signedMessage, final Exception inner ) {
		// The calculated signature is kept only in its field and never appears in the exception
		// text.
		super(BlueResultCode.InvalidClientMessageSignature, "Received signature: '" + received + "' over message '" + signedMessage + "'", inner);
		this.setSignatureReceived(received);
		this.setSignatureCalculated(calculated);
		this.setSignedMessage(signedMessage);
    }
    public InvalidSignatureException( final String received, final String calculated, final String signedMessage ) {
    	super(BlueResultCode.InvalidClientMessageSignature, "Received signature: '" + received + "' over message '" + signedMessage + "'");
		this.setSignatureReceived(received);
		this.setSignatureCalculated(calculated);
		this.setSignedMessage(signedMessage);
    }
	public InvalidSignatureException(final String exceptionMessage, final Exception inner) {
        super(BlueResultCode.InvalidClientMessageSignature, exceptionMessage, inner);
    }
	public InvalidSignatureException(final String exceptionMessage) {
        super(BlueResultCode.InvalidClientMessageSignature, exceptionMessage);
    }
	public InvalidSignatureException() {
        super(BlueResultCode.InvalidClientMessageSignature);
    }
	
	/**
	 * These three fields are null unless the signature constructors or the setters fill them.
	 */
	private String signatureReceived;
	private String signatureCalculated;
	private String signedMessage;
	public String getSignatureReceived() {
		return signatureReceived;
	}
	public void setSignatureReceived(final String signatureReceived) {
		this.signatureReceived = signatureReceived;
	}
	public String getSignatureCalculated() {
		return signatureCalculated;
	}
	public void setSignatureCalculated(final String signatureCalculated) {
		this.signatureCalculated = signatureCalculated;
	}
	public String getSignedMessage() {
		return signedMessage;
	}
	public void setSignedMessage(final String signedMessage) {
		this.signedMessage = signedMessage;
	}
}
