package com.alreren.csIndividual.activity.chat;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the avatar and name views of one member grid cell so they can be reused.
 */
class ChatMemberViewHolder {
	ImageView avatar;
	TextView nameText;
}
