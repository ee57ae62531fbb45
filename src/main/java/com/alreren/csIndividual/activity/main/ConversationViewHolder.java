package com.alreren.csIndividual.activity.main;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps the child views of one conversation row.
 */
class ConversationViewHolder {
	ImageView avatarImage;
	TextView titleText;
	TextView subtitleText;
	TextView timeText;
}
