/*
 * Shows the members of a chat as a grid and lets the user go back to the chat or open the rename
 * screen. The incoming intent carries a FileTransferIntentObj whose chatKey identifies the
 * conversation. loadIntent runs on create and on each new intent to set the title and keep that
 * object. onResume rebuilds the member list from the chatKey every time the screen resumes, while
 * onCreate fits the grid's column count to the screen width once. The back button and the back key
 * both return to ChatActivity with the current transfer object and group name, and
 * onPause/onResume record this page in UIPage's static fields.
 */
package com.alreren.csIndividual.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.LogUtil;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.List;

public class ChatDetailActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Assigned in onCreate, so it refers to the most recently created instance; nothing here
	 * clears it.
	 */
	public static ChatDetailActivity self;
	
	/**头部提示标题*/
	TextView headerText;
	/**群聊名称按钮*/
	ViewMenuItem titleMenuItem;
	/**标题:返回按钮*/
	ViewButton1 backButton;
	/**成员列表*/
	GridView memberGrid;
	/**
	 * Starting value only; onCreate overwrites it with the column count fitted to the screen
	 * width.
	 */
	int columnCount=3;
	ChatDetailMemberAdapter memberAdapter;
	
	/**
	 * Kept from the last intent that carried one; a later intent without it leaves the previous
	 * value in place.
	 */
	FileTransferIntentObj transferObj;
	/**
	 * The same list is reused: onResume clears and refills it, then hands it to the adapter.
	 */
	List<Contact> contacts=new ArrayList<Contact>();
	Conversation conversation=null;
	public String chatKey;
	/**当前群聊的名称*/
	String groupChatName="";
	
	/**Item间距*/
	int itemMargin;
	/**Item宽度*/
	int itemWidth;
	/**边距*/
	int gridPadding;
	/**水平间距*/
	int horizontalSpacing;
	/**垂直间距*/
	int verticalSpacing;
		
	/**返回聊天界面*/
	private void returnToChat() {
		// Sends back both the transfer object and the group name, which may be empty, or null when
		// the intent had no such extra.
		Intent intent = new Intent(this, ChatActivity.class);
		Bundle bundle=new Bundle();
		bundle.putSerializable("fileTransferIntentObj", transferObj);
		intent.putExtras(bundle);
		intent.putExtra("groupChatName", groupChatName);
		backToPreviousActivity(intent);
	}
	
	private void loadIntent(Intent intent) {
		// Reset first so that a new intent without a name does not keep the previous one, and the
		// title falls back to the default string resource.
		conversation=null;groupChatName="";
		titleMenuItem.setMiddleText(getResources().getString(R.string.activity_group_chat_title));
		if(intent!=null){
			FileTransferIntentObj obj=(FileTransferIntentObj)intent.getSerializableExtra("fileTransferIntentObj");
			// A name passed in, such as the one the rename screen returns, takes priority over the
			// name stored in the conversation list.
			groupChatName=intent.getStringExtra("groupChatName");
			if(!TextUtils.isEmpty(groupChatName)){
				titleMenuItem.setMiddleText(groupChatName);
			}
			if(obj!=null){
				transferObj=obj;
				chatKey=obj.chatKey;
				if (!TextUtils.isEmpty(chatKey)) {
					// Only when no name came with the intent is the title looked up in
					// MainActivity's shared conversation list; a matching entry with an empty name
					// leaves the default title.
					if(TextUtils.isEmpty(groupChatName)){
						List<Conversation> conversations=MainActivity.self.conversationList;
						for (int i=0;i<conversations.size();i++) {
							LogUtil.log("ChatDetailActivity" ,"chatKey = "+chatKey+";"+"i = "+i+";"+"conversationList = "+conversations.get(i).chatKey);
							//遍历得到当前的会话对象
							if (chatKey.equals(conversations.get(i).chatKey)) {
								if(!TextUtils.isEmpty(conversations.get(i).name)){
									titleMenuItem.setMiddleText(conversations.get(i).name);
								}
								break;
							}
						}
					}
				}
			}
		}
	}
	
	/**进入修改群聊名称界面*/
	private void openRenameGroupChat() {
		Intent intent=new Intent(this,ModifyGroupChatNameActivity.class);
		Bundle bundle=new Bundle();
		bundle.putSerializable("fileTransferIntentObj", transferObj);
		intent.putExtras(bundle);
		// Tells the rename screen where to return: it reads last_page and compares it with
		// UIPage.ChatDetailActivity.
		intent.putExtra("last_page", UIPage.ChatDetailActivity);
		dropToNextActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.vmiChatContactName:
			openRenameGroupChat();
			break;
		case R.id.vbBack:
			returnToChat();
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_detail);
		self=this;
		headerText=(TextView)findViewById(R.id.tvChatContactLine);
		titleMenuItem=(ViewMenuItem)findViewById(R.id.vmiChatContactName);
		titleMenuItem.setOnClickListener(this);
		backButton=(ViewButton1)findViewById(R.id.vbBack);
		backButton.setOnClickListener(this);
		memberGrid=(GridView)findViewById(R.id.gvChatContactGridView);
		loadIntent(getIntent());
		
        //Item间距
        itemMargin = getResources().getDimensionPixelSize(R.dimen.activity_chat_detail_gv_item_margin);
        //Item宽度
        itemWidth=getResources().getDimensionPixelSize(R.dimen.activity_chat_detail_gv_item_ico_wh);
        //边距
        gridPadding=getResources().getDimensionPixelSize(R.dimen.activity_chat_detail_gv_padding);
        //水平间距
        horizontalSpacing=getResources().getDimensionPixelSize(R.dimen.activity_chat_detail_gv_HorizontalSpacing);
        //垂直间距
        verticalSpacing=getResources().getDimensionPixelSize(R.dimen.activity_chat_detail_gv_VerticalSpacing);
        
        //根据屏幕大小计算每行显示的item
        columnCount=Attribute.SCREEN_WIDTH/itemWidth;
        System.out.println("gridview___columns1 = "+columnCount);
        /**
         * 留出边距
         * paddingHorizontalTotal:表示每行显示的Item宽度、Item之间水平间距以及边距之和
         */
        int paddingHorizontalTotal=columnCount*(itemWidth+2*itemMargin)+(columnCount-1)*horizontalSpacing+2*gridPadding;
        //总宽度超出屏幕宽度时逐个减少列数
        while(paddingHorizontalTotal>Attribute.SCREEN_WIDTH){
        	// Example: with a 720 px screen and 160 px items, the first guess is 4 columns. With a
        	// 10 px item margin, 20 px spacing and 20 px padding, the total is 4*180+3*20+40 = 820
        	// > 720, so one column is dropped. Then 3*180+2*20+40 = 620 fits, giving 3 columns.
        	columnCount--;
        	System.out.println("gridview___columns2 = "+columnCount);
        	paddingHorizontalTotal=columnCount*(itemWidth+2*itemMargin)+(columnCount-1)*horizontalSpacing+2*gridPadding;
        }
        // The count used is the first one, going down from the width-only guess, whose total width
        // fits the screen.
        memberGrid.setNumColumns(columnCount);
		memberGrid.setGravity(Gravity.CENTER);
		// 设置GridView的间距
		memberGrid.setPadding(gridPadding,gridPadding,gridPadding,gridPadding);
		memberGrid.setHorizontalSpacing(horizontalSpacing);
		memberGrid.setVerticalSpacing(verticalSpacing);
		
		// Taps on grid items go to ChatDetailItemClickListener, which receives this activity.
		memberGrid.setOnItemClickListener(new ChatDetailItemClickListener(this));
		ExitApplication.getInstance().addActivity(this);
	}
	
	/**按返回键时返回聊天界面*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is consumed and turned into returnToChat. Repeats and all
		// other keys return false without reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			returnToChat();
			return true;
		}
		return false;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reloads the title and transfer object; the member list is rebuilt by the onResume that
		// follows.
		loadIntent(intent);
	}
     
    @Override 
    protected void onPause(){
    	super.onPause();
    	UIPage.LAST_PAGE=UIPage.ChatDetailActivity;
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE=UIPage.ChatDetailActivity;
		// Cleared first so that repeated resumes do not add the same members twice.
		contacts.clear();
		if (transferObj != null && transferObj.chatKey != null
				&& !"".equals(transferObj.chatKey)) {
			// Tool.StringToIntList turns the chatKey into contact ids, with the current user's id
			// as its second argument. Ids that have no contact in ChatFactory are skipped.
			List<Integer> list = Tool.StringToIntList(transferObj.chatKey,
					Attribute.USER.id_user);
			for (int i = 0; i < list.size(); i++) {
				Contact c = ChatFactory.getInstance().getContactById(
						list.get(i));
				if (c != null) {
					contacts.add(c);
				}
			}
		}
		//添加成员按钮的占位项
		Contact c=new Contact();
		// The placeholder with id_user -100 is always added last, after the real members, as the
		// add-member cell.
		c.id_user=-100;
		contacts.add(c);
		if (memberAdapter == null) {
			memberAdapter = new ChatDetailMemberAdapter(this,
					contacts);
			memberGrid.setAdapter(memberAdapter);
		} else {
			memberAdapter.setContacts(contacts);
			memberAdapter.notifyDataSetChanged();
		}
		LogUtil.log("ChatDetailActivity", "好友列表的个数：size = "+contacts.size());
		// The placeholder counts toward the size, so a size below 3 means at most one real
		// contact. For example, one member plus the placeholder (2) hides the header and group
		// name, while two members plus the placeholder (3) shows them.
		if(contacts.size()<3){
			headerText.setVisibility(View.GONE);
			titleMenuItem.setVisibility(View.GONE);
		}else{
			headerText.setVisibility(View.VISIBLE);
			titleMenuItem.setVisibility(View.VISIBLE);
		}
	}
}
