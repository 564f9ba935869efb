package com.sytevio.operations.payloads;

/**
 * Abstract request payload class.
 *
 * */
public class AbstractRequest extends AbstractPayload {


}
