/*
 * Sendable exception with the FailedToLocateSigningKeyForEntity code that records an entity ID and
 * its Class alongside that code.
 */
package com.sytevio.exceptions;

import com.sytevio.communication.messages.BlueResultCode;

public class FailedToLocateSigningKeyForEntity extends BlueSendableException {

	public FailedToLocateSigningKeyForEntity(Long entityID, Class entityType) {
		super(BlueResultCode.FailedToLocateSigningKeyForEntity);
		this.setEntityID(entityID);
		this.setEntityType(entityType);
	}

	public Long getEntityID() {
		return entityID;
	}

	public void setEntityID(Long entityID) {
		this.entityID = entityID;
	}

	public Class getEntityType() {
		return entityType;
	}

	public void setEntityType(Class entityType) {
		this.entityType = entityType;
	}

	private Long entityID;
	/**
	 * Raw Class, so any type is accepted; either field can be null because the constructor does
	 * not check them.
	 */
	private Class entityType;
	
	private static final long serialVersionUID = 1L;

}
