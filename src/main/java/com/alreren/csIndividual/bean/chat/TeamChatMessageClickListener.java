/*
 * Click handler fixed to one list position at construction; each click calls the adapter's
 * chatMessageClick with that position.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

class TeamChatMessageClickListener implements View.OnClickListener {
    final CsTeamChatMessageListAdapter adapter;
    private final int position;

    TeamChatMessageClickListener(CsTeamChatMessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.chatMessageClick(position);
    }
}
