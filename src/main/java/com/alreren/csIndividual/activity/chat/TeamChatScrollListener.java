/*
 * Records, each time TeamChatActivity's chat list stops scrolling, whether the last message is in
 * view by setting autoScrollToBottom, then sends code 10 to the activity's handler.
 */
package com.alreren.csIndividual.activity.chat;

import android.widget.AbsListView;

import com.alreren.csIndividual.tool.TraceLogger;

class TeamChatScrollListener implements AbsListView.OnScrollListener {
	final TeamChatActivity activity;
	
	TeamChatScrollListener(TeamChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {

		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			// 滚动结束
			int lastVisiblePosition = this.activity.chatListView.getLastVisiblePosition();
			
			int itemCount = 0;
			// A null message list counts as zero items, which makes the check below always true.
			if(this.activity.chatMessages!=null) {
				itemCount = this.activity.chatMessages.size();
			}
			
			TraceLogger.logInfo("TeamChatActivity","[lastVisiblePosition,itemCount]=["+lastVisiblePosition+","+itemCount+"]");
			
			// With 20 messages and last visible position 19, 19 + 1 >= 20, so auto scroll stays
			// on.
			if( ((lastVisiblePosition+1) >= itemCount) )
			{
				// 自动滚动到最底部
				this.activity.autoScrollToBottom = true;
			}
			else
			{
				// 不滚动
				this.activity.autoScrollToBottom = false;
			}
			
			// 通知页面更新
			this.activity.handler.sendEmptyMessage(10);
			break;
		default:
			break;
		}

	}
}
