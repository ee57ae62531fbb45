/*
 * Shows a full-size face image, either the signed-in user's or a contact's, in a zoomable view,
 * then returns to the screen it came from. readIntent records the contact and two levels of
 * previous page from the intent. onResume decodes the image from its disk path according to
 * last_page, and onPause recycles that bitmap, so every resume decodes the file again.
 * navigateBack builds the return intent from the same fields and forwards the contact and
 * file-transfer data the earlier screens need.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretContactInfoActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.OriginalFaceZoomImageView;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

public class ShowOriginalFaceActivity extends BaseActivity implements View.OnClickListener{
    public static ShowOriginalFaceActivity self;
    OriginalFaceZoomImageView faceImageView;
    ViewButton1 backButton;
    /**
     * Owned by this activity: decoded in onResume, then recycled and set to null in onPause.
     */
    Bitmap faceBitmap = null;
    
    int lastPage = UIPage.MainActivity; // 上个页面，默认2为个人信息
    Contact contact = null;
    FileTransferIntentObj fileTransferObj; 
    
    /**
     * The page before lastPage; it decides whether fileTransferObj and last_page are forwarded on
     * the way back.
     */
    int lastLastPage = UIPage.MainActivity;
    
    /**
     * 返回上个界面
     */
    private void navigateBack(){
        Intent intent = null;
        // contact must be non-null in this branch because its id_user is read.
        if(lastPage == UIPage.ContactInfoActivity){       // 普通好友资料
            intent = new Intent(this, ContactInfoActivity.class);
            TraceLogger.logInfo("ShowOriginalFaceActivity", "返回ContactInfoActivity界面");
            intent.putExtra("user_id", contact.id_user);
            // The file-transfer object and last_page are forwarded only when the info screen was
            // opened from a chat screen; otherwise only user_id is sent.
            if(lastLastPage == UIPage.ChatActivity){
                Bundle bundle = new Bundle();
                bundle.putSerializable("fileTransferIntentObj", fileTransferObj);
                intent.putExtras(bundle);
                intent.putExtra("last_page", UIPage.ChatActivity);
            } else if(lastLastPage == UIPage.ChatDetailActivity){
                Bundle bundle = new Bundle();
                bundle.putSerializable("fileTransferIntentObj", fileTransferObj);
                intent.putExtras(bundle);
                intent.putExtra("last_page", UIPage.ChatDetailActivity);
            }
        } else if(lastPage == UIPage.SecretContactInfoActivity){  // 私密圈资料 
            intent = new Intent(this, SecretContactInfoActivity.class);
            Bundle bundle = new Bundle();
            // The whole contact is passed serialized under secretContact, while the normal branch
            // passes only its id.
            bundle.putSerializable("secretContact", contact);
            intent.putExtras(bundle);
            if(lastLastPage == UIPage.SecretChatActivity){
                // putExtras merges bundles, so this second bundle adds fileTransferIntentObj next
                // to secretContact instead of replacing it.
                bundle = new Bundle();
                bundle.putSerializable("fileTransferIntentObj", fileTransferObj);
                intent.putExtras(bundle);
                intent.putExtra("last_page", UIPage.SecretChatActivity);
            } else if(lastLastPage == UIPage.SecretChatDetailActivity){
                bundle = new Bundle();
                bundle.putSerializable("fileTransferIntentObj", fileTransferObj);
                intent.putExtras(bundle);
                intent.putExtra("last_page", UIPage.SecretChatDetailActivity);
            }
            TraceLogger.logInfo("ShowOriginalFaceActivity", "返回SecretContactInfoActivity界面");
        } else {    // 个人信息
            intent = new Intent(this, MainActivity.class);
            TraceLogger.logInfo("ShowOriginalFaceActivity", "返回MainActivity界面");
        }
        backToPreviousActivity(intent);
    }
    
    
    /**
     * 读取传送过来的数据
     * @param intent
     */
    private void readIntent(Intent intent){
        if(intent != null){
            // Missing extras give a null contact and MainActivity for both page fields, which
            // selects the own-face path in onResume.
            contact = (Contact)intent.getSerializableExtra("mContact");
            lastPage = intent.getIntExtra("last_page", UIPage.MainActivity); // 上个页面
            fileTransferObj = (FileTransferIntentObj)intent.getSerializableExtra("fileTransferIntentObj");
            lastLastPage = intent.getIntExtra("last_last_page", UIPage.MainActivity);
            TraceLogger.logInfo("ShowOriginalFaceActivity", "显示头像原图last_page = "+lastPage);
        }
    }
    
    
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_back: // 返回按钮
                navigateBack();
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_original_face);
        ShowOriginalFaceActivity.self = this;

        faceImageView = (OriginalFaceZoomImageView)findViewById(R.id.iv_face_original);
        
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
        if ( keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ){
            consumed = true;
            // 自己返回按钮
            navigateBack();
        }
	    
        return consumed;        
    }
    
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // 读取相关数据
        readIntent(intent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        UIPage.LAST_PAGE = UIPage.ShowOriginalFaceActivity;
        // The isRecycled check prevents a second recycle, and clearing the reference makes a
        // repeated onPause skip this block.
        if(faceBitmap != null && !faceBitmap.isRecycled()){
            faceBitmap.recycle();
            faceBitmap = null;
        }
        if(faceImageView != null){
            // The view's release is called even when no bitmap was decoded.
            faceImageView.release();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UIPage.CURRENT_PAGE = UIPage.ShowOriginalFaceActivity;
        
        // The own face needs a loaded user with non-empty face_url and diskFacePath; only
        // diskFacePath is read, and face_url serves as a presence check.
        if(lastPage == UIPage.MainActivity && Attribute.USER != null 
                && Attribute.USER.face_url != null && !"".equals(Attribute.USER.face_url)
                && Attribute.USER.diskFacePath != null && !"".equals(Attribute.USER.diskFacePath)) {
            TraceLogger.logInfo("ShowOriginalFaceActivity", "显示头像原图face_url：" + Attribute.USER.face_url);
            TraceLogger.logInfo("ShowOriginalFaceActivity", "显示头像原图diskFacePath：" + Attribute.USER.diskFacePath);
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
            // and that null is then set on the view.
            faceBitmap =  BitmapFactory.decodeFile(Attribute.USER.diskFacePath);
            faceImageView.setImageBitmap(faceBitmap);
        } else if((lastPage == UIPage.ContactInfoActivity || lastPage == UIPage.SecretContactInfoActivity)
                && contact != null && contact.face_url != null && !"".equals(contact.face_url)
                && contact.diskFacePath != null && !"".equals(contact.diskFacePath)){
            // Both info screens use the passed contact's disk path; when neither branch matches,
            // no image is set during this resume.
            faceBitmap =  BitmapFactory.decodeFile(contact.diskFacePath);
            faceImageView.setImageBitmap(faceBitmap);
        } 
    }
}
