/*
 * Calls from the other tool classes land here, so their log messages produce no output.
 */
package com.alreren.csIndividual.tool;

// 日志输出已关闭，各方法不做任何事
public class TraceLogger
{

	public static void logInfo(String logTag, String message)
	{
	}

	public static void logDebug(String logTag, String message)
	{
	}

	public static void logError(String logTag, String message)
	{
	}
}
