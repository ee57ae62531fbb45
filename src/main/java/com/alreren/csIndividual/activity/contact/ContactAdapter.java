/*
 * Backs the find-friends result list. Each row shows a contact's display nickname and id, plus
 * either an add button or an already-friend marker, depending on whether the id is in
 * ChatFactory's contact-id collection. The adapter keeps the result activity so row listeners can
 * navigate from it. setContacts only swaps the list without notifying, so callers must call
 * notifyDataSetChanged themselves.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;

import java.util.ArrayList;

class ContactAdapter extends MyBaseAdapter
{
	final FindFriendsResultActivity activity;
	ArrayList<Contact> contacts = null;
	Context context;
	LayoutInflater inflater;

	/**
	 * The raw ArrayList is stored as the contact list without a check; getCount, getItem and
	 * getView all assume it is non-null.
	 */
	public ContactAdapter(FindFriendsResultActivity ffra,Context context, ArrayList contacts)
	{
		super();
		this.activity = ffra;
		this.context = context;
		this.contacts = contacts;
		inflater = LayoutInflater.from(context);
	}

	public void setContacts(ArrayList<Contact> contacts)
	{
		this.contacts = contacts;
	}

	@Override
	public int getCount()
	{
		return contacts.size();
	}

	@Override
	public Object getItem(int position)
	{
		return contacts.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are just row positions, so they change whenever the list is replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Contact contact = contacts.get(position);
		SearchResultViewHolder cvh;
		// Only a new view is inflated, and its four child views are looked up once and cached in
		// the tag; a recycled view reuses that holder.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.listview_add_contact_item, null);
			cvh = new SearchResultViewHolder();
			cvh.nameView = (TextView) convertView.findViewById(R.id.add_contact_layout_item_name);
			cvh.idView = (TextView) convertView.findViewById(R.id.add_contact_layout_item_area);
			cvh.addButton = (TextView) convertView.findViewById(R.id.add_contact_layout_add_contact_btn);
			cvh.alreadyFriendButton = (TextView) convertView.findViewById(R.id.add_contact_layout_already_friend_btn);
			convertView.setTag(cvh);
		}
		else
		{
			cvh = (SearchResultViewHolder) convertView.getTag();
		}
		// 已是好友则显示已是好友按钮，否则显示添加好友按钮
		if (ChatFactory.getInstance().mContactsId.contains(contact.id_user))
		{
			cvh.addButton.setVisibility(View.GONE);
			cvh.alreadyFriendButton.setVisibility(View.VISIBLE);
		}
		else
		{
			cvh.alreadyFriendButton.setVisibility(View.GONE);
			cvh.addButton.setVisibility(View.VISIBLE);
			// A fresh listener is attached on every bind so a tap targets the contact now in this
			// row, not the one the recycled view showed before.
			cvh.addButton.setOnClickListener(new AddFriendClickListener(this,contact));
		}
		cvh.nameView.setText(contact.getShowNickName());
		cvh.idView.setText("3C号:" + contact.id_user);
		return convertView;
	}
}
