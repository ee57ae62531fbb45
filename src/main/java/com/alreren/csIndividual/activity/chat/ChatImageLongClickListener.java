/*
 * Long-press handler for a picture browser page that opens the image menu on the activity reached
 * through the pager adapter. Returning false reports the long press as not consumed.
 */
package com.alreren.csIndividual.activity.chat;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

class ChatImageLongClickListener implements View.OnLongClickListener {

	final ChatImagePagerAdapter adapter;

	ChatImageLongClickListener(ChatImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onLongClick(View v) {
		TraceLogger.logInfo("PlatformChatBrowsePicActivity",
				"MyAdapter图片浏览长按事件……");
		adapter.activity.showImageMenu();
		return false;
	}

}
