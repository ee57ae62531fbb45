/*
 * A tap on a context-menu row dismisses the open dialog, then passes the row index and the bound
 * message to the chat activity.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.chat.ChatMessage;

class ChatMessageDeleteListener implements AdapterView.OnItemClickListener {
	final SecretChatActivity activity;
    /**
     * 被点击的消息记录
     */
    private final ChatMessage message;

    /**
     * 构造函数
     * @param ChatMessage
     */
    ChatMessageDeleteListener(SecretChatActivity activity, ChatMessage ChatMessage) {
    	this.activity = activity;
        this.message=ChatMessage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.cancelAlertDialog();
        // The message is fixed at construction, so each menu needs its own listener instance.
        activity.onMenuItemSelected(position, message);
    }
}
