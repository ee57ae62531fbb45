/*
 * Drives hold-to-talk recording from one button. onTouch keeps recordState, recordStartY and
 * isRecordCancelled on the activity; a press that finds recordState OFF and starts the recorder
 * launches run() on Tool.threadPool. run() loops as long as recordState is ON, so the release in
 * onTouch, or the 60 s cap in run() itself, ends the loop, which posts the final message.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.thread.AudioPlayer;
import com.alreren.csIndividual.tool.AudioRecorder;
import com.alreren.csIndividual.tool.Tool;

/**
 * Hold to talk: press starts recording, sliding up past the cancel distance marks it cancelled,
 * release stops it. While recording, run() is the timer: volume (4) every 200 ms, the countdown
 * (14) in the last ten seconds, then 7 at the 60 s limit or 8 on release.
 */
class VoiceRecordTouchListener implements View.OnTouchListener, Runnable {

	final SecretChatActivity activity;

	/**
	 * Pixel length, from a dimension resource, of the upward slide that cancels.
	 */
	final int cancelDistance;

	VoiceRecordTouchListener(SecretChatActivity activity) {
		this.activity = activity;
		cancelDistance = activity.getResources().getDimensionPixelSize(
				R.dimen.chat_record_cancel_distance);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Returning false on ACTION_DOWN means this view gets no further events of the
			// gesture.
			if (!Tool.sdCardExist()) {
				Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
				return false;
			}
			// Stops any playing voice message before recording starts.
			AudioPlayer.getInstance().stop();
			activity.isRecordCancelled = false;
			// A press while already ON changes nothing, so only one timer runs.
			if (activity.recordState == SecretChatActivity.RECORD_STATE.OFF) {
				// Baseline for the cancel distance measured on each move.
				activity.recordStartY = event.getY();
				activity.recordState = SecretChatActivity.RECORD_STATE.ON;
				activity.showVolumeLevel(1, "上滑取消");
				activity.updateRecordButton(activity.recordState, null);
				if (AudioRecorder.getInstance().startRecord(activity.audioDirectory)) {
					Tool.threadPool.execute(this);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Setting OFF ends run()'s loop, which then posts 8; isRecordCancelled keeps the value
			// the last move gave it.
			if (activity.recordState == SecretChatActivity.RECORD_STATE.ON) {
				activity.recordState = SecretChatActivity.RECORD_STATE.OFF;
				activity.updateRecordButton(activity.recordState, null);
				activity.layoutRecording.setVisibility(View.GONE);
				activity.layoutRecordVolume.setVisibility(View.GONE);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (activity.recordState == SecretChatActivity.RECORD_STATE.ON) {
				// E.g. start y 500, now 350, distance 100: 150 > 100, so cancelled; sliding back
				// down clears it again.
				activity.isRecordCancelled = activity.recordStartY - event.getY() > cancelDistance;
				activity.showVolumeLevel(-1, activity.isRecordCancelled ? "松开取消" : "上滑取消");
				activity.updateRecordButton(activity.recordState,
						activity.isRecordCancelled ? "松开取消" : "松开发送");
			}
			break;
		default:
			break;
		}
		// Returning true keeps the moves and the release coming to this listener.
		return true;
	}

	@Override
	public void run() {
		activity.recordDuration = 0;
		boolean recordTimeFull = false;
		int lastCounter = -1;
		while (activity.recordState == SecretChatActivity.RECORD_STATE.ON) {
			try {
				// After about 300 steps of 0.2 the duration passes 60; it is capped at 60 and the
				// loop itself sets OFF.
				if (activity.recordDuration > 60.0F) {
					activity.recordDuration = 60.0F;
					recordTimeFull = true;
					activity.recordState = SecretChatActivity.RECORD_STATE.OFF;
					break;
				}
				// From 50 s on, volume stops updating and 14 is posted only when the whole seconds
				// left change: 50.2 gives 60 - 50 = 10, 51.0 gives 9.
				if (activity.recordDuration > 50.0F) {
					activity.recordSecondsLeft = 60 - (int) activity.recordDuration;
					if (lastCounter != activity.recordSecondsLeft) {
						activity.handler.sendEmptyMessage(14);
					}
					lastCounter = activity.recordSecondsLeft;
				} else {
					activity.volumeAmplitude = AudioRecorder.getInstance().getAmplitude();
					activity.handler.sendEmptyMessage(4);
				}
				Thread.sleep(200);
				// The duration is counted in 0.2 steps per loop, not measured on a clock.
				activity.recordDuration += 0.2;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// 7 marks the 60 s limit, 8 a release.
		activity.handler.sendEmptyMessage(recordTimeFull ? 7 : 8);
	}
}
