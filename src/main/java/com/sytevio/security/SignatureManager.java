/*
 * Signs and verifies JSON text with HMAC-SHA1. The key is the secret string as given followed by
 * the decimal timestamp. The "sig" and "ts" fields are found by plain string search, not by
 * parsing. Verification extracts both fields and rejects a timestamp more than fifteen minutes
 * from the server's. It then blanks sig and recomputes the HMAC over that text. A single static
 * Mac and encoder are created on first use and shared, with a one-permit Semaphore guarding their
 * setup and each use of the Mac.
 */
package com.sytevio.security;

import com.sytevio.exceptions.MalformedMessageException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Base64;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureManager {
    
    public static final String HMAC_SHA1_ALGORITHM = "HmacSHA1";
    
    /** Allowed difference between the client and server timestamps (15 minutes) */
    public static final long TIMESTAMP_ACCEPTABLE_DIFFERENCE_MILLISECONDS = 1000 * 60 * 15;

    
    /** Shared members, guarded by myLock */
    private static Base64.Encoder base64 = null;
    /**
     * Mac keeps state between init and doFinal, so each keying and run happens while myLock is
     * held.
     */
    private static Mac mac = null;
    private static Semaphore myLock = new Semaphore(1);

    
    /**
     * Throws IllegalArgumentException for an empty sig and MalformedMessageException when sig or
     * ts is missing. A non-numeric ts causes NumberFormatException.
     * TimestampOutOfAcceptableRangeException comes before any HMAC work, and a mismatch raises
     * InvalidSignatureException. Returning normally means the check passed.
     */
    public static void verifySignature( String message, final String base64EncodedSecret, final long receivedTimestamp ) {
        
        final String clientSignature = extractSignature(message);
        if( clientSignature == null || clientSignature.length() == 0 ){
            throw new IllegalArgumentException("clientSignature cannot be null or empty");
        }
        final long timestamp = extractTimestamp( message );
        checkTimestampInRange( timestamp, receivedTimestamp );
        
        // clear out the signature value, the signature is calculated over the message with an empty signature
        message = clearSignature( message );
        // The key uses the ts value parsed from the text, not receivedTimestamp, so signer and
        // verifier agree only on the timestamp written in the message.
        final String calculatedSignature = generateSignature(message, base64EncodedSecret, timestamp );
 
        if( clientSignature.compareToIgnoreCase(calculatedSignature) != 0 ){
            throw new InvalidSignatureException(clientSignature,calculatedSignature,message);
        }
    }
    
    /**
     * The HMAC is computed over the message exactly as given. For verifySignature to accept the
     * result, the message must already contain "sig":"" and a ts equal to timestamp.
     */
    public static String sign( final String message, final String base64EncodedSecret, final long timestamp ){
    	final String signature = generateSignature(message, base64EncodedSecret, timestamp );
    	return insertSignature( message, signature);
    }
    /**
     * Generate a signature of the message, keyed with the secret and the timestamp.
     * */
    public static String generateSignature( final String message, final String base64EncodedSecret, final long timestamp ){
        try {
            initMembers();
            // For secret "abc" and timestamp 1000, the key text is "abc1000".
            return SignatureManager.calculateRFC2104HMAC(message, base64EncodedSecret + timestamp );
        }catch(final NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex.toString(),ex);
        }catch(final InvalidKeyException ex) {
            throw new RuntimeException(ex.toString(),ex);
        }catch(final SignatureException ex) {
            throw new RuntimeException(ex.toString(),ex);
        }
    }
    
    /**
     * A gap of exactly fifteen minutes passes. With server time 1,000,000 ms, client stamps from
     * 100,000 to 1,900,000 pass and 99,999 fails.
     */
    public static void checkTimestampInRange(final long messageTimestamp, final long serverReceivedTimestamp ){
        if(Math.abs(messageTimestamp - serverReceivedTimestamp /* server sys time*/)
                > SignatureManager.TIMESTAMP_ACCEPTABLE_DIFFERENCE_MILLISECONDS) {
            
            throw new TimestampOutOfAcceptableRangeException( messageTimestamp, serverReceivedTimestamp, TIMESTAMP_ACCEPTABLE_DIFFERENCE_MILLISECONDS);
        }
    }
    
    private static String extractSignature(final String message ){
    	return SignatureManager.extractFieldValue("sig", message, true);
    }
    private static long extractTimestamp( final String message ){
    	final String rawTs = SignatureManager.extractFieldValue("ts", message, false );
    	return Long.parseLong( rawTs );
    }
    /**
     * Returns the text after "fieldName": plus an opening quote when isQuoted, up to the next
     * quote (quoted) or comma (unquoted). If that stop is absent, the next '}' is used, so
     * {"ts":1700} yields "1700". Only the first occurrence of the key is used.
     */
    private static String extractFieldValue(final String fieldName, final String message, final boolean isQuoted ){
        String searchStr = "\"" + fieldName + "\":";
        if( isQuoted ){ searchStr += "\"";}
        final int startIndex = message.indexOf(searchStr);
        if ( startIndex == -1 ){
            throw new MalformedMessageException( message);
        }
        final int searchStrlen = searchStr.length();
        
        String stopString;
        if( isQuoted ){
        	stopString = "\"";
        }else{
        	stopString = ",";
        }
        
        int stopIndex = message.indexOf(stopString, startIndex + searchStrlen);
        if ( stopIndex == -1 ){
            // Try using a curly brace
        	stopString = "}";
        	stopIndex = message.indexOf(stopString, startIndex + searchStrlen);
            if ( stopIndex == -1 ){
                throw new MalformedMessageException( message);
            }
        }
        return message.substring(startIndex + searchStrlen, stopIndex);
    }
    
    public static String base64Encode(final byte[] buffer ) throws NoSuchAlgorithmException {
        initBase64Encoder();
        return base64.encodeToString(buffer);
    }

    /**
     * Replace the value of the sig property in the message with an empty string.
     * */
    private static String clearSignature(final String message){
    	return SignatureManager.insertSignature(message, "");
    }
    
    /**
     * Replaces everything between "sig":" and the next quote, so {"sig":"x","ts":5} with "AB"
     * becomes {"sig":"AB","ts":5}.
     */
    private static String insertSignature(final String message, final String signature) {
        final String searchStr = "\"sig\":\"";
        final int startIndex = message.indexOf(searchStr);
        if ( startIndex == -1 ){
            throw new MalformedMessageException( message);
        }
        final int searchStrlen = searchStr.length();
        final String stopString = "\"";
        final int stopIndex = message.indexOf(stopString, startIndex + searchStrlen);
        if ( stopIndex == -1 ){
            throw new MalformedMessageException( message);
        }
        return 
        message.substring(0, startIndex + searchStrlen)
            + signature
                + message.substring(stopIndex);
    }
    
    /*------------------------------------------------------------------------------------
     * Low level functions
     *------------------------------------------------------------------------------------*/
    private static void initMembers() throws NoSuchAlgorithmException{
    	// Waits at most five seconds, and the outcome only decides whether a permit is released
    	// below.
    	boolean acquired;
    	try {
			acquired = myLock.tryAcquire(5, TimeUnit.SECONDS);
		} catch (final InterruptedException ex) {
			throw new RuntimeException("Failed to obtain semaphore lock",ex);
		}
        initBase64Encoder();
        initSha1Algorithm();
        // only give back a permit that was actually taken
        if (acquired) {
            myLock.release();
        }
    }

    private static void initBase64Encoder(){
        if( base64 == null ) {
            base64 = Base64.getEncoder();
        }
    }
    private static void initSha1Algorithm() throws NoSuchAlgorithmException{
        if( mac == null ) {
            mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
        }
    }
    

    /*
     * Computes RFC 2104-compliant HMAC signature.
     * 
     * @param data The data to be signed.
     * @param key The signing key.
     * @return The Base64-encoded HMAC (RFC 2104-compliant) signature.
     * @throws
     * java.security.SignatureException when signature generation fails
     */
    private static String calculateRFC2104HMAC(final String data, final String key) throws SignatureException, InvalidKeyException, NoSuchAlgorithmException
    {

        // getBytes here and on the data uses the platform default charset, so for non-ASCII text
        // the signer and verifier must share that charset.
        final SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), HMAC_SHA1_ALGORITHM);

        byte[] rawHmac = null;
        
        // Tracks whether this call holds the permit, so the finally block releases it once and
        // only once.
        boolean isUnlocked = true;
		Exception reThrow = null;
		try {
			// Unlike initMembers, this waits without a limit, so no other thread can re-key the
			// shared Mac between init and doFinal.
			myLock.acquire();
			isUnlocked = false;
		} catch (final InterruptedException ex) {
			throw new RuntimeException("Failed to obtain semaphore lock", ex);
		}

		try {
			mac.init(signingKey);
			// Compute the HMAC on input data bytes.
	        rawHmac = mac.doFinal(data.getBytes());
		} catch (final Exception ex) {
			// The failure is held until finally has released the permit, and is then rethrown
			// wrapped in RuntimeException.
			reThrow = ex;
		} finally {
			if (isUnlocked == false) {
				myLock.release();
				isUnlocked = true;
			}
			if (reThrow != null) {
				throw new RuntimeException(reThrow);
			}
		}

        // Base64-encode the HMAC
        return base64.encodeToString(rawHmac);
    }
}
