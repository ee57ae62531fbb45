/*
 * Handles a tap on a row of the message context-menu dialog. It closes the dialog, then forwards
 * the tapped row and the message the menu was opened for to the chat activity.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.chat.ChatMessage;

/**
 * ListView的Item点击事件，主要点击后结束上下文菜单
 */
class ChatMessageDeleteDialogListener implements AdapterView.OnItemClickListener {
	final SecretChatActivity activity;
    /**
     * 被点击的消息记录
     */
    private final ChatMessage message;

    /**
     * 构造函数
     * @param ChatMessage
     */
    ChatMessageDeleteDialogListener(SecretChatActivity activity, ChatMessage ChatMessage) {
    	this.activity = activity;
        this.message=ChatMessage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.cancelAlertDialog();
        // position is the menu row index, not a message index; the activity decides which action
        // that row stands for.
        activity.onMenuItemSelected(position, message);

    }
}
