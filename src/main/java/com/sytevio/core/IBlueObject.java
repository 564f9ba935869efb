/*
 * Interface declaring no methods; BlueAbstractObject and BlueSendableException implement it.
 */
package com.sytevio.core;

public interface IBlueObject {

	
}
