/*
 * Stand-in for the device's recorder (a Robolectric shadow of MediaRecorder, named in
 * robolectric.properties): as Robolectric's, it keeps what the app sets; on stop it leaves a file at
 * the output path, as a phone's recorder does. What the file holds is the device's affair: a plain
 * placeholder of the recorded length (a header and one byte per millisecond recorded).
 */
package stubs.device;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowDeviceRecorder extends ShadowMediaRecorder {

	long startedAt;

	@Override
	@Implementation
	protected void start() {
		super.start();
		startedAt = SystemClock.uptimeMillis();
	}

	@Override
	@Implementation
	protected void stop() {
		super.stop();
		if (getOutputPath() == null)
			return;
		long millis = Math.max(1, SystemClock.uptimeMillis() - startedAt);
		try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
			out.write(("device recording, format " + getOutputFormat() + ", " + millis + " ms\n").getBytes(StandardCharsets.US_ASCII));
			out.write(new byte[(int) Math.min(millis, 1 << 20)]);
		} catch (IOException e) {
			throw new IllegalStateException("the recorder can't write " + getOutputPath(), e);
		}
	}
}
