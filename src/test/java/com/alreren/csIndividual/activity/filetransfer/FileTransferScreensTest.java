/*
 * Tests three picker screens used by chats. The first writes a file, opens the file list on the
 * app's files directory, selects the file, runs the back task, and then polls the local database
 * for the stored chat message. The second feeds the album screen's handler an image list followed
 * by a thumbnail update. The third writes JPEGs to the stubbed external storage and checks how the
 * gallery groups them into folders. intentObj builds the FileTransferIntentObj that all three
 * screens read.
 */
package com.alreren.csIndividual.activity.filetransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.filetransfer.ImageBucket;
import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.device.Phone;

/** The pickers a chat opens: files chosen in the file list are sent; the album shows new thumbnails. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferScreensTest {

	/**
	 * Chat key "7_9", lastActivity 9 and a Camera bucket with id "1" are fixed values; curPath
	 * sets the directory the file list opens on.
	 */
	static FileTransferIntentObj intentObj(String curPath) {
		FileTransferIntentObj fto = new FileTransferIntentObj();
		fto.chatKey = "7_9";
		fto.lastActivity = 9;
		fto.curPath = curPath;
		fto.imageBucket = new ImageBucket();
		fto.imageBucket.bucketName = "Camera";
		fto.imageBucket.imageBucketId = "1";
		return fto;
	}

	@Test
	public void chosenFilesAreSentToTheChat() throws Exception {
		// The logged-in user is swapped for a bare contact with id 7. It is restored in finally,
		// and DbService.self is cleared there too, so later tests start from their own state.
		Contact user = Attribute.USER;
		Attribute.USER = new Contact();
		Attribute.USER.id_user = 7;
		try {
			// Clearing self first means the wait below sees the new service, not one left over
			// from another test.
			DbService.self = null;
			Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 7)).create().startCommand(0, 1);
			// Waits up to about two seconds, in 20 ms steps, for the handler.
			for (int i = 0; i < 100 && DbService.self.handler == null; i++)
				Thread.sleep(20);
			File dir = RuntimeEnvironment.getApplication().getFilesDir();
			File doc = new File(dir, "report.txt");
			try (FileOutputStream out = new FileOutputStream(doc)) {
				// "twelve bytes" is 12 ASCII bytes, which is the fileSize checked later.
				out.write("twelve bytes".getBytes());
			}
			Intent intent = new Intent().putExtra("fileTransferIntentObj", intentObj(dir.getPath()));
			FileListActivity list = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
			// fileScanner is the list's adapter and stays null until the directory scan is
			// delivered to the main looper.
			for (int i = 0; i < 100 && list.fileScanner == null; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			int row = 0;
			// Finds report.txt's row by path, since the files directory may hold other entries.
			while (!doc.getPath().equals(list.fileList.get(row).filePath))
				row++;
			// performItemClick needs the row view, so that view is built from the adapter at the
			// same position.
			list.fileListView.performItemClick(list.fileScanner.getView(row, null, list.fileListView), row, row);
			assertEquals("1个", list.countText.getText().toString());
			// Runs the back task on the test thread; it hands the chosen file to chat 7_9, where
			// it ends up as a stored message.
			new FileListBackTask(list).run();

			// The database name is "db_" plus the user id, which is the store the service opened
			// for user 7.
			DbFactory db = DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_7");
			List<ChatMessage> rows = db.getChatListByConversation("7_9", 10, "");
			// The message is saved asynchronously, so the query is retried for up to about two
			// seconds.
			for (int i = 0; i < 100 && rows.isEmpty(); i++) {
				Thread.sleep(20);
				rows = db.getChatListByConversation("7_9", 10, "");
			}
			assertEquals(1, rows.size());
			assertEquals(5, rows.get(0).msgType);
			assertEquals("report.txt", rows.get(0).title);
			assertEquals(12, rows.get(0).fileSize);
		} finally {
			Attribute.USER = user;
			DbService.self = null;
		}
	}

	@Test
	public void albumShowsAThumbnailOnceMade() {
		Intent intent = new Intent().putExtra("fileTransferIntentObj", intentObj(""));
		AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
		ImageItem item = new ImageItem();
		item.imageId = 3;
		List<ImageItem> images = new ArrayList<ImageItem>();
		images.add(item);
		// Message 1 carries the image list, and message 2 carries an item with the same imageId.
		// Both are queued and run in order by the idle below, so the list exists before the update
		// arrives.
		Message.obtain(album.messageHandler, 1, images).sendToTarget();
		ImageItem withThumbnail = new ImageItem();
		withThumbnail.imageId = 3;
		withThumbnail.thumbnailPath = "thumb";
		Message.obtain(album.messageHandler, 2, withThumbnail).sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		// assertSame checks that the handler put the new object itself into the list.
		assertSame(withThumbnail, album.imageList.get(0));
	}

	@Test
	public void galleryListsTheFoldersOfPhotosOnTheDevice() throws Exception {
		Phone.setUp(RuntimeEnvironment.getApplication());
		File sdcard = Environment.getExternalStorageDirectory();
		// Two photos go under DCIM/Camera and one under app/faces. Only Camera is expected back,
		// with count 2, so the app/faces folder must not be listed.
		for (String path : new String[] { "DCIM/Camera/a.jpg", "DCIM/Camera/b.jpg", "app/faces/c.jpg" }) {
			File photo = new File(sdcard, path);
			photo.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(photo)) {
				// Writes a real 8x8 JPEG so each file decodes as an image.
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		}
		GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		// buckets stays null until the scan result reaches the main looper.
		for (int i = 0; i < 100 && gallery.buckets == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, gallery.buckets.size());
		assertEquals("Camera", gallery.buckets.get(0).bucketName);
		assertEquals(2, gallery.buckets.get(0).count);
	}
}
