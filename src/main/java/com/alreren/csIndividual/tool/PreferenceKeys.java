/*
 * Holds the string keys for the login, version, register, hot-key use and message-remind settings
 * records.
 */
package com.alreren.csIndividual.tool;

class PreferenceKeys {

	public static String loginLogKey = "loginLog";
	public static String versionLogKey = "versionLog";
	public static String registerLogKey = "registerLog";
	public static String usingHotKeyLogKey = "usingHotKeyLog";
	public static String messageRemindSettingsKey = "messageRemindSettings";
	
}
