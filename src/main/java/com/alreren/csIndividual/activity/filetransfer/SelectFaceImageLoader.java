/*
 * Background job that loads the ImageItems of the bucket named in the activity's intentObj and
 * posts them to the activity's handler as message 1, with the list carried in obj.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Message;

import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

import java.util.List;

class SelectFaceImageLoader implements Runnable {
	final SelectFaceAlbumActivity activity;

	SelectFaceImageLoader(SelectFaceAlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List<ImageItem> list = AlbumHelper.getInstance(SelectFaceAlbumActivity.self)
				.getImageItems(activity.intentObj.imageBucket.imageBucketId);
		Message msg = Message.obtain();
		msg.what = 1;
		msg.obj = list;
		activity.handler.sendMessage(msg);
	}
}
