package com.alreren.csIndividual.activity.main;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps the child views of one contact row of the contacts tab.
 */
class ContactRowViewHolder {
	ImageView avatarImage;
	TextView titleText;
	TextView subtitleText;
	TextView timeText;
}
