/*
 * Lets the user write a verification message and send a friend request to the user whose id
 * arrives in the intent. readIntent stores the target id, the screen to return to and the data
 * that screen needs; it runs in onCreate and again in onNewIntent. Sending calls
 * ProtobufJni.addContact, posts a NewFriend record to DbService's handler to be saved, shows a
 * toast and then leaves through navigateBack. The back button and key use the same path.
 * navigateBack rebuilds an intent for the calling screen from the stored extras.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.NewFriend;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;

public class SendAddFriendRequestActivity extends BaseActivity implements View.OnClickListener{
    ViewButton1 backButton;
    EditText requestEditText;
    TextView sendButton;
    
    public static SendAddFriendRequestActivity self;
    
    final String tag = "SendAddFriendRequestActivity";
    
    /**
     * readIntent also falls back to -1 when the id_user extra is missing, so an intent without an
     * id replaces an earlier target.
     */
    int toUserId = -1;                  // 拟添加好友的ID
    
    /**
     * Selects the screen to return to (6, 7 or 8) in navigateBack. A missing extra keeps the
     * current value.
     */
    int fromActivity = UIPage.FindFriendsResultActivity;
    /**
     * Read from the intent and handed back under the same key when returning to
     * FindFriendsResultActivity.
     */
    ArrayList<Contact> contacts;    // 搜索人或电话簿添加好友界面
    FileTransferIntentObj fileTransferObj;
    /**
     * Stays 0 only until readIntent runs, where a missing extra gives UIPage.MainActivity; it is
     * forwarded to ContactInfoActivity as its last_page.
     */
    int lastLastPage = 0;              
    
    /**
     * 发送好友请求
     */
    private void sendFriendRequest(){
        String requestContent = requestEditText.getText().toString();
        // Whitespace-only input counts as empty: it only shows the prompt toast, and nothing is
        // sent or stored.
        if(requestContent != null && requestContent.trim().length() > 0){
            TraceLogger.logInfo(tag, "发送好友添加请求44444[toUserId,fromUserId]=["+toUserId+"," + Attribute.USER.id_user+"]");
            // The request goes to the server first; the local record below is built afterwards
            // from the same content.
            ProtobufJni.addContact(toUserId, requestContent);
            TraceLogger.logInfo(tag, "发送好友添加请求55555[toUserId,fromUserId]=["+toUserId+"," + Attribute.USER.id_user+"]");
            TraceLogger.logInfo(tag, "添加好友" + toUserId);
            
            // 添加到待处理好友请求列表
            NewFriend newFriend = new NewFriend();
            newFriend.toUserId = toUserId;
            newFriend.requestLable = requestContent;
            newFriend.fromUserId = Attribute.USER.id_user;
            // state, type and read are fixed at 1 for a request this user sends, with the own id
            // as sender and the target as receiver.
            newFriend.state = 1;
            newFriend.type = 1;
            newFriend.read = 1;
            newFriend.requestTime = System.currentTimeMillis();
            TraceLogger.logInfo(tag, "发送好友添加请求d[toUserId,fromUserId]=["+newFriend.toUserId + "," +newFriend.fromUserId+"]");
            
            // 存入数据库
            Message msg = Message.obtain();
            // The what code selects the save action in DbService's handler and obj carries the
            // record.
            msg.what = MessageType.SAVE_ADD_FRIEND_REQUEST;
            msg.obj = newFriend;
            // If DbService.self is null the message is dropped and nothing is stored locally, yet
            // the success toast and navigation still follow.
            if(DbService.self != null){
                DbService.self.handler.sendMessage(msg);
            }
            
            Toast toast = Toast.makeText(this, "发送请求成功，请等待对方确认", Toast.LENGTH_SHORT);
            toast.show();
            navigateBack();
        }else{
            Toast toast = Toast.makeText(this, "请输入好友请求验证码", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    
    /**
     * 读取传送过来的搜索结果列表信息
     * @param intent
     */
    private void readIntent(Intent intent){
        if(intent != null){
            // The unchecked cast yields null when the extra is absent, and that null is later
            // passed back unchanged.
            contacts = (ArrayList<Contact>)intent.getSerializableExtra("contacts");
            toUserId = intent.getIntExtra("id_user", -1);
            
            fromActivity = intent.getIntExtra("fromActivity", fromActivity);
            
            fileTransferObj = (FileTransferIntentObj)intent.getSerializableExtra("fileTransferIntentObj");
            
            lastLastPage = intent.getIntExtra("last_last_page", UIPage.MainActivity);
            
            TraceLogger.logInfo(tag, "发送好友添加请求333333[toUserId,fromUserId]=["+toUserId+"," + Attribute.USER.id_user+"]");
        }
    }
    
    /**
     * 自己返回按钮
     */
    private void navigateBack(){
        Intent intent = null;
        // Any fromActivity other than these three leaves intent null when it is passed to
        // backToPreviousActivity.
        switch(fromActivity){
            case UIPage.FindFriendsResultActivity:
                intent = new Intent(this, FindFriendsResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("contacts", contacts);
                intent.putExtras(bundle);
                break;
                
            case UIPage.AddFriendFromPhoneContactsActivity:
                intent = new Intent(this, AddFriendFromPhoneContactsActivity.class);
                break;
                
            case UIPage.ContactInfoActivity:
                intent = new Intent(this, ContactInfoActivity.class);
                // The target id goes back as user_id and lastLastPage as last_page, so the info
                // screen can rebuild its own back path.
                intent.putExtra("user_id", toUserId);
                intent.putExtra("last_page", lastLastPage);
                // bundle was declared in the first case and remains in scope for the whole switch,
                // so here it is only assigned.
                bundle = new Bundle();
                bundle.putSerializable("fileTransferIntentObj", fileTransferObj);
                intent.putExtras(bundle);
                break;
        }
        backToPreviousActivity(intent);
    }
    
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_back:             // 自己返回按钮
                navigateBack();
                break;
                
            case R.id.btn_send_request:        // 发送好友请求
                sendFriendRequest();
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_add_friend_request);
        SendAddFriendRequestActivity.self = this;
        
        // 左上方返回按钮
        backButton = (ViewButton1)this.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        requestEditText = (EditText)findViewById(R.id.et_request);
        sendButton = (TextView)findViewById(R.id.btn_send_request);
        sendButton.setOnClickListener(this);
        
        // 读取相关数据
        Intent intent = getIntent();
        // Runs after the views are bound; onNewIntent repeats it when this instance is reused.
        readIntent(intent);
        
        
        ExitApplication.getInstance().addActivity(this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        boolean consumed = false;
        // Only the first back-key event navigates; other keys and repeats return false without
        // reaching super.onKeyDown.
        if ( keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ){
            consumed = true;
            // 自己返回按钮
            navigateBack();
        }
	    
        return consumed;        
    }
    
    @Override
    protected void onNewIntent(Intent intent){
        // A reused instance refreshes its target, origin and carried data from the new intent
        // before onResume runs.
        super.onNewIntent(intent);
        // 读取相关数据
        readIntent(intent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        UIPage.LAST_PAGE = UIPage.SendAddFriendRequestActivity;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UIPage.CURRENT_PAGE = UIPage.SendAddFriendRequestActivity;
        
        // Each resume resets the field to the default greeting built from the display nickname,
        // replacing any text typed before the pause.
        requestEditText.setText("我是" + Attribute.USER.getShowNickName());
    }

}
