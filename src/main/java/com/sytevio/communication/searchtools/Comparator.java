/*
 * Enumerates comparison kinds: equality, ordering, text matching and null tests.
 */
package com.sytevio.communication.searchtools;

public enum Comparator{
	NoComparison,
	Equals,
	NotEquals,
	LessThan,
	GreaterThan,
	LessThanOrEquals,
	GreaterThanOrEquals,
	Like,
	Contains,
	DoesNotContain,
	IsNull,
	IsNotNull
}
