/*
 * Shows a secret-chat contact's profile (face, nickname, sex, user name, signature) with a
 * send-message action and a tappable face that opens the full image. The contact, a file-transfer
 * object and the page it came from arrive as intent extras in onCreate or onNewIntent. onResume
 * then looks up the contact's secret computer, decides whether send-message is shown, and fills
 * the views. The back button and back key both return according to lastPage, passing the
 * file-transfer object back when that page is one of the two secret chat screens.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.contact.ShowOriginalFaceActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.ViewRoundAngleImageView;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SecretContactInfoActivity extends BaseActivity implements OnClickListener {
	/**
	 * Set to the newest instance in onCreate and never cleared here.
	 */
	public static SecretContactInfoActivity self;
	
	final String TAG="SecretContactInfoActivity";
	
	ViewRoundAngleImageView faceImage;//人脸图像
	TextView nickNameView;//昵称/备注名
	TextView sexView;//性别
	ViewMenuItem nameItem;//用户名/gzh
	ViewMenuItem signatureItem;//签名
	TextView sendMessageView;//发消息
	
	ViewButton1 backButton;//返回
	
	int selectedIndex=-1;
	
	Contact contact=null;//想要显示信息的contact
	
	/**
	 * Looked up again on every onResume; null when there is no contact or the lookup finds
	 * nothing.
	 */
	SecretComputer secretComputer=null;
	
	/**
	 * Stays MainActivity when the intent has no "last_page" extra, so navigateBack then falls
	 * through to the main screen.
	 */
	int lastPage=UIPage.MainActivity;//从哪个界面（页面）跳转过来的
	
	FileTransferIntentObj fileTransferObj=null;
	
	/**
	 * Does nothing while contact is null. The face uses the thumbnail only when its path is
	 * non-empty and the file exists; otherwise a sex of "FEMALE" gives the female drawable, and
	 * any other value, including null, gives the male one.
	 */
	private void showContact() {

		if (contact != null) {
			TraceLogger.logInfo(TAG,"mContact.sex="+contact.sex);
			//设置人脸昵称/备注名/性别
			nameItem.setMiddleText(contact.user_name);
			sexView.setText(contact.getShowSex());//性别
			nickNameView.setText(contact.getShowNickName());//昵称/备注名
			signatureItem.setMiddleText(contact.signature);
			
			//加载头像
			if(contact.diskFaceThumbnailPath!=null&& !"".equals(contact.diskFaceThumbnailPath)
					&&new File(contact.diskFaceThumbnailPath).exists()){
				faceImage.setImageURI(Uri.parse(contact.diskFaceThumbnailPath));
			}else if(contact.sex!=null && "FEMALE".equals(contact.sex)){
				faceImage.setImageResource(R.drawable.orgn_face_female);
			}else{
				faceImage.setImageResource(R.drawable.orgn_face_male);
			}
		}

	}
	
	/**
	 * Missing extras leave contact and fileTransferObj null. When this runs from onNewIntent the
	 * views are not redrawn here; they are refreshed by the onResume that follows.
	 */
	private void loadContactFromIntent(Intent intent) {
		if (intent!= null) {
			contact = (Contact) intent.getSerializableExtra("secretContact");
			fileTransferObj=(FileTransferIntentObj)intent.getSerializableExtra("fileTransferIntentObj");
			lastPage=intent.getIntExtra("last_page", UIPage.MainActivity);
		}

	}
	
	private void navigateBack() {
		TraceLogger.logInfo(TAG, lastPage + "从私密聊天界面返回上一个界面");
		if (lastPage == UIPage.SecretChatActivity) {
			Intent intent = new Intent(this, SecretChatActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj",
					fileTransferObj);
			intent.putExtras(bundle);
			backToPreviousActivity(intent);
		} else if (lastPage == UIPage.SecretChatDetailActivity) {
			Intent intent = new Intent(this, SecretChatDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj",
					fileTransferObj);
			intent.putExtras(bundle);
			backToPreviousActivity(intent);
		} else {
			Intent intent = new Intent(this, MainActivity.class);
			backToPreviousActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backButton:
			navigateBack();
			break;
		case R.id.contactFaceView:
			TraceLogger.logInfo(TAG, "私密聊天中点击个人资料中的头像显示原图");
			// The viewer opens only when both face_url and diskFacePath are non-empty; otherwise
			// the tap is ignored.
			if (contact != null) {
				if (contact.face_url != null&& !"".equals(contact.face_url)) {
					if (contact.diskFacePath != null
							&& !"".equals(contact.diskFacePath)) {// 原头像存在
						Intent intent = new Intent(this,
								ShowOriginalFaceActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("mContact", contact);
						intent.putExtras(bundle);
						intent.putExtra("last_page",
								UIPage.SecretContactInfoActivity);
						// Intent.putExtras copies the bundle, so the entry added afterwards needs
						// a second putExtras to reach the intent.
						if (lastPage == UIPage.SecretChatActivity) {
							bundle.putSerializable("fileTransferIntentObj",
											fileTransferObj);
							intent.putExtras(bundle);
							intent.putExtra("last_last_page",
									UIPage.SecretChatActivity);
						} else if (lastPage == UIPage.SecretChatDetailActivity) {
							bundle.putSerializable("fileTransferIntentObj",
											fileTransferObj);
							intent.putExtras(bundle);
							intent.putExtra("last_last_page",
									UIPage.SecretChatDetailActivity);
						}

						dropToNextActivity(intent);
					}
				}
			}
			break;
		case R.id.sendMessageView:
			// Reached only when the button is visible, which onResume allows only with a non-null
			// secretComputer and contact. The key lists the contact id first, then the logged-in
			// user id: contact 12 and user 5 give the list [12, 5].
			List<Integer> msgIdList=new ArrayList<Integer>();
			msgIdList.add(contact.id_user);
			msgIdList.add(secretComputer.curLoginUserId);
			String chatKey=Tool.intListToString(msgIdList);
			TraceLogger.logInfo(TAG, "chatKey = "+chatKey);
			Intent intent=new Intent(this,SecretChatActivity.class);
			FileTransferIntentObj fileTransferIntentObj=new FileTransferIntentObj(-1,
					chatKey,
					contact.secretPcId);
			Bundle bundle=new Bundle();
			bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
			intent.putExtras(bundle);
			dropToNextActivity(intent);
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 截获后退键		
		// Only the first back event (repeat count 0) navigates; held-key repeats and other keys
		// return false, so they are not consumed.
		boolean b = false;

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			navigateBack();
			b = true;
		}
		return b;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadContactFromIntent(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.contact_info_activity);
		self = this;

		faceImage = (ViewRoundAngleImageView) findViewById(R.id.contactFaceView);
		faceImage.setOnClickListener(this);
		nameItem  = (ViewMenuItem) findViewById(R.id.nameItem);
		nickNameView = (TextView) findViewById(R.id.contactNickName);
		sexView = (TextView) findViewById(R.id.contactSex);
		signatureItem  = (ViewMenuItem) findViewById(R.id.signatureItem);
		
		sendMessageView= (TextView) findViewById(R.id.sendMessageView);
		sendMessageView.setOnClickListener(this);
		
		backButton = (ViewButton1) findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		loadContactFromIntent(this.getIntent());
		// Registers with ExitApplication so this screen can be closed together with the app's
		// other activities.
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		UIPage.CURRENT_PAGE = UIPage.SecretContactInfoActivity;
		secretComputer=contact!=null?SecretFactory.getInstance().getSpecifySecretComputer(contact.secretPcId, null):null;
		// Send-message is shown only for a logged-in user who is not the contact. For example,
		// user 5 viewing contact 12 sees it; a user id of 0, or a user viewing their own profile,
		// does not.
		if(secretComputer!=null&&secretComputer.curLoginUserId>0&&secretComputer.curLoginUserId!=contact.id_user){
			sendMessageView.setVisibility(View.VISIBLE);
		}else{
			sendMessageView.setVisibility(View.GONE);
		}
		
		showContact();// 刷新数据
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Records this screen as the last page whenever it leaves the foreground.
		UIPage.LAST_PAGE = UIPage.SecretContactInfoActivity;
	}


}
