/*
 * Lets the user edit a conversation's name and sends the new name to the database service.
 * loadIntent runs on create and on each new intent. It takes the chatKey and an optional
 * secretPcId from the FileTransferIntentObj, finds the matching conversation in MainActivity's
 * conversation list and records which page opened this screen. onResume fills the text field from
 * that conversation. Saving, cancelling and the back key all go through returnToDetail, which
 * sends the transfer object and a group name back to ChatDetailActivity or
 * SecretChatDetailActivity, depending on that page.
 */
package com.alreren.csIndividual.activity.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretChatDetailActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.LogUtil;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.List;

public class ModifyGroupChatNameActivity extends BaseActivity implements View.OnClickListener{

public static ModifyGroupChatNameActivity self;
	
	static String TAG="ModifyGroupChatNameActivity";
	
	/**标题:返回按钮*/
	ViewButton1 cancelButton;
	/**标题:确定按钮*/
	TextView confirmButton;
	/**群聊名称录入框*/
	EditText nameEdit;
	
	FileTransferIntentObj transferObj;
	/**消息接收Handler*/
	@SuppressLint("HandlerLeak")
	public Handler handler=new ModifyGroupChatNameHandler(this);
	
	public String chatKey;
	/**上个页面*/
	int lastPage=UIPage.MainActivity;
	/**
	 * Found by chatKey in loadIntent. It stays null when the key is empty or matches no
	 * conversation, which turns off both the unchanged-name shortcut and the prefill in onResume.
	 */
	Conversation currentConversation=null;
	/**
	 * Stays empty unless the intent carries a non-blank secretPcId; it is copied into the
	 * conversation that gets saved.
	 */
	String secretPcId = "";
	
	/**当前群聊的名称*/
	String groupChatName="";
		
	/**返回上一个详情页面*/
	final void returnToDetail() {
		Intent intent = null;
		// lastPage picks the target screen. Both branches pass the same transfer object, so the
		// detail page can rebuild its member list from the chatKey.
		if(lastPage==UIPage.ChatDetailActivity){
			 intent = new Intent(this, ChatDetailActivity.class);
				Bundle bundle=new Bundle();
				bundle.putSerializable("fileTransferIntentObj", transferObj);
				intent.putExtras(bundle);
		}else if(lastPage==UIPage.SecretChatDetailActivity){
			intent = new Intent(this, SecretChatDetailActivity.class);
			Bundle bundle=new Bundle();
			bundle.putSerializable("fileTransferIntentObj", transferObj);
			intent.putExtras(bundle);
		}
		// An empty name makes ChatDetailActivity fall back to the conversation list for its title.
		intent.putExtra("groupChatName", groupChatName);
		backToPreviousActivity(intent);
	}
	
	private void loadIntent(Intent intent) {
		// Reset so that an intent without a matching conversation does not keep the old one.
		// chatKey, transferObj and secretPcId keep their old values when the intent lacks the
		// object.
		currentConversation=null;
		if(intent!=null){
			FileTransferIntentObj obj=(FileTransferIntentObj)intent.getSerializableExtra("fileTransferIntentObj");
			if(obj!=null){
				transferObj=obj;
				chatKey=obj.chatKey;
				//获取安全聊天的pcid
				if(obj.secretPcId != null && !"".equals(obj.secretPcId.trim())){
					secretPcId = obj.secretPcId;
					LogUtil.log(TAG,"Intent中的参数secretPcId = "+secretPcId );
				}
				if (chatKey != null && !"".equals(chatKey)) {
					List<Conversation> conversations=MainActivity.self.conversationList;
					for (int i=0;i<conversations.size();i++) {
						//遍历得到当前的会话对象
						if (chatKey.equals(conversations.get(i).chatKey)) {
							currentConversation = conversations.get(i);
							LogUtil.log(TAG,"Intent中的参数c.name = "+currentConversation.name );
							break;
						}
					}
				}
			}
			LogUtil.log(TAG,"Intent中的参数chatKey = "+chatKey );
			// Defaults to 2 when the extra is missing. Only 39 and 40 are matched in
			// returnToDetail.
			lastPage=intent.getIntExtra("last_page", UIPage.MainActivity);
		}
	}
	
	/**提交修改后的群聊名称*/
	private void submitGroupChatName() {
		// The text is trimmed first, so a name of only spaces counts as empty and the 50-character
		// limit applies to the trimmed text; for example, "  abc  " is checked and saved as "abc".
		String name=nameEdit.getText().toString().trim();
		hiddenSoftKeyboard(getCurrentFocus());
		if(name.length()<=0){
			Toast.makeText(this, "会话标题不能为空", Toast.LENGTH_SHORT).show();
		}else if(name.length()>50){
			Toast.makeText(this, "会话标题长度不能超过50字符", Toast.LENGTH_SHORT).show();
		}else if(currentConversation!=null&&name.equals(currentConversation.name)){
			groupChatName = name;
			returnToDetail();
		}else{
			LogUtil.log(TAG, "重命名会话聊天:"+name);
			// The new Conversation carries only the key, secretPcId, name and a chatMessageId of
			// 0, and reaches the DbService handler as a SAVE_OR_UPDATE_CONVERSATION message.
			Conversation o=new Conversation();
			o.chatKey=chatKey;
			//安全聊天页面
			o.secretPcId = secretPcId;
			o.name=name;
			o.chatMessageId = 0;
			Message msg=Message.obtain();
			msg.what=MessageType.SAVE_OR_UPDATE_CONVERSATION;
			msg.obj=o;
			// sendMessage only queues the message, so this screen returns without waiting for the
			// database work; the new name reaches the detail page through the intent.
			DbService.self.handler.sendMessage(msg);
			LogUtil.log(TAG, "修改后的会话标题：name="+name);
			groupChatName=name;
			returnToDetail();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvSaveGroupChatName:
			submitGroupChatName();
			break;
		case R.id.vbBackToGroupChatDetail:
			// Cleared so that cancelling never passes an edited name back.
			groupChatName="";
			returnToDetail();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_group_chat_name);
		self=this;
		nameEdit=(EditText)findViewById(R.id.etGroupChatName);
		cancelButton=(ViewButton1)findViewById(R.id.vbBackToGroupChatDetail);
		cancelButton.setOnClickListener(this);
		confirmButton=(TextView)findViewById(R.id.tvSaveGroupChatName);
		confirmButton.setOnClickListener(this);
		loadIntent(getIntent());
		ExitApplication.getInstance().addActivity(this);
	}
	
	/**按返回键时返回上一个页面*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Takes the same path as the cancel button, but keeps the current groupChatName
			// instead of clearing it.
			returnToDetail();
			return true;
		}
		return false;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadIntent(intent);
	}
     
    @Override 
    protected void onPause(){
    	super.onPause();
    	UIPage.LAST_PAGE=UIPage.ModifyGroupChatNameActivity;
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE=UIPage.ModifyGroupChatNameActivity;
		// Cleared on every resume and then refilled with the stored name if there is one, so text
		// typed before a pause is replaced.
		nameEdit.setText("");
		if(currentConversation!=null&&!TextUtils.isEmpty(currentConversation.name)){
			nameEdit.setText(currentConversation.name);
		}
	}
}
