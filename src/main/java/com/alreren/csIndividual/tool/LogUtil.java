package com.alreren.csIndividual.tool;

/**
 * The log that the chat and file screens write to (the name they call): TraceLogger's info log.
 */
public class LogUtil
{
	public static void log(String logTag, String message)
	{
		TraceLogger.logInfo(logTag, message);
	}

	public static void logInfo(String logTag, String message)
	{
		TraceLogger.logInfo(logTag, message);
	}
}
