/*
 * Zones a metric's result can fall into: four colour bands or RequiresReset.
 */
package com.sytevio.model.metrics;

public enum AchievementZone {
	InTheBlue,
	InTheGreen,
	InTheYellow,
	InTheRed,
	RequiresReset,
}
