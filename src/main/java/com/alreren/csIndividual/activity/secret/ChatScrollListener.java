package com.alreren.csIndividual.activity.secret;

import android.widget.AbsListView;

/**
 * When the message list stops, follows new messages only if its last row is shown, and loads
 * the visible thumbnails (what 10).
 */
class ChatScrollListener implements AbsListView.OnScrollListener {

	final SecretChatActivity activity;

	ChatScrollListener(SecretChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			int itemCount = activity.chatMessages != null ? activity.chatMessages.size() : 0;
			activity.autoScrollToBottom = activity.listChat.getLastVisiblePosition() + 1 >= itemCount;
			activity.handler.sendEmptyMessage(10);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
