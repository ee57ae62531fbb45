/*
 * Holds one message and, on a long press, has TeamChatActivity.self show the long-press dialog for
 * it.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;

class MessageLongPressListener implements View.OnLongClickListener {
    final CsTeamChatMessageListAdapter adapter;
    private final ChatMessage message;

    MessageLongPressListener(CsTeamChatMessageListAdapter adapter,  ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View view) {
        TeamChatActivity.self.showMessageLongClickDialog(message);
        // The long click is reported as unconsumed, so the view's click handling may still run
        // when the finger lifts.
        return false;
    }
}
