/*
 * Pull-to-refresh handler that asks the database service for a longer slice of the conversation.
 * The request carries chatKey and msgCount, which is loadedMessageCount plus 20, and goes to the
 * front of the DbService handler's queue. The message list size before loading is saved in
 * countBeforeLoad. The call then polls every 200 ms until the activity sets loadingOlderMessages
 * to false, so onRefresh returns only after the reply handler clears it. finishRefreshing is
 * called at the end whether or not a request was made.
 */
package com.alreren.csIndividual.activity.chat;

import android.os.Bundle;
import android.os.Message;

import com.alreren.csIndividual.bean.OnRefreshListener;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

/*
*下拉获取消息列表
 */
class ChatLoadMoreListener implements OnRefreshListener {

    final ChatActivity activity;

    ChatLoadMoreListener(final ChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onRefresh() {
        // Records whether this call set the busy flag, so the finally block clears only a flag
        // this call owns.
        boolean started = false;
        try {
            // loadingOlderMessages is the busy flag here. A request goes out only when none is
            // pending and viewsNotReady is false.
            if (!activity.loadingOlderMessages && !activity.viewsNotReady) {
                activity.loadingOlderMessages = true;
                started = true;
                // Asks for 20 more than already loaded; for example, 40 loaded messages requests
                // 60.
                int count = activity.loadedMessageCount
                        + 20;
                TraceLogger.logInfo("ChatActivity", "获取消息列表开始_count="
                        + count);
                // Snapshot of the list size before the load.
                activity.countBeforeLoad = activity.chatMessages.size();
                Message msg = Message.obtain();
                msg.what = MessageType.GET_CHAT_LIST_BY_CONVERSATION;
                Bundle data = new Bundle();
                data.putString("chatKey", activity.chatKey);
                data.putInt("msgCount", count);
                msg.setData(data);
                // 将该消息置为最先处理，确保刷新操作的优先级最大化
                DbService.self.handler.sendMessageAtFrontOfQueue(msg);
                // Blocks the calling thread until the reply handling resets the flag.
                while (activity.loadingOlderMessages) {
                    Thread.sleep(200);
                }
                TraceLogger.logInfo("ChatActivity", "获取消息列表完成_count="
                        + count);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Resets the flag if the wait was interrupted or a step threw, so a later refresh can
            // start.
            if (started) {
                activity.loadingOlderMessages = false;
            }
            activity.refreshListView.finishRefreshing();
        }
    }
}
