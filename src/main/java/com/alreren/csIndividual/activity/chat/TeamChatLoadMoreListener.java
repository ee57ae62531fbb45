/*
 * Pull-to-refresh handler that loads older team chat messages by asking the database service for
 * 20 more than are currently loaded. It sets the activity's loadingOlderMessages flag and queues
 * the query at the front of DbService's handler. It then sleeps in 200 ms steps until
 * TeamChatHandler clears the flag on delivering the list, and finally tells the refresh view to
 * finish.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Bundle;
import android.os.Message;

import com.alreren.csIndividual.bean.OnRefreshListener;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

class TeamChatLoadMoreListener implements OnRefreshListener {

	final TeamChatActivity activity;

	TeamChatLoadMoreListener(TeamChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		boolean started = false;
		try {

			// A refresh that finds a load already running returns at once, but the finally block
			// still finishes the refresh view.
			if (this.activity.loadingOlderMessages) {
				return;
			}
			this.activity.loadingOlderMessages = true;
			started = true;

			// Example: with 40 messages loaded, the query asks for 60 messages of this
			// conversation.
			int count = this.activity.loadedMessageCount + 20;

			TraceLogger.logInfo("TeamChatActivity", "获取消息列表开始_count=" + count);
			Message searchMsg = Message.obtain();
			searchMsg.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;
			Bundle dataBundle = new Bundle();
			dataBundle.putString("chatKey",
					this.activity.chatKey);
			dataBundle.putInt("msgCount", count);
			searchMsg.setData(dataBundle);
			DbService.self.handler.sendMessageAtFrontOfQueue(searchMsg);
			// Wait until the handler has delivered the loaded messages
			while (this.activity.loadingOlderMessages) {
				Thread.sleep(200L);
			}
			TraceLogger.logInfo("TeamChatActivity", "获取消息列表完成_count=" + count);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// started makes sure only the call that set the flag clears it, including after an
			// exception or an interrupted sleep.
			if (started) {
				this.activity.loadingOlderMessages = false;
			}
			this.activity.refreshListView.finishRefreshing();
		}
	}
}
