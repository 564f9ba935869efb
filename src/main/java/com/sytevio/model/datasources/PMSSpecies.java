/*
 * Names the five system variants known to the datasources package.
 */
package com.sytevio.model.datasources;

public enum PMSSpecies {
	OpenDental,
	Eaglesoft,
	DentrixG5,
	DentrixG6,
	DentrixG6v2,
}
