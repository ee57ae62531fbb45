/*
 * Background job that makes a square thumbnail a quarter of the screen width on each side, saves
 * the original-to-thumbnail mapping and sets the path on the shared ImageItem. It then posts that
 * item to the activity's handler as message 2. When thumbnail creation returns null, nothing is
 * posted and the grid keeps showing the placeholder.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Message;

import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

class SelectFaceThumbnailTask implements Runnable {
	final SelectFaceAlbumActivity activity;
	private final String imagePath;
	private final ImageItem imageItem;

	SelectFaceThumbnailTask(SelectFaceAlbumActivity activity, String imagePath, ImageItem item) {
		this.activity = activity;
		this.imagePath = imagePath;
		this.imageItem = item;
	}

	@Override
	public void run() {
		String path = AlbumHelper.getInstance(SelectFaceAlbumActivity.self)
				.createThumbnail(imagePath, Attribute.SCREEN_WIDTH / 4, Attribute.SCREEN_WIDTH / 4);
		if (path != null) {
			AlbumHelper.getInstance(null).saveThumbnailInfo(imagePath, path);
			imageItem.thumbnailPath = path;
			Message msg = Message.obtain();
			msg.what = 2;
			msg.obj = imageItem;
			activity.handler.sendMessage(msg);
		}
	}
}
