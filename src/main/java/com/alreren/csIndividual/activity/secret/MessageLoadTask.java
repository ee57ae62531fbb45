/*
 * Requests a larger window of the chat's history from DbService and blocks the calling thread
 * until the activity's handler clears loadingOlderMessages, then hides the refresh header.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Bundle;
import android.os.Message;

import com.alreren.csIndividual.bean.OnRefreshListener;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

/**
 * Pull-to-refresh: asks DbService for 20 more messages of this secret chat than are loaded, and
 * waits until the handler (what 5) has shown them and cleared loadingOlderMessages.
 */
class MessageLoadTask implements OnRefreshListener {

	final SecretChatActivity activity;

	MessageLoadTask(SecretChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		try {
			// Returning here still runs the finally block below, which clears the flag and calls
			// finishRefreshing.
			if (activity.loadingOlderMessages) {
				return;
			}
			activity.loadingOlderMessages = true;
			// The count covers the whole window, not only the new page: with 40 loaded, msgCount
			// is 60.
			int count = activity.loadedMessageCount + 20;
			TraceLogger.logInfo(activity.logTag, "获取消息列表开始_count=" + count);
			Message msg = Message.obtain();
			msg.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;
			Bundle data = new Bundle();
			data.putString("secretPcId", activity.fileTransferIntentObj.secretPcId);
			data.putString("chatKey", activity.chatKey);
			data.putInt("msgCount", count);
			msg.setData(data);
			// Put at the front of DbService's queue so the load runs before other pending DB work.
			DbService.self.handler.sendMessageAtFrontOfQueue(msg);
			// Polls every 200 ms; the loop ends only when the handler clears the flag.
			while (activity.loadingOlderMessages) {
				Thread.sleep(200L);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block clears the flag and hides the header after a normal end, an early
			// return or an exception alike.
			activity.loadingOlderMessages = false;
			activity.chatListRefresh.finishRefreshing();
		}
	}
}
