/*
 * Supplies the album grid with one thumbnail view per chat message, and reuses recycled item views
 * through a holder kept in the view's tag. Each view shows the message's thumbnail file when that
 * file exists, and a no-download placeholder otherwise. setMessages swaps the list but does not
 * itself notify the view.
 */
package com.alreren.csIndividual.activity;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.chat.ChatMessage;

import java.io.File;
import java.util.List;

//相册缩略图适配器
class ChatAlbumAdapter extends MyBaseAdapter
{
	Context context;
	List<ChatMessage> messages;
	LayoutInflater inflater;
	final ChatAlbumActivity activity;
	
	/**
	 * messagesSet is stored as is and not copied, so later changes to that list show up in
	 * getCount and getView.
	 */
	public ChatAlbumAdapter(ChatAlbumActivity activity, Context context,List messagesSet)
	{
		this.activity = activity;
		this.context = context;
		this.messages = messagesSet;
		inflater=LayoutInflater.from(this.context);
	}
	
	public void setMessages(List<ChatMessage> messages) 
	{
		this.messages = messages;
	}
	
	@Override
	public int getCount() 
	{
		return this.messages.size();
	}
	
	@Override
	public Object getItem(int position) 
	{
		return this.messages.get(position);
	}
	
	@Override
	public long getItemId(int position) 
	{
		// The position doubles as the id, so an id stays stable only while the list order does not
		// change.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ChatAlbumViewHolder holder;
		ChatMessage message = this.messages.get(position);
		// A null convertView means no recycled view is available, so a new item is inflated and
		// its ImageView is cached in the tag; otherwise the cached holder is reused.
		if (null == convertView) 
		{
			holder = new ChatAlbumViewHolder();
			convertView = inflater.inflate(R.layout.chat_album_item, null);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.catm_image_path);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ChatAlbumViewHolder) convertView.getTag();
		}
		try
		{
			// Every branch, including the exception path, sets an image, so a recycled view never
			// keeps the previous item's thumbnail; a null path, a file not on disk or any failure
			// shows no_download.
			if(message.thumnailPath != null)
			{
				File file = new File(message.thumnailPath);
				if(file != null && file.exists())
					holder.thumbnail.setImageURI(Uri.parse(message.thumnailPath));
				else
					holder.thumbnail.setImageResource(R.drawable.no_download);
			}
			else
			{
				holder.thumbnail.setImageResource(R.drawable.no_download);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			holder.thumbnail.setImageResource(R.drawable.no_download);
		}
		return convertView;
	}
}
