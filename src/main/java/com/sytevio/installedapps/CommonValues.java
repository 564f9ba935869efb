/*
 * Holds the two service names as constants shared by other classes.
 */
package com.sytevio.installedapps;

/** Values shared between classes. */
public class CommonValues {

	public static final String DATA_PUSHER_SERVICE_NAME = "bluedatapusher";
	public static final String DATA_PUSHER_UPDATER_SERVICE_NAME = "blueupdater";
}
