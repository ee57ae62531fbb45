/*
 * Holds one message and forwards any click on the bound view to the adapter's chatImageClick for
 * that message.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

class TeamChatImageClickListener implements View.OnClickListener {
    final CsTeamChatMessageListAdapter adapter;
    private final ChatMessage message;

    TeamChatImageClickListener(CsTeamChatMessageListAdapter outerInstance, ChatMessage message) {
        this.adapter = outerInstance;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        adapter.chatImageClick(message);
    }
}
