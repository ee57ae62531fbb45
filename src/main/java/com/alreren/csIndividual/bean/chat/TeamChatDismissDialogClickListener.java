/*
 * Closes the alert dialog on the team chat screen through TeamChatActivity's static instance; the
 * stored adapter is never read by this listener.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;

class TeamChatDismissDialogClickListener implements View.OnClickListener {
	final CsTeamChatMessageListAdapter adapter;

	TeamChatDismissDialogClickListener(CsTeamChatMessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		TeamChatActivity.self.cancelAlertDialog();
	}
}
