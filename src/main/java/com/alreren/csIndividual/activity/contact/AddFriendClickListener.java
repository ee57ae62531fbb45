/*
 * Opens the add-friend request screen for one search-result contact, passing the activity's whole
 * contact list, this contact's id_user and the find-friends result page as the origin.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.UIPage;

class AddFriendClickListener implements View.OnClickListener
{

	final ContactAdapter adapter;
	private final Contact contact;

	/**
	 * Each add button gets its own listener, which holds the contact of the row it was bound to.
	 */
	AddFriendClickListener(ContactAdapter adapter, Contact contact)
	{
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public void onClick(View arg0)
	{
		Intent intent = new Intent(adapter.activity,SendAddFriendRequestActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("contacts", adapter.activity.contacts);
		intent.putExtras(bundle);
		intent.putExtra("id_user", contact.id_user);
		intent.putExtra("fromActivity", UIPage.FindFriendsResultActivity);
		// Navigation goes through the owning activity's own transition method rather than a plain
		// startActivity.
		adapter.activity.dropToNextActivity(intent);
	}

}
