/*
 * Looks up the tapped position in the activity's imageList and starts face cropping on that entry,
 * skipping the tap when the entry is null; positions map directly onto list indices.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.filetransfer.ImageItem;

class SelectFaceItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SelectFaceAlbumActivity activity;

    SelectFaceItemClickListener(SelectFaceAlbumActivity selectfacealbumactivity) {
        activity = selectfacealbumactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        ImageItem imageitem = activity.imageList.get(i);
        if (imageitem != null)
            activity.cropFace(imageitem);
    }
}
