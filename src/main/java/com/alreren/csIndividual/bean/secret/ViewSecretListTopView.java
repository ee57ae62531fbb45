/*
 * Header for the secret list that inflates two tappable rows and a friend-request badge. A tap on
 * the new-friends row opens NewFriendsActivity with type 2. A tap on the chat-groups row opens
 * SecretSelecteGroupActivity. Both go through the hosting activity's dropToNextActivity. The badge
 * mirrors a static unread count and updates only at construction or when
 * invalidateNewFriendRequestUnreadCount is called again.
 */
package com.alreren.csIndividual.bean.secret;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.contact.NewFriendsActivity;
import com.alreren.csIndividual.activity.secret.SecretSelecteGroupActivity;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

public class ViewSecretListTopView extends LinearLayout implements View.OnClickListener {

	public ViewSecretListTopView(Context context) {
		super(context);
		initFromAttributes(context, null);
	}

	public ViewSecretListTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	Context mContext;
	final static String tag = "ViewSecretListTopView";
	LinearLayout llNewFriends;
	LinearLayout llChatGroups;
	TextView tvFriendRequestNumHint;

	/**
	 * The layout is inflated into this view, so each findViewById below searches only the header's
	 * own children. Each row gets this view as its click listener.
	 */
	private void initFromAttributes(Context context, AttributeSet attributeSet) {
		TraceLogger.logInfo(tag, "initFromAttributes");
		mContext = context;
		LayoutInflater.from(context).inflate(
				R.layout.part_secret_list_top_view, this, true);
		if (tvFriendRequestNumHint == null) {
			tvFriendRequestNumHint = (TextView) findViewById(R.id.tvFriendRequestNumHint);
		}

		if (llNewFriends == null) {
			llNewFriends = (LinearLayout) findViewById(R.id.llNewFriends);
			llNewFriends.setOnClickListener(this);
		}
		if (llChatGroups == null) {
			llChatGroups = (LinearLayout) findViewById(R.id.llChatGroups);
			llChatGroups.setOnClickListener(this);
		}

		// The badge starts from the count as it stands now; later changes to the count show only
		// after another explicit call.
		invalidateNewFriendRequestUnreadCount();
	}

	public void invalidateNewFriendRequestUnreadCount() {
		if (tvFriendRequestNumHint != null) {
			// The count is read from the static Attribute field. A count of 3 shows "3", while
			// zero or a negative count hides the badge completely.
			if (Attribute.SECRET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT > 0) {
				tvFriendRequestNumHint.setText(Integer
						.toString(Attribute.SECRET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT));
				tvFriendRequestNumHint.setVisibility(View.VISIBLE);
			} else {
				tvFriendRequestNumHint.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both branches cast mContext to BaseActivity, so this header must be created with a
		// BaseActivity context or a click throws ClassCastException.
		switch (v.getId()) {
		case R.id.llNewFriends:
			TraceLogger.logInfo(tag, "点击新朋友按钮");
			Intent intent1 = new Intent(mContext,
					NewFriendsActivity.class);
			intent1.putExtra("type", 2);
			((BaseActivity) mContext).dropToNextActivity(intent1);
			break;
		case R.id.llChatGroups:

			Intent intent = new Intent(mContext, SecretSelecteGroupActivity.class);
			((BaseActivity) mContext).dropToNextActivity(intent);
			break;

		default:
			break;
		}
	}

}
