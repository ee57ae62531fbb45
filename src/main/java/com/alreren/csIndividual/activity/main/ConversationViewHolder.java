/*
 * Holds the child views of one conversation row, so an adapter can look them up once per row and
 * reuse them. These are: seven platform image variants numbered 3 to 9, one secret-conversation
 * image, a rounded head image, and text views for the name, last message, time and unread badge.
 */
package com.alreren.csIndividual.activity.main;

import android.widget.TextView;

import com.alreren.csIndividual.bean.ViewPlatformConversationImg3;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg4;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg5;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg6;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg7;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg8;
import com.alreren.csIndividual.bean.ViewPlatformConversationImg9;
import com.alreren.csIndividual.bean.ViewRoundAngleImageView;
import com.alreren.csIndividual.bean.secret.ViewSecretConversationImg;

class ConversationViewHolder {
	ViewPlatformConversationImg3 platformImage3;
	ViewPlatformConversationImg4 platformImage4;
	ViewPlatformConversationImg5 platformImage5;
	ViewPlatformConversationImg6 platformImage6;
	ViewPlatformConversationImg7 platformImage7;
	ViewPlatformConversationImg8 platformImage8;
	ViewPlatformConversationImg9 platformImage9;
	ViewSecretConversationImg secretImage;
	ViewRoundAngleImageView headImage;
	TextView nameView;
	TextView messageView;
	TextView timeView;
	TextView badgeView;
}
