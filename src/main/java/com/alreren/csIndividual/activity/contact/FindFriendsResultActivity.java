/*
 * Lists the users found by a friend search. The list arrives in the "contacts" intent extra;
 * applyIntent removes the logged-in user from it and tags every other entry as friend (1) or not
 * (2) against ChatFactory's contact ids. onResume sorts the list with ContactFriendTypeComparator
 * and hands it to a single ContactAdapter. Both the back button and the back key return to
 * AddFriendActivity.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.Collections;

public class FindFriendsResultActivity extends BaseActivity implements View.OnClickListener{
	final String logTag = "FindFriendsResultActivity";
	public static FindFriendsResultActivity self;
	/**
	 * Comes from the intent and is replaced entirely by each new intent.
	 */
	ArrayList<Contact> contacts;
	/** 返回按钮 */
    ViewButton1 backButton;
	ListView friendsListView;
	ContactAdapter contactAdapter;
	
	private void applyIntent(Intent intent) {
		if (intent != null) {
			contacts = (ArrayList<Contact>)intent.getSerializableExtra("contacts");
			// After a removal, i-- makes the element that shifted into slot i get checked too. For
			// example, [self, A] removes index 0, i becomes -1, and the next pass checks A at
			// index 0.
			for(int i=0;i<contacts.size();i++) {
				if(contacts.get(i).id_user == Attribute.USER.id_user) {
					contacts.remove(i);
					i--;
				} else if(ChatFactory.getInstance().mContactsId.contains(contacts.get(i).id_user)) {
					contacts.get(i).friendType = 1;
				} else {
					contacts.get(i).friendType = 2;
				}
			}
		}
	}
    
    @Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.back_button:
			intent = new Intent(this, AddFriendActivity.class);
			backToPreviousActivity(intent);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends_result);
        self = this;
        
        friendsListView = (ListView)findViewById(R.id.contacts);
        
        backButton = (ViewButton1) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
		
		// 传入的对象
		Intent intent = getIntent();
        applyIntent(intent);
        // Logs the size after the logged-in user has been removed.
        TraceLogger.logInfo(logTag, "onCreate_contacts.size="+contacts.size());
        ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			Intent intent = new Intent(this, AddFriendActivity.class);
			backToPreviousActivity(intent);
			ret = true;
		}
		return ret;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		applyIntent(intent);
		// onResume runs after onNewIntent, so the new list is sorted and passed to the adapter
		// there.
		TraceLogger.logInfo(logTag, "onNewIntent_contacts.size="+contacts.size());
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.FindFriendsResultActivity;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.FindFriendsResultActivity;
		if(contacts != null && contacts.size() >0) {
			// Sorted on every resume, because onNewIntent can replace the list.
			Collections.sort(contacts, new ContactFriendTypeComparator(this));
		}
		// The adapter is created once; later resumes give it the current list and refresh it.
		if(contactAdapter == null) {
			contactAdapter = new ContactAdapter(this, this, contacts);
			friendsListView.setAdapter(contactAdapter);
		} else {
			contactAdapter.setContacts(contacts);
			contactAdapter.notifyDataSetChanged();
		}
	}
}
