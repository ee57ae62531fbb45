/*
 * Calls the activity's sendSecretVideo, then posts what 6 so VideoRecorderHandler closes the
 * progress dialog and returns to chat.
 */
package com.alreren.csIndividual.activity;

class VideoRecorderStopTask implements Runnable {
	
	final VideoRecorderActivity activity;
	
	VideoRecorderStopTask(VideoRecorderActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.sendSecretVideo();
		activity.handler.sendEmptyMessage(6);
	}
}
