/*
 * Builds a square thumbnail a quarter of the screen width on each side for one image, stores its
 * path on the chat message and posts message 2 so the album handler can refresh the item; a null
 * path posts nothing.
 */
package com.alreren.csIndividual.activity;

import android.os.Message;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.imaging.AlbumHelper;

//执行加载每张缩略图任务
class ThumbnailLoadTask implements Runnable
{
	final ChatAlbumActivity activity;
	private final String imagePath;
	private final ChatMessage message;
	
	ThumbnailLoadTask(ChatAlbumActivity activity,String imagePath,ChatMessage message)
	{
		this.activity = activity;
		this.imagePath = imagePath;
		this.message = message;
	}
	
	@Override
	public void run() 
	{
		// Integer division: a 1080-pixel-wide screen asks for a 270 by 270 thumbnail.
		String path = AlbumHelper.getInstance(ChatAlbumActivity.self).createThumbnail(imagePath, Attribute.SCREEN_WIDTH/4, Attribute.SCREEN_WIDTH/4);
		if(path != null)
		{
			message.thumnailPath = path;
			Message msg = Message.obtain();
			msg.what = 2;
			msg.obj = message;
			activity.handler.sendMessage(msg);
		}
	}
}
