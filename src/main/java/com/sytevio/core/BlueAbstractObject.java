/*
 * Empty concrete class that implements the member-less IBlueObject interface.
 */
package com.sytevio.core;

public class BlueAbstractObject implements IBlueObject {

}
