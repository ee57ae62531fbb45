/*
 * Background job that makes a square thumbnail a quarter of the screen width on each side, for
 * example 270 × 270 on a 1080-pixel screen. It records the original-to-thumbnail mapping, stores
 * the path on the shared ImageItem and posts that item to the activity's handler as message 2.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Message;

import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

class AlbumThumbnailTask implements Runnable {
	final AlbumActivity activity;
	private final String imagePath;
	private final ImageItem imageItem;

	AlbumThumbnailTask(AlbumActivity activity, String imagePath, ImageItem item) {
		this.activity = activity;
		this.imagePath = imagePath;
		this.imageItem = item;
	}

	@Override
	public void run() {
		String path = AlbumHelper.getInstance(AlbumActivity.self)
				.createThumbnail(imagePath, Attribute.SCREEN_WIDTH / 4, Attribute.SCREEN_WIDTH / 4);
		// If no thumbnail was created, nothing is posted and the cell keeps its placeholder.
		if (path != null) {
			AlbumHelper.getInstance(null).saveThumbnailInfo(imagePath, path);
			imageItem.thumbnailPath = path;
			Message msg = Message.obtain();
			msg.what = 2;
			msg.obj = imageItem;
			activity.messageHandler.sendMessage(msg);
		}
	}
}
