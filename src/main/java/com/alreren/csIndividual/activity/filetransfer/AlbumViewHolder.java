/*
 * Caches the three child views of an album grid cell for reuse.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.widget.CheckBox;
import android.widget.ImageView;

class AlbumViewHolder {
	ImageView thumbnailView;
	ImageView maskView;
	CheckBox checkBox;
}
