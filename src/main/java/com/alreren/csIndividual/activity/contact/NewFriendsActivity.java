/*
 * Shows incoming friend requests of one of two kinds, chosen by the "type" intent extra. onResume
 * sends two empty messages to DbService's handler, one to fetch requests of that kind and one to
 * mark them read. refreshFriendList puts the friends list on screen: it creates a
 * NewFriendsAdapter on the first call and afterwards passes the list to that adapter again.
 * Leaving the screen clears and nulls the list, and onResume creates a new one.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * New Friends Activity
 * Function:（1）display the users who send request to the current user;（delay）
 * 		  （2）display the users who send request to the current user and agreed to be self friend;
 */
public class NewFriendsActivity extends BaseActivity implements View.OnClickListener{

	final String logTag = "NewFriendsActivity";
	public static NewFriendsActivity self;
	@SuppressLint("HandlerLeak")
	public Handler handler;
	ListView friendsList;
	ViewButton1 backButton;
	NewFriendsAdapter adapter;
	List<NewFriend> friends = new ArrayList<NewFriend>();
	DisplayImageOptions imageOptions;
	/**
	 * A value of 1 selects the platform request messages and 2 the secret ones; any other value
	 * sends nothing. The default is 1 both here and in readListType.
	 */
	int listType = 1;
	
	
	
	/**
	 * The handler is created in the constructor so it is bound to this instance before onCreate
	 * runs.
	 */
	public NewFriendsActivity() {
		handler = new NewFriendsHandler(this);
	}

	
	
	/**
	 * 刷新好友列表
	 */
	final void refreshFriendList() {
		// friendsList must already be set by onCreate. The first call attaches a new adapter, and
		// later calls reuse it.
		if(adapter == null){
			adapter = new NewFriendsAdapter(this, this, friends);
			friendsList.setAdapter(adapter);
		}else{
			// The list is passed again because the friends field may now hold a different list
			// object, for example one created in onResume.
			adapter.setFriends(friends);
			adapter.notifyDataSetChanged();
		}
	}

	
	/**
	 * 读取界面列表类型
	 * @param intent
	 */
	private void readListType(Intent intent){
		if(intent != null){
			// A null intent keeps the current type; an intent without the extra resets it to 1.
			listType = intent.getIntExtra("type", 1);
		}
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.pageback:
			Intent backIntent = new Intent(this, MainActivity.class);
			// Clearing and refreshing empties the visible list before the field is nulled;
			// onResume then recreates the list.
			if(friends != null){
				friends.clear();
				refreshFriendList();
				friends = null;
				System.gc();
			}
			backToPreviousActivity(backIntent);
			break;
		default:
			break;
		}
	}
	
	
	//创建（一般初始化后调用）
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_friends);
		self = this;
		friendsList = (ListView) findViewById(R.id.friendslist);
		backButton = (ViewButton1) findViewById(R.id.pageback);
		backButton.setOnClickListener(this);
		readListType(getIntent());
		TraceLogger.logInfo(logTag,"onCreate");
		
		ExitApplication.getInstance().addActivity(this);
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) ) {
			Intent backIntent = new Intent(this, MainActivity.class);
			if(friends != null){
				friends.clear();
				refreshFriendList();
				friends = null;
				System.gc();
			}
			backToPreviousActivity(backIntent);
			return true;
		}
		return false;
	}
	
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only the type is updated here; the following onResume sends the messages for the new
		// type.
		readListType(intent);
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.NewFriendsActivity;
		TraceLogger.logInfo(logTag,"onPause");
	}
	
	
	//恢复（调用onStart()并成为活动状态后调用）
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.NewFriendsActivity;
		if(friends==null){
			friends = new ArrayList<NewFriend>();
		}
		TraceLogger.logInfo(logTag,"onResume");
		// When DbService.self is null no request is sent, and the list keeps whatever it held.
		if(DbService.self != null){
			switch(listType){
			case 1:
				DbService.self.handler.sendEmptyMessage(MessageType.GET_PLATFORM_ADD_FRIEND_REQUEST);
				DbService.self.handler.sendEmptyMessage(MessageType.UPDATE_PLATFORM_NEW_FRIEND_REQUEST_MSG_2_READ);
				break;
			case 2:
				DbService.self.handler.sendEmptyMessage(MessageType.GET_SECRET_ADD_FRIEND_REQUEST);
				DbService.self.handler.sendEmptyMessage(MessageType.UPDATE_SECRET_NEW_FRIEND_REQUEST_MSG_2_READ);
				break;
			default:
				break;
			}
		}
		// These options are built once per instance: no memory or disk caching, and decoding into
		// ARGB_8888.
		if(imageOptions == null){
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
			imageOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(false)//一般不做内存缓存（false）
			.cacheOnDisk(false)//一般不做磁盘缓存（false）
			.decodingOptions(opts)
			.build();
			
		}
	}
}
