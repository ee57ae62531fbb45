package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.Attribute;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The chat album: once the grid settles, the visible photos get thumbnails, and each made thumbnail updates its cell. */
@RunWith(RobolectricTestRunner.class)
public class ChatAlbumActivityTest {

	@Test
	public void visiblePhotosGetThumbnails() throws Exception {
		Attribute.SCREEN_WIDTH = 480;
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ChatMessage cm = new ChatMessage();
		cm.id = 1;
		cm.msgType = 2;
		cm.path = photo.getPath();
		FileTransferIntentObj fto = new FileTransferIntentObj();
		fto.chatMessage = cm;
		fto.batchImgMessageList = new ArrayList<ChatMessage>();
		fto.batchImgMessageList.add(cm);
		ChatAlbumActivity album = Robolectric.buildActivity(ChatAlbumActivity.class,
				new Intent().putExtra("fileTransferIntentObj", fto)).setup().get();

		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		for (int i = 0; i < 100 && album.messageList.get(0).thumnailPath == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		ChatMessage shown = album.messageList.get(0);
		assertNotNull(shown.thumnailPath);
		assertTrue(new File(shown.thumnailPath).exists());

		ChatMessage again = new ChatMessage();
		again.id = 1;
		again.thumnailPath = shown.thumnailPath;
		Message.obtain(album.handler, 2, again).sendToTarget();
		ShadowLooper.idleMainLooper();
		assertSame(again, album.messageList.get(0));
	}
}
