package com.alreren.csIndividual.activity.filetransfer;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class GalleryHandler extends Handler {
    final GalleryActivity activity;

    GalleryHandler(GalleryActivity galleryactivity) {
        super();
        activity = galleryactivity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            // Sent by LoadBucketsTask with the bucket list as obj; the dialog is dismissed and
            // buckets stored before refreshAdapter runs.
            case 1: // '\001'
                activity.cancelProgressDialog();
                activity.buckets = (List) message.obj;
                activity.refreshAdapter();
                break;

            // Also sent by ThumbnailTask with the updated ImageBucket as obj.
            case 2: // '\002'
                activity.onBucketThumbnailReady(message);
                break;
        }
    }
}
