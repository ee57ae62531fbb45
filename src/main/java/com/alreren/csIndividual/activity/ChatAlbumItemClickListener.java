/*
 * Opens a tapped album image in a picture browser: the secret-chat browser when the message has a
 * secretPcId, and the platform browser otherwise. The message is passed as a serializable extra
 * under transferChatMessage, and the activity's backToPreviousActivity does the navigation. If the
 * image file is missing, a toast is shown instead.
 */
package com.alreren.csIndividual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alreren.csIndividual.activity.chat.PlatformChatBrowsePicActivity;
import com.alreren.csIndividual.activity.secret.SecretChatBrowsePicActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;

import java.io.File;

//相册图片点击事件
class ChatAlbumItemClickListener implements AdapterView.OnItemClickListener
{
	final ChatAlbumActivity activity;
	
	ChatAlbumItemClickListener(ChatAlbumActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) 
	{
		// The position indexes activity.messageList directly, so that list must stay in the same
		// order as the adapter's list.
		ChatMessage message = activity.messageList.get(position);
		if(message != null)
		{
			if(!TextUtils.isEmpty(message.path) && new File(message.path).exists())
			{
				Intent intent;
				if(TextUtils.isEmpty(message.secretPcId))
				{
					intent = new Intent(activity,PlatformChatBrowsePicActivity.class);
				}
				else
				{
					intent = new Intent(activity,SecretChatBrowsePicActivity.class);
				}
				Bundle bundle = new Bundle();
				bundle.putSerializable("transferChatMessage", message);
				intent.putExtras(bundle);
				activity.backToPreviousActivity(intent);
			}
			else
			{
				Toast.makeText(activity, "该图片尚未下载或者下载失败，不能查看！", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
