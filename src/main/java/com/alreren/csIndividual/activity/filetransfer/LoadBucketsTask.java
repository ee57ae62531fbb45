/*
 * Runs as a Runnable to query image buckets through AlbumHelper. It then posts the list as message
 * 1 to the gallery handler, which dismisses the progress dialog, stores the list and refreshes the
 * adapter.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Message;

import com.alreren.csIndividual.bean.filetransfer.ImageBucket;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

import java.util.List;

class LoadBucketsTask implements Runnable {
    final GalleryActivity activity;

    LoadBucketsTask(GalleryActivity galleryactivity) {
        activity = galleryactivity;
    }

    public void run() {
        List<ImageBucket> list = AlbumHelper.getInstance(GalleryActivity.self).getImageBuckets();
        Message message = Message.obtain();
        message.what = 1;
        message.obj = list;
        activity.handler.sendMessage(message);
    }
}
