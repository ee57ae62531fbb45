/*
 * Opens the team chat screen's long-press dialog for the ChatMessage bound when the listener was
 * built. Returning false reports the long press as not consumed by this listener.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;

class TeamChatMessageLongClickListener implements View.OnLongClickListener {

	private final ChatMessage message;
	final CsTeamChatMessageListAdapter adapter;

	TeamChatMessageLongClickListener(CsTeamChatMessageListAdapter adapter,
			ChatMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public boolean onLongClick(View v) {
		TeamChatActivity.self.showMessageLongClickDialog(this.message);
		return false;
	}

}
