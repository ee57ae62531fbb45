/*
 * Runs the video recorder's UI steps on the handler's thread, chosen by message code. Code 0
 * redraws the elapsed time and 1 stops recording. Code 2 starts the one-second timer and shows
 * only the stop button. Codes 3 to 6 close dialogs, stop recording or release the camera, and
 * return to the chat screen.
 */
package com.alreren.csIndividual.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.Timer;

class VideoRecorderHandler extends Handler {

	final VideoRecorderActivity activity;

	VideoRecorderHandler(VideoRecorderActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:// 更新计时显示
			// Formats recordedSeconds as zero-padded mm:ss; for example, 75 seconds gives minute 1
			// and second 15, shown as "01:15".
			int minute = activity.recordedSeconds / 60;
			int second = activity.recordedSeconds % 60;
			String minuteStr = minute < 10 ? "0" + minute : Integer.toString(minute);
			String secondStr = second < 10 ? "0" + second : Integer.toString(second);
			activity.timerText.setText(new StringBuilder(minuteStr).append(":").append(secondStr).toString());
			break;
		case 1:
			activity.stopRecording();
			break;
		// Timer(true) runs as a daemon, so it does not keep the process alive. Its first tick
		// comes after 1000 ms and then every 1000 ms, each one feeding RecordingTimerTask.
		case 2:
			// 结束进度
			activity.cancelProgressDialog();
			// 构造定时器对象
			activity.maxDurationTimer = new Timer(true);
			// 设置参数
			activity.maxDurationTimer.schedule(new RecordingTimerTask(this), 1000, 1000);
			// 切换界面按钮的显示
			activity.recordButton.setVisibility(View.GONE);
			activity.stopButton.setVisibility(View.VISIBLE);
			activity.sendButton.setVisibility(View.GONE);
			break;

		case 3:
			// 取消正在发送视频的进度条
			activity.cancelProgressDialog();
			Toast.makeText(VideoRecorderActivity.self, activity.videoName, Toast.LENGTH_LONG).show();
			
			// 停止录制
			activity.stopRecording();
			// 返回到聊天界面
			activity.backToChat();
			break;
		case 4:
			// 关闭摄像头
			Toast.makeText(VideoRecorderActivity.self, activity.videoTitle, Toast.LENGTH_LONG).show();
			// Stops the preview, then locks and releases the camera; setting it to null keeps a
			// later message from releasing it again.
			if (activity.camera != null) {
				activity.camera.stopPreview();
				activity.camera.lock();
				activity.camera.release();
				activity.camera = null;
			}
			// 返回到聊天界面
			activity.backToChat();
			break;
		case 5:
			activity.stopRecording();
			activity.backToChat();
			break;
		case 6:
			activity.cancelProgressDialog();
			activity.backToChat();
			break;
		default:
			break;
		}
	}
}
