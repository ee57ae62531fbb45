/*
 * Click handler that stores a list position when it is built and passes that position to the
 * adapter's chatMessageClick on each click.
 */
package com.alreren.csIndividual.bean.secret;

import android.view.View;

class MessageClickListener implements View.OnClickListener {

	final SecretChatMessageListAdapter adapter;

	private final int position;

	MessageClickListener(SecretChatMessageListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.chatMessageClick(position);
	}
}
