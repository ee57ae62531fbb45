/*
 * Caches one gallery row's child views so that recycled rows skip the findViewById lookups.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class BucketViewHolder {
    ImageView thumbnailView;
    LinearLayout itemLayout;
    TextView nameView;
    TextView countView;
}
