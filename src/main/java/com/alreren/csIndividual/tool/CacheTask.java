/*
 * Holds the resource name, offset and length of one queued decode task.
 */
package com.alreren.csIndividual.tool;

class CacheTask {
	public String resourceName;
	public int offset;
	public int length;
}
