/*
 * Caches one new-friends row's face, index, nickname, summary, time, count, status and sub-text
 * views.
 */
package com.alreren.csIndividual.activity.contact;

import android.widget.ImageView;
import android.widget.TextView;

/** 新的朋友列表*/
class NewFriendItemViews {
	ImageView faceImage;
	TextView indexText;
	TextView	nickText;
	TextView summaryText;
	TextView timeText;
	TextView countText;
	TextView statusText;
	TextView subText;
}
