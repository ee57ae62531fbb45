/*
 * Dispatches messages for the face-selection album. Code 1 dismisses the progress dialog and hands
 * the loaded images to onImagesLoaded. Code 2 forwards a finished thumbnail to onThumbnailReady.
 * Code 4 calls generateVisibleThumbnails, and any other code is ignored.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Handler;
import android.os.Message;

class SelectFaceAlbumHandler extends Handler {
    final SelectFaceAlbumActivity activity;

    SelectFaceAlbumHandler(SelectFaceAlbumActivity selectfacealbumactivity) {
        super();
        activity = selectfacealbumactivity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;

            case 1: // '\001'
                activity.cancelProgressDialog();
                activity.onImagesLoaded(message);
                // After message 1, message 4 is queued one second later, which calls
                // generateVisibleThumbnails.
                activity.handler.sendEmptyMessageDelayed(4, 1000L);
                break;

            case 2: // '\002'
                activity.onThumbnailReady(message);
                break;
            case 4: // '\004'
                activity.generateVisibleThumbnails();
                break;
        }
    }
}
