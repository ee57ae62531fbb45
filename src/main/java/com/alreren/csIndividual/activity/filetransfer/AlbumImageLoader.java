/*
 * Background job that fetches the ImageItems of the bucket named in the activity's
 * transferIntentObj and posts them to the activity's handler as message 1, with the list in obj.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Message;

import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

import java.util.List;

class AlbumImageLoader implements Runnable {
	final AlbumActivity activity;

	AlbumImageLoader(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List<ImageItem> list = AlbumHelper.getInstance(AlbumActivity.self)
				.getImageItems(activity.transferIntentObj.imageBucket.imageBucketId);
		Message msg = Message.obtain();
		msg.what = 1;
		msg.obj = list;
		activity.messageHandler.sendMessage(msg);
	}
}
