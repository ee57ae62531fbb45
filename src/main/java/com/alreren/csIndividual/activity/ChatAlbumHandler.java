/*
 * Passes background events back to the album activity: what 2 hands over a finished thumbnail, and
 * what 4, sent when scrolling stops, loads the visible thumbnails.
 */
package com.alreren.csIndividual.activity;

import android.os.Handler;
import android.os.Message;

//处理消息
class ChatAlbumHandler extends Handler
{
	final ChatAlbumActivity activity;
	
	ChatAlbumHandler(ChatAlbumActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 2://缩略图生成完成
				activity.onThumbnailLoaded(msg);
				break;
			case 4://列表停止滚动
				activity.loadVisibleThumbnails();
				break;
			default:
				break;
		}
	}
}
