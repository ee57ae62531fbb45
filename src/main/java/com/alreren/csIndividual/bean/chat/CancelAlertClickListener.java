/*
 * Click handler that closes the team chat screen's alert dialog through TeamChatActivity's static
 * self field, whichever view was clicked.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.activity.chat.TeamChatActivity;

class CancelAlertClickListener implements View.OnClickListener {
    final CsTeamChatMessageListAdapter adapter;

    CancelAlertClickListener(CsTeamChatMessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        TeamChatActivity.self.cancelAlertDialog();
    }
}
