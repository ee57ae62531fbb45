/*
 * Declares no members of its own, so it behaves exactly like Thread.
 */
package com.alreren.csIndividual.thread;

public class WorkerThread extends Thread {
}
