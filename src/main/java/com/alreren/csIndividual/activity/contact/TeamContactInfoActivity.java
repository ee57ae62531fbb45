/*
 * Shows a team contact's nickname, sex, user name and signature, and opens a team chat with that
 * contact. readIntent takes the contact id from the intent. onResume looks the contact up through
 * ChatFactory by that id and fills the views, so the data is fetched again each time the screen
 * returns. The chat button builds a chat key from the contact's id and the own id and passes it to
 * TeamChatActivity inside a FileTransferIntentObj. Back, from the button or the key, always goes
 * to MainActivity.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.ViewRoundAngleImageView;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.List;

public class TeamContactInfoActivity extends BaseActivity implements View.OnClickListener{
    public static TeamContactInfoActivity self;
    
    final String tag = "TeamContactInfoActivity";
    
    ViewButton1 backButton;
    ViewRoundAngleImageView avatarImage;
    TextView sexText;
    TextView nicknameText;
    ViewMenuItem userNameItem;
    ViewMenuItem signatureItem;
    
    
    TextView chatButton;    
    
    /**
     * Stays -1 until an intent supplies a user_id other than -1.
     */
    int userId = -1;
    /**
     * Replaced on every resume by the ChatFactory lookup; null when no contact matches userId.
     */
    Contact contact = null;
    
    
    /**
     * 显示联系人资料
     */
    private void showContact(){
        // When the lookup returns null, the views keep whatever they showed before.
        if(contact != null){
            nicknameText.setText(contact.getShowNickName());
            userNameItem.setMiddleText(contact.user_name);
            signatureItem.setMiddleText(contact.signature);
            sexText.setText(contact.getShowSex());
            // The avatar is always the default drawable; no image is loaded from the contact.
            avatarImage.setImageResource(R.drawable.default_face_middle);
        }
    }
    
    /**
     * 读取传送过来的联系人ID
     * @param intent
     */
    private void readIntent(Intent intent){
        if(intent != null){
            // A missing or -1 user_id keeps the current userId, so a new intent without an id
            // still shows the previous contact.
            userId = intent.getIntExtra("user_id", -1) == -1? userId : intent.getIntExtra("user_id", -1);
        }
    }
    
    
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_back: // 返回按钮
                // The back button always targets MainActivity, matching the back-key handling in
                // onKeyDown.
                Intent intent = new Intent(this, MainActivity.class);
                backToPreviousActivity(intent);
                break;
                
            case R.id.chat_btn: // 聊天
                // The contact's id comes first and the own id second. Tool.intListToString turns
                // them into the chatKey that TeamChatActivity receives.
                // Without a contact found on resume, the chat button does nothing.
                if(contact == null){
                    break;
                }
                List<Integer> list = new ArrayList<Integer>();
                list.add(contact.id_user);
                list.add(Attribute.USER.id_user);
                String chatKey = Tool.intListToString(list);
                TraceLogger.logInfo(tag, "chatKey = " + chatKey);
                Intent chatIntent = new Intent(this, TeamChatActivity.class);
                FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
                fileTransferIntentObj.chatKey = chatKey;
                Bundle bundle = new Bundle();
                bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
                chatIntent.putExtras(bundle);
                // The chat opens through dropToNextActivity with the chat key as its only extra.
                dropToNextActivity(chatIntent);
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_contact_info);
        TeamContactInfoActivity.self = this;
        userNameItem = (ViewMenuItem)findViewById(R.id.menu_item_name);
        nicknameText = (TextView)findViewById(R.id.nickname);
        sexText = (TextView)findViewById(R.id.sex);
        avatarImage = (ViewRoundAngleImageView)findViewById(R.id.myface);
        signatureItem = (ViewMenuItem)findViewById(R.id.menu_item_signature);
        chatButton = (TextView)findViewById(R.id.chat_btn);
        chatButton.setOnClickListener(this);
        
        // 返回按钮
        backButton = (ViewButton1)this.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        
        // 读取相关数据
        Intent intent = getIntent();
        readIntent(intent);
        
        ExitApplication.getInstance().addActivity(this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        boolean consumed = false;
        // Only the first back-key event navigates; other keys and repeats return false without
        // calling super.onKeyDown.
        if ( keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ){
            consumed = true;
            // 自己返回按钮
            Intent intent = new Intent(this, MainActivity.class);
            backToPreviousActivity(intent);
        }
	    
        return consumed;        
    }
    
    @Override
    protected void onNewIntent(Intent intent){
        // A reused instance takes its new contact id here; onResume then looks it up and redraws.
        super.onNewIntent(intent);
        // 读取相关数据
        readIntent(intent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        UIPage.LAST_PAGE = UIPage.TeamContactInfoActivity;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UIPage.CURRENT_PAGE = UIPage.TeamContactInfoActivity;
        // The lookup runs on every resume, after any onNewIntent, so the views reflect the latest
        // userId and contact data.
        contact = ChatFactory.getInstance().getContactById(userId);
        showContact();
    }
}
