/*
 * Click handler that closes the chat screen's alert dialog by calling cancelAlertDialog on the
 * static SecretChatActivity.self instance.
 */
package com.alreren.csIndividual.bean.secret;

import android.view.View;

import com.alreren.csIndividual.activity.secret.SecretChatActivity;

class CancelDialogListener implements View.OnClickListener {
	final SecretChatMessageListAdapter adapter;

	CancelDialogListener(SecretChatMessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		SecretChatActivity.self.cancelAlertDialog();
	}
}
