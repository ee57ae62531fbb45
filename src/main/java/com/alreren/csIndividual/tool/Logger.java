package com.alreren.csIndividual.tool;

/**
 * The log that AppFactory writes to (the name it calls): TraceLogger's info log.
 */
class Logger
{
	static void logInfo(String logTag, String message)
	{
		TraceLogger.logInfo(logTag, message);
	}
}
