package com.alreren.csIndividual.bean.contact;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.contact.NewFriendsActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

/**
 * First row of the platform contact list: the "new friends" entry with a badge for unread friend
 * requests, and the title over the secret computers' lists when there are any.
 */
public class ViewContactListTopView extends LinearLayout implements View.OnClickListener {

	final static String tag = "ViewContactListTopView";
	Context mContext;
	LinearLayout llNewFriends;
	LinearLayout llSecretGroupTitle;
	TextView tvFriendRequestNumHint;

	public ViewContactListTopView(Context context) {
		super(context);
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.contact_expanda_list_item_top, this, true);
		tvFriendRequestNumHint = (TextView) findViewById(R.id.tvFriendRequestNumHint);
		llSecretGroupTitle = (LinearLayout) findViewById(R.id.llSecretGroupTitle);
		llNewFriends = (LinearLayout) findViewById(R.id.llNewFriends);
		llNewFriends.setOnClickListener(this);
		invalidateNewFriendRequestUnreadCount();
	}

	/** Shows the platform's unread friend request count; 0 or less hides the badge. */
	public void invalidateNewFriendRequestUnreadCount() {
		if (Attribute.PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT > 0) {
			tvFriendRequestNumHint.setText(Integer.toString(Attribute.PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT));
			tvFriendRequestNumHint.setVisibility(View.VISIBLE);
		} else {
			tvFriendRequestNumHint.setVisibility(View.GONE);
		}
	}

	public void setllSecretGroupTitleVisible(int visibility) {
		llSecretGroupTitle.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.llNewFriends) {
			TraceLogger.logInfo(tag, "点击新朋友按钮");
			// type 1: the platform's friend requests (the secret list's top view opens type 2).
			Intent intent = new Intent(mContext, NewFriendsActivity.class);
			intent.putExtra("type", 1);
			((BaseActivity) mContext).dropToNextActivity(intent);
		}
	}
}
