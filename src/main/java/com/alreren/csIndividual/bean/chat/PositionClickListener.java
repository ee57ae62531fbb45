/*
 * Click handler that passes the row position fixed at construction to the adapter's
 * chatMessageClick, without any logging.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

class PositionClickListener implements View.OnClickListener{
	private final int position;
	final ChatMessageListAdapter adapter;
	
	PositionClickListener(ChatMessageListAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		adapter.chatMessageClick(position);
	}
}
