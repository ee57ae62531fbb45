/*
 * Caches a face-album grid cell's three child views for reuse.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.widget.CheckBox;
import android.widget.ImageView;

class SelectFaceViewHolder {
	ImageView thumbnailView;
	ImageView maskView;
	CheckBox checkBox;
}
