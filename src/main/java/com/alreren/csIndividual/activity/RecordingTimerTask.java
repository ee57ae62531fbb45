/*
 * On each timer tick during recording, counts one more second and asks the activity handler to
 * redraw the time label (what 0). From 60 seconds on, it also asks the handler to stop (what 1).
 */
package com.alreren.csIndividual.activity;

import java.util.TimerTask;

class RecordingTimerTask extends TimerTask {

	final VideoRecorderHandler handler;

	RecordingTimerTask(VideoRecorderHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		if (handler.activity.isRecording) {
			handler.activity.recordedSeconds++;
			if (handler.activity.recordedSeconds >= 60) {
				handler.activity.handler.sendEmptyMessage(1);
			}
			handler.activity.handler.sendEmptyMessage(0);
		}
	}
}
