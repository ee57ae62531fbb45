/*
 * Shows the members of a secret chat in a grid, followed by one extra placeholder entry. The title
 * is a group chat name when one is passed, or else the name of the matching conversation in
 * MainActivity's list. loadIntent stores the transfer object and the title. onResume rebuilds the
 * member list from the chat key and the secret computer each time the page is shown. BACK returns
 * to SecretChatActivity with the same transfer object and group name, and tapping the title opens
 * the group rename page.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.ModifyGroupChatNameActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.List;

public class SecretChatDetailActivity extends BaseActivity implements android.view.View.OnClickListener{

	public static SecretChatDetailActivity self;
	
	ViewButton1 backButton;
	ViewMenuItem titleItem;
	TextView hintView;
	GridView friendGrid;
	int columnCount = 3;
	int itemMargin,itemSize,gridPadding,horizontalSpacing,verticalSpacing;
	List<Contact> friends = new ArrayList<Contact>();
	ContactListAdapter friendAdapter;
	SecretComputer computer = null;
	FileTransferIntentObj transferIntentObj;//聊天相关信息传递对象
	Contact currentContact = null;
	Conversation conversation = null;
	public String chatKey;
	String groupName = "";
	
	/**
	 * Must run after titleItem is found in onCreate. It resets the title to the default each time,
	 * so an intent without a name never keeps an old one.
	 */
	private void loadIntent(Intent intent){
		conversation = null;
		groupName = "";
		titleItem.setMiddleText(getResources().getString(R.string.more_group_chat));
		if (intent != null) {			//加载传递过来的对象
			FileTransferIntentObj fileTransferIntentObj = (FileTransferIntentObj)intent.getSerializableExtra("fileTransferIntentObj");
			// Null when the extra is absent; that null is passed back later in
			// returnToChat.
			groupName = intent.getStringExtra("groupChatName");
			if (!TextUtils.isEmpty(groupName)) {
				titleItem.setMiddleText(groupName);
			}
			if (fileTransferIntentObj != null) {
				// When the extra is absent, transferIntentObj keeps its previous value and
				// onResume lists the old chat again.
				transferIntentObj = fileTransferIntentObj;
				chatKey = fileTransferIntentObj.chatKey;
				// The conversation lookup runs only when no group name was passed and both the
				// chat key and the secret computer id are non-empty. In that branch
				// MainActivity.self must already exist.
				if (!TextUtils.isEmpty(chatKey) && TextUtils.isEmpty(groupName)
						&& transferIntentObj.secretPcId != null && !"".equals(transferIntentObj.secretPcId)) {
					List<Conversation>  conversationList = MainActivity.self.conversationList;
					for (int i = 0; i < conversationList.size(); i++) {
						TraceLogger.logInfo("SecretChatDetailActivity", "chatKey = "+chatKey+";i = "+i+";conversationList = "+conversationList.get(i).chatKey);
						// The first conversation with the same chat key wins. Its name replaces
						// the default title only when it is non-empty.
						if (chatKey.equals(conversationList.get(i).chatKey)) {
							if (!TextUtils.isEmpty(conversationList.get(i).name)) {
								titleItem.setMiddleText(conversationList.get(i).name);
							}
							break;
						}
					}
					
				}
			}
		}
	}
	
    private void returnToChat(){
    	Intent intent = new Intent(this,SecretChatActivity.class);
    	Bundle bundle = new Bundle();
    	bundle.putSerializable("fileTransferIntentObj", transferIntentObj);
    	intent.putExtras(bundle);
    	// Sends the group name back so SecretChatActivity can keep showing the same title.
    	intent.putExtra("groupChatName", groupName);
    	backToPreviousActivity(intent);	      	

    }    
    
    private void openRenameGroupChat(){    		
    	
    	Intent intent = new Intent(this,ModifyGroupChatNameActivity.class);
    	Bundle bundle = new Bundle();
    	bundle.putSerializable("fileTransferIntentObj", transferIntentObj);
    	intent.putExtras(bundle);
    	// Tells the rename page which page opened it.
    	intent.putExtra("last_page", UIPage.SecretChatDetailActivity);
    	dropToNextActivity(intent);
    }
	
    @Override
    public void onClick(View v) {		
		switch (v.getId()) {
		case R.id.back:
			returnToChat(); 
			break;
        case R.id.tt_show_mem:
        	openRenameGroupChat();
			break;
		default:
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret_chat_setting);
		self = this;
		hintView = (TextView)findViewById(R.id.tt_show_am);
		titleItem = (ViewMenuItem)findViewById(R.id.tt_show_mem);
		titleItem.setOnClickListener(this);
		backButton = (ViewButton1)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		friendGrid = (GridView)findViewById(R.id.chat_setting_friend_gridview);
		// Runs before the dimensions are read because it only touches the title and the fields it
		// sets.
		loadIntent(getIntent());
		
		Resources resources = getResources();
		itemMargin = resources.getDimensionPixelSize(R.dimen.secret_friend_item_margin);
		itemSize = resources.getDimensionPixelSize(R.dimen.secret_friend_item_size);
		gridPadding = resources.getDimensionPixelSize(R.dimen.secret_grid_padding);
		horizontalSpacing = resources.getDimensionPixelSize(R.dimen.secret_grid_horizontal_spacing);
		verticalSpacing = resources.getDimensionPixelSize(R.dimen.secret_grid_vertical_spacing);
		
		//按屏幕宽度计算列数
		columnCount = Attribute.SCREEN_WIDTH/itemSize;
		System.out.println("gridview___columns1 = "+columnCount);
		while((columnCount*(itemSize+2*itemMargin)+(columnCount-1)*horizontalSpacing+2*gridPadding)>Attribute.SCREEN_WIDTH){
			columnCount--;
			System.out.println("gridview___columns2 = "+columnCount);
		}
		friendGrid.setNumColumns(columnCount);
		friendGrid.setGravity(Gravity.CENTER);
		friendGrid.setPadding(gridPadding,gridPadding, gridPadding, 0);
		friendGrid.setHorizontalSpacing(horizontalSpacing);
		friendGrid.setVerticalSpacing(verticalSpacing);
		
		friendGrid.setOnItemClickListener(new SecretContactClickListener(this));
		//增加到Activity容器中
		ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0 ) {    //返回键
			returnToChat();   	
			flag = true;
		} else {
			// Every other key, including repeated BACK events, returns false and is not passed to
			// BaseActivity.
			flag = false;
		}
		
		return flag;		
	
	}  		

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);		
		loadIntent(intent);
	}

	@Override
	protected void onPause() {    
		super.onPause();   		
		UIPage.LAST_PAGE = UIPage.SecretChatDetailActivity;
	}

	@Override
	protected void onResume() { 
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.SecretChatDetailActivity;
		// The list is rebuilt on each resume, so members added or removed elsewhere show up when
		// returning to this page.
		friends.clear();
		
		if (transferIntentObj != null && transferIntentObj.chatKey != null && !"".equals(transferIntentObj.chatKey)) {
			if (transferIntentObj.secretPcId != null && !"".equals(transferIntentObj.secretPcId)) {
				// When secretPcId is empty, computer keeps its previous value, and no members are
				// listed while it is still unset.
				computer = SecretFactory.getInstance().getSpecifySecretComputer(transferIntentObj.secretPcId, null);
			}
			
			// The chat key is parsed together with the current login user id, or the cached one
			// when the current id is not positive. With no known computer the member list stays
			// empty.
			List<Integer> ids = computer == null ? new ArrayList<Integer>() : Tool.StringToIntList(transferIntentObj.chatKey, computer.curLoginUserId>0?computer.curLoginUserId:computer.cacheLoginUserId);
			for (int i = 0; i < ids.size(); i++) { 			                                             			
				Contact friend = SecretFactory.getInstance().getSecretFriend(transferIntentObj.secretPcId,ids.get(i));
				// Ids with no matching friend for this secret computer are skipped.
				if (friend != null) {
					friends.add(friend);
				}
			}
		}
		
		// A contact with id -100 is always appended last, so friends has at least one entry even
		// for an empty chat.
		Contact contact = new Contact();
		contact.id_user = -100;
		friends.add(contact);
		
		if (friendAdapter == null) {					
			friendAdapter = new ContactListAdapter(this, friends);
			friendGrid.setAdapter(friendAdapter);
		} else {
			// friends is the same list object on every resume, so the adapter is rebound to it and
			// told to redraw.
			friendAdapter.setContacts(friends);
			friendAdapter.notifyDataSetChanged();
		}
		TraceLogger.logInfo("SecretChatDetailActivity", "好友列表的个数：size = "+friends.size());
		
		// With the placeholder counted, fewer than 3 entries means at most one real member. For
		// example, two members give size 3, and the hint and title are shown.
		if (friends.size() < 3) {
			hintView.setVisibility(View.GONE);
			titleItem.setVisibility(View.GONE);
		} else {
			hintView.setVisibility(View.VISIBLE);
			titleItem.setVisibility(View.VISIBLE);
		}
				
	}
	
}
