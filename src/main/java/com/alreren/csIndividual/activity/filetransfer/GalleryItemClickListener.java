/*
 * Opens the next screen for a tapped bucket, chosen from intentObj.purpose: purposes 1 and 2 open
 * AlbumActivity, and 3 opens SelectFaceAlbumActivity. The shared intentObj gets a clone of the
 * tapped bucket and travels in a Bundle under "fileTransferIntentObj" to dropToNextActivity.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.filetransfer.ImageBucket;

class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GalleryActivity activity;

    GalleryItemClickListener(GalleryActivity galleryactivity) {
        activity = galleryactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = null;
        switch (activity.intentObj.purpose) {
            case 1: // '\001'
            case 2: // '\002'
                intent = new Intent(activity, com.alreren.csIndividual.activity.filetransfer.AlbumActivity.class);
                break;
            case 3: // '\003'
                intent = new Intent(activity, com.alreren.csIndividual.activity.filetransfer.SelectFaceAlbumActivity.class);
                break;
            default:
                break;
        }

        Bundle bundle = new Bundle();
        // A clone is stored, not the list's own element, and the list position maps straight onto
        // the index in buckets.
        activity.intentObj.imageBucket = (ImageBucket) activity.buckets.get(i).clone();
        bundle.putSerializable("fileTransferIntentObj", activity.intentObj);
        intent.putExtras(bundle);
        activity.dropToNextActivity(intent);
    }
}
