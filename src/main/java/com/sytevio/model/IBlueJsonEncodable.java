/*
 * Implementers hand out an IBlueJsonEncoder through a single getter.
 */
package com.sytevio.model;

import com.sytevio.serialization.IBlueJsonEncoder;

public interface IBlueJsonEncodable {

	IBlueJsonEncoder getJsonEncoder();
}
