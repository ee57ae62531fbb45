/*
 * Lists the phone's contacts for adding as friends and filters them as the user types. Each
 * onResume shows a progress dialog and runs a PhoneContactsLoadTask on Tool.threadPool.
 * onContactsLoaded takes the list from a Message, sorts it and feeds the adapter. filterContacts
 * rebuilds filteredContacts and points the adapter at one list or the other. Back dismisses a
 * showing progress dialog first and otherwise returns to AddFriendActivity.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewClearableSerchEditText;
import com.alreren.csIndividual.bean.contact.PhoneContact;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddFriendFromPhoneContactsActivity extends BaseActivity implements View.OnClickListener{
	
	 final String tag = "AddFriendFromPhoneContactsActivity";
    ListView listView;
    ViewButton1 backButton;
    ViewClearableSerchEditText searchEdit;
    
    PhoneContactAdapter adapter = null;
    
    List<PhoneContact> contacts = null;//通讯录列表
    List<PhoneContact> filteredContacts = new ArrayList<PhoneContact>();//过滤查询后的手机联系人列表
    public static AddFriendFromPhoneContactsActivity self;
    
    @SuppressLint("HandlerLeak")
   	Handler handler=new PhoneContactsHandler(this);
       
   	
   	@Override
   	public void onClick(View view) {
   		switch (view.getId()) {
   		case R.id.viewButton1:
   			navigateBack();
   			break;

   		}
   	}
	
	/**
	 * Takes the list from msg.obj. A null list becomes an empty one, so after the first load
	 * contacts is never null. PhoneContactFriendTypeComparator sorts the list, and sorting is
	 * skipped when it is empty. The first call creates the adapter and attaches it to listView.
	 * Later calls, from the reload on each resume, only swap the data and notify.
	 */
	void onContactsLoaded(Message msg) {
		contacts = (List<PhoneContact>) msg.obj;
			if (contacts==null) {
				contacts = new ArrayList<PhoneContact>();
			}
			if (contacts!=null&&contacts.size()>0) {
				  Collections.sort(contacts, new PhoneContactFriendTypeComparator(this));
			}
			if (adapter==null) {
				 adapter = new PhoneContactAdapter(this, this, contacts);
			     this.listView.setAdapter(adapter);
			}else {
				adapter.setContacts(contacts);
				adapter.notifyDataSetChanged();
			}	   
	}
	
	/**
	 * Matches case-insensitively on any substring of serchCode and keeps the sorted order of
	 * contacts. For example, key "Li" lowercases to "li" and matches serchCode "zhangli" at index
	 * 5. Before the first load it returns after clearing, and a null or empty key restores the
	 * full list.
	 */
	void filterContacts(String key){
		
		// filteredContacts is cleared in place and may be the list the adapter is showing, so each
		// path past the null check ends with notifyDataSetChanged.
		if(filteredContacts.size()!=0){
			filteredContacts.clear();
		}
		
        if(contacts==null||adapter==null) return;
		
		if(key==null||"".equals(key)) {
			filteredContacts.clear();
			   adapter.setContacts(this.contacts);
			   adapter.notifyDataSetChanged();
			  return;
		}
		
	    	if(this.contacts.size()>0){
	    		for(int i=0;i<contacts.size();i++){
	    			if(this.contacts.get(i).serchCode.toLowerCase().indexOf(key.toLowerCase())>-1){
	    				filteredContacts.add(contacts.get(i));
	    			}
	    		}
	    	}
	    	
	    	 adapter.setContacts(this.filteredContacts);
	         adapter.notifyDataSetChanged();
	    
}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.add_friend_phone_contacts);
		  self = this;
		 
		   this.listView = ((ListView) findViewById(R.id.add_friend_phone_contact_listView));
		   this.searchEdit = ((ViewClearableSerchEditText) findViewById(R.id.add_friend_phone_contacts_search_edit));
		   this.searchEdit.addTextChangedListener(new PhoneContactSearchWatcher(this));
		   this.backButton = ((ViewButton1) findViewById(R.id.viewButton1));
		   backButton.setOnClickListener(this);
		   TraceLogger.logInfo(tag, "AddFriendFromPhoneContactsActivity_oncreate");
		   ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		 UIPage.LAST_PAGE = UIPage.AddFriendFromPhoneContactsActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.AddFriendFromPhoneContactsActivity;
		
		// This runs on every resume, so returning to this screen reloads the contacts.
		Tool.mWatchProgressDialogTimeout  = true;
		showProgressDialog("正在加载...",false,false,true,10*1000L,"获取联系人超时");
		Tool.threadPool.execute(new PhoneContactsLoadTask(this));
	}
	
	private void navigateBack() {
		if (this.isProgressDialogShowing()) {
			cancelProgressDialog();
		} else {
			backToPreviousActivity(new Intent(
						AddFriendFromPhoneContactsActivity.this, AddFriendActivity.class));
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		if ((keyCode == 4) && (keyEvent.getRepeatCount() == 0)) {
			navigateBack();
			return true;
		}
		return false;
	}
	
	
}
