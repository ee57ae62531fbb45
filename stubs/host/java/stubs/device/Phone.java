/*
 * Stand-in for the parts of a phone that the app asks the system for (a plain stand-in; Robolectric
 * is the host): mounted external storage that reports the machine's free space, a back and a front
 * camera with recording profiles, the media store (MediaStoreProvider), the contacts and SIM
 * providers (AddressBook, from stubs/data/addressbook.json), a media player that plays any sound for
 * a second (the device renders none). The device (stubs.Device) sets it up
 * once at its start.
 */
package stubs.device;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

public class Phone {

	public static void setUp(Context context) {
		// External storage: mounted, its free space the machine's.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File sdcard = Environment.getExternalStorageDirectory();
		sdcard.mkdirs();
		long block = ShadowStatFs.BLOCK_SIZE;
		ShadowStatFs.registerStats(sdcard, (int) Math.min(Integer.MAX_VALUE, sdcard.getTotalSpace() / block),
				(int) Math.min(Integer.MAX_VALUE, sdcard.getFreeSpace() / block),
				(int) Math.min(Integer.MAX_VALUE, sdcard.getUsableSpace() / block));
		// Cameras: 0 faces back, 1 faces front; each records at the usual qualities.
		for (int id = 0; id < 2; id++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
			info.orientation = id == 0 ? 90 : 270;
			ShadowCamera.addCameraInfo(id, info);
			int[][] sizes = { { CamcorderProfile.QUALITY_LOW, 176, 144 }, { CamcorderProfile.QUALITY_QCIF, 176, 144 },
					{ CamcorderProfile.QUALITY_480P, 720, 480 }, { CamcorderProfile.QUALITY_HIGH, 720, 480 } };
			for (int[] s : sizes)
				ShadowCamcorderProfile.addProfile(id, s[0], ShadowCamcorderProfile.createProfile(60,
						s[0], MediaRecorder.OutputFormat.THREE_GPP, MediaRecorder.VideoEncoder.H264, s[1] * s[2] * 3,
						30, s[1], s[2], MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
		}
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		Robolectric.setupContentProvider(AddressBook.Contacts.class, "com.android.contacts");
		Robolectric.setupContentProvider(AddressBook.Sim.class, "icc");
		System.out.println("[device] external storage (mounted): " + sdcard);
	}

	/** Where a screen asks another app of the device to save what it makes (the camera's output). */
	public static String outputOf(Intent intent) {
		Object output = intent.getExtras() == null ? null : intent.getExtras().get(MediaStore.EXTRA_OUTPUT);
		if (!(output instanceof Uri))
			return "";
		Uri uri = (Uri) output;
		if ("content".equals(uri.getScheme())) {
			// Android hands the camera the media store's row for the path the app named.
			Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
					new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
			if (c != null && c.moveToFirst())
				uri = Uri.fromFile(new File(c.getString(0)));
			if (c != null)
				c.close();
		}
		return " output=" + uri.getPath();
	}
}
