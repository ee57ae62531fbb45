/*
 * Builds VideoRecorderActivity for chat "7_9" and calls its surface callback by hand so the camera
 * opens. It then clicks record, waits for recording to begin, and clicks stop. It checks that the
 * stop button and then the send button appear, and that a file exists at outputPath.
 */
package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.device.Phone;

/** Recording a video: once its preview surface is made the camera opens; 录制 records at the camera's profile, stop leaves the video to send. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecorderActivityTest {
	@Test
	public void recordsAVideoToSend() throws Exception {
		// Prepares the device stubs on the test application before the screen is built.
		Phone.setUp(RuntimeEnvironment.getApplication());
		FileTransferIntentObj fto = new FileTransferIntentObj();
		fto.chatKey = "7_9";
		fto.purpose = 1;
		fto.lastActivity = 9;
		VideoRecorderActivity screen = Robolectric.buildActivity(VideoRecorderActivity.class,
				new Intent().putExtra("fileTransferIntentObj", fto)).setup().get();
		// Robolectric creates no real surface, so the callback that opens the camera is invoked
		// directly with the screen's own holder.
		screen.surfaceCreated(screen.surfaceHolder);
		screen.findViewById(R.id.btn_record).performClick();
		// Recording starts asynchronously. The loop polls isRecording up to 100 × 50 ms, about 5
		// s.
		for (int i = 0; i < 100 && !screen.isRecording; i++)
			Thread.sleep(50);
		// Runs main-thread work posted when recording began, which shows the stop button.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, screen.stopButton.getVisibility());

		screen.findViewById(R.id.btn_stop).performClick();
		assertEquals(View.VISIBLE, screen.sendButton.getVisibility());
		assertTrue(new File(screen.outputPath).isFile());
	}
}
