/*
 * Adapter for the chat detail member grid, where each cell shows an avatar and a display name for
 * one Contact. Cell views are reused through a ChatMemberViewHolder stored as the view tag. The
 * contact list is held by reference and can be replaced with setContacts, and getCount and getView
 * read it directly. A sentinel contact with id_user -100 draws an add button instead of a face,
 * matching the click handling in ChatDetailItemClickListener.
 */
package com.alreren.csIndividual.activity.chat;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;

import java.io.File;
import java.util.List;

class ChatDetailMemberAdapter extends MyBaseAdapter {
	List<Contact> contacts;
	LayoutInflater inflater;
	final ChatDetailActivity activity;

	public ChatDetailMemberAdapter(ChatDetailActivity activity, List contacts) {
		this.activity = activity;
		this.contacts = contacts;
		inflater = LayoutInflater.from(activity);
	}
	
	
	/**
	 * 加载用户头像
	 */
	private void loadFaceImage(Contact contact, ImageView faceImage) {
		boolean hasFaceImage = false;
		// 判断性别
		Boolean isMale = true;
		// Any sex value other than exactly FEMALE, including null, gets the male placeholder.
		if (contact.sex != null && "FEMALE".equals(contact.sex)) {
			isMale = false;
		}

		// 判断是否有头像
		if (contact.face_url != null && !"".equals(contact.face_url)) {
			// 加载头像到界面
			if (contact.diskFaceThumbnailPath != null
					&& new File(contact.diskFaceThumbnailPath).exists()) {
				// Only the local thumbnail file is decoded, with FACE_IMAGE_MAX_WH as both size
				// limits; face_url itself is only checked for being non-empty.
				Bitmap faceMap = BitmapDecoder.decodeScaledBitmap(
						contact.diskFaceThumbnailPath,
						Attribute.FACE_IMAGE_MAX_WH,
						Attribute.FACE_IMAGE_MAX_WH);
				if (faceMap != null) {
					faceImage.setImageBitmap(faceMap);
					hasFaceImage = true;
				}
			}
		} 
		// The placeholder is used whenever no bitmap was set: an empty face_url, a missing
		// thumbnail file, or a decode that returned null.
		if(!hasFaceImage){
			if (isMale) {
				faceImage.setImageResource(R.drawable.male);
			} else {
				faceImage.setImageResource(R.drawable.female);
			}
		}
	
	}

	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	@Override
	public int getCount() {
		return contacts.size();
	}

	@Override
	public Object getItem(int position) {

		return contacts.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Item ids are plain positions, so they do not follow a contact when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ChatMemberViewHolder holder;
		Contact contact = contacts.get(position);
		// New cells are inflated once and their child views cached in a holder tag, so recycled
		// cells skip the findViewById lookups.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.chat_detail_grid_view_item, null);
			holder = new ChatMemberViewHolder();
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.qixinIvChatMemberAvatar);
			holder.nameText = (TextView) convertView
			.findViewById(R.id.qixinChatMemberText);
			convertView.setTag(holder);
		} else {
			holder = (ChatMemberViewHolder) convertView.getTag();
		}
		
		// A null entry leaves whatever avatar and name the recycled cell already showed.
		if(contact != null){
			// -100 marks the "add member" button entry
			if(-100 == contact.id_user){
				holder.avatar.setImageResource(R.drawable.add_contact_btn);
				holder.nameText.setText("添 加");
			}else{
				loadFaceImage(contact, holder.avatar);
				holder.nameText.setText(contact.getShowNickName());
			}
			
		}

		return convertView;
	}

}
