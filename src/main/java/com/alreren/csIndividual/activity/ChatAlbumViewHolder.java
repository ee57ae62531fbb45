/*
 * Holds the thumbnail ImageView of one album item so that recycled views skip findViewById.
 */
package com.alreren.csIndividual.activity;

import android.widget.ImageView;

class ChatAlbumViewHolder 
{ 
	 ImageView thumbnail;//缩略图
}
