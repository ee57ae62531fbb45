/*
 * Builds a bucket's cover thumbnail off the main thread, saves the pair of original and thumbnail
 * paths through AlbumHelper, and posts the updated bucket to the gallery handler; a null result
 * posts nothing.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.content.Context;
import android.os.Message;

import com.alreren.csIndividual.bean.filetransfer.ImageBucket;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

class ThumbnailTask implements Runnable {
    final BucketAdapter adapter;
    private final ImageBucket bucket;
    private final String imagePath;

    ThumbnailTask(BucketAdapter bucketadapter, String s, ImageBucket imagebucket) {
        super();
        adapter = bucketadapter;
        imagePath = s;
        bucket = imagebucket;
    }

    public void run() {
        // Each side is a quarter of the screen width with integer division; for example, a width
        // of 1081 gives 270 by 270.
        String s = AlbumHelper.getInstance(adapter.context).createThumbnail(imagePath, Attribute.SCREEN_WIDTH / 4, Attribute.SCREEN_WIDTH / 4);
        if (s != null) {
            AlbumHelper.getInstance((Context) null).saveThumbnailInfo(imagePath, s);
            // This is the same object the adapter's list holds, so the next getView for that row
            // finds the path and shows the file.
            bucket.coverThumbnailPath = s;
            Message message = Message.obtain();
            // Posted as what 2; the gallery handler passes it to onBucketThumbnailReady.
            message.what = 2;
            message.obj = bucket;
            adapter.activity.handler.sendMessage(message);
        }
    }
}
