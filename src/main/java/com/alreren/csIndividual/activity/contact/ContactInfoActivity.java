/*
 * Shows one contact's profile, looked up by the user_id extra, and from it opens a chat, an
 * add-friend request or the full-size avatar. onCreate binds the views and reads the intent, and
 * onResume fetches the contact from ChatFactory again and redraws it, so the page refreshes on
 * every return to it. The avatar comes from a local round-head file if one exists; otherwise the
 * image is requested from the platform server and AvatarLoadingListener receives the result.
 * lastPage, taken from the last_page extra, decides where back navigation goes. The mask view is
 * shown while the avatar popup is open and hidden when it is dismissed.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.ChatDetailActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.menu.SavePicMenuPopup;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.BitmapDecoder;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ContactInfoActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener{
	final String logTag = "ContactInfoActivity";
	public static ContactInfoActivity self;
	/** 好友名字 */
	ViewMenuItem userNameItem;
	/** 昵称 */
	TextView nicknameText;
	/** 性别 */
	TextView sexText;
	/** 头像 */
	ImageView faceImage;
	/** 账号 */
	ViewMenuItem userIdItem;
	/** 手机号码 */
	ViewMenuItem mobileItem;
	/** 签名 */
	ViewMenuItem signatureItem;
	/** 发消息按钮 */
	TextView actionButton;
	/** 头像弹框 */
	SavePicMenuPopup facePopup;
	/** 更换头像控件 */
	LinearLayout changeFaceLayout;
	/** 源文件传输意图 */
	FileTransferIntentObj fileTransferIntent;
	/**
	 * -1 means no contact yet; applyIntent overwrites it only when the intent carries a user_id
	 * other than -1.
	 */
	int userId = -1;
	/** 联系人 */
	Contact contact = null;
	/** 前一个页面的id */
	int lastPage = UIPage.MainActivity;
	/** 返回按钮 */
	ViewButton1 backButton;
	/** 弹框显示时的遮罩 */
	TextView maskView;
	/**
	 * Passed to SavePicMenuPopup in onCreate, so it handles the clicks on the avatar popup's menu.
	 */
	View.OnClickListener faceMenuClickListener = new ContactInfoClickListener(this);
	/**默认加载平台服务器图片 */
	DisplayImageOptions displayOptions;
	
    /**
     * Public field whose messages are handled by ContactInfoHandler, which is given this activity.
     */
    @SuppressLint("HandlerLeak")
	public Handler handler = new ContactInfoHandler(this);
    
    /**设置不缓存加载 */
	private void initDisplayOptions() {
		// Built once and reused. With memory and disk caching off, each loadImage goes back to the
		// server, and ARGB_8888 decodes at 4 bytes per pixel.
		if(displayOptions == null) {
			BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
			decodingOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
			
			displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false)
				.cacheOnDisk(false)
				.decodingOptions(decodingOptions)
				.build();
		}
	}
	
	/**
	 * 1 shows the mask and 2 hides it; any other value changes nothing.
	 */
	private void setMaskVisible(int what) {
		switch (what) {
		case 1:
			maskView.setVisibility(View.VISIBLE);
			break;
		case 2:
			maskView.setVisibility(View.GONE);
			break;
		}
	}
	
    /**
     * Runs from onCreate and onNewIntent. A missing last_page becomes 2, which navigateBack
     * sends back to MainActivity.
     */
    private void applyIntent(Intent intent) {
		if (intent != null) {
			fileTransferIntent = (FileTransferIntentObj) intent.getSerializableExtra("fileTransferIntentObj");
			// user_id
			userId = (intent.getIntExtra("user_id", -1) == -1) ? userId : intent.getIntExtra(
					"user_id", -1);
			lastPage = intent.getIntExtra("last_page", UIPage.MainActivity);
		}
	}
    
    /**显示修改备注弹框 */
    void showRenameDialog(Contact contact) {
        // Fills the edit box with the current remark; the left button saves it through
        // RenameSaveClickListener and the right one closes the dialog.
        TraceLogger.logInfo(logTag, "修改好友备注_"+contact.getShowNickName());
    	DialogTextEdit dialog = new DialogTextEdit(this);
    	dialog.setEditTextContent(contact.rename)
    		.setTitleText("修改备注")
    		.setLeftBtnContent("确定")
    		.setRightBtnContent("取消")
    		.setLeftBtnOnClickListener(new RenameSaveClickListener(this, dialog))
    		.setRightBtnOnClickListener(new RenameCancelClickListener(this, dialog));
    	showAlertDialog(dialog, true, true, 1);
    }
    
    /**
     * Does nothing while contact is null, so the views keep their layout defaults or earlier
     * values.
     */
    final void showContact() {
		if (contact != null) {
			nicknameText.setText(contact.getShowNickName());
			userNameItem.setMiddleText(contact.user_name);
			userIdItem.setMiddleText(Integer.toString(contact.id_user));
			signatureItem.setMiddleText(contact.signature);
			mobileItem.setMiddleText(contact.mobile);
			sexText.setText(contact.getShowSex());
			
			boolean isMan = true;
			// Only the exact string "FEMALE" selects the female default picture; null, "female" or
			// any other value falls back to the male one.
			if(contact.sex != null && "FEMALE".equals(contact.sex)) {
				isMan = false;
			}
			//好友头像
            boolean setFaceSuccess = false;
			TraceLogger.logInfo(logTag, "自己的头像在服务器上的路径"+contact.face_url);
			//好友头像的设置：优先设置本地头像，其次再去平台服务器上设置头像
			if(!TextUtils.isEmpty(contact.face_url)) {
				String contactFacePath = Tool.getRoundHeadFacePath(contact.face_url);
				// The local file is used only if face_url, diskFacePath and the derived round-head
				// path are all non-empty and that file exists on disk. If the decode then returns
				// null, no download is started and the default picture is shown.
				if(!TextUtils.isEmpty(contact.diskFacePath)&&!TextUtils.isEmpty(contactFacePath)&&new File(contactFacePath).exists()) {//好友信息中保存的文件路径存在
					TraceLogger.logInfo(logTag, "好友信息详情界面中自己的圆角头像已存在，加载之");
					Bitmap bitmap = BitmapDecoder.decodeSampledBitmap(contactFacePath, Attribute.FACE_IMAGE_MAX_WH,Attribute.FACE_IMAGE_MAX_WH);
					if(bitmap != null) {
						faceImage.setImageBitmap(bitmap);
						setFaceSuccess = true;
					}
				} else {
                    if(!ChatFactory.getInstance().mDownLoadingFace.contains(contact.face_url)) {
                        ChatFactory.getInstance().mDownLoadingFace.add(contact.face_url);
                        String url = "http://" + Attribute.PLATFORM_SERVER_IP + ":"
                                + Attribute.PLATFORM_HTTP_SERVER_PORT + "/" + contact.face_url;
                        Tool.mImageLoader.loadImage(url, displayOptions, new AvatarLoadingListener(this, contact));
                    }
				}
			}
			
			// The default picture also covers a pending download: it stays in place until
			// AvatarLoadingListener replaces it.
			if(!setFaceSuccess) {
				if(isMan) {
	                faceImage.setImageResource(R.drawable.tongxunlu_image_nan_bg);
			    } else {
			        faceImage.setImageResource(R.drawable.ic_contact_female);
			    }
			}
		}
    }
    
    /**
     * "是" deletes the contact through DeleteFriendClickListener, and "否" goes to
     * ContactInfoCancelClickListener.
     */
    final void showDeleteFriendDialog(Contact contact) {
		DialogConfirm dialog = new DialogConfirm(this);
		dialog.setTitleText("提示")
			.setContentText("确定要删除好友吗？")
			.setLeftBtnContent("是").setRightBtnContent("否")
			.setLeftBtnOnClickListener(new DeleteFriendClickListener(this, contact))
			.setRightBtnOnClickListener(new ContactInfoCancelClickListener(this));
		showAlertDialog(dialog, true, true, 1);
	}
    
    /** 返回上一个界面 */
    private void navigateBack() {
    	TraceLogger.logInfo(logTag, lastPage+"返回上一个界面");
    	Intent intent = null;
    	// Both chat screens get back the FileTransferIntentObj that this page received, so they
    	// can reopen the same conversation. Any other lastPage returns to MainActivity.
    	if(lastPage == UIPage.ChatActivity) {
    		intent = new Intent(this, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
            intent.putExtras(bundle);
    	} else if(lastPage == UIPage.ChatDetailActivity){
    		intent = new Intent(this, ChatDetailActivity.class);
    	    Bundle bundle = new Bundle();
    	    bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
    	    intent.putExtras(bundle);
    	} else {
    		intent = new Intent(this,MainActivity.class);
    	}
		backToPreviousActivity(intent);
    }
    
    @Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.back_button:
			navigateBack();
			break;
		case R.id.send_add_friend_request: //加好友button
			if (contact == null) {
				break;
			}
	    // friendType 2 is the non-friend case, labelled "添加好友" in onResume. The request screen
	    // gets the target id together with lastPage and this page's id, so it can later return
	    // here.
	    if (contact.friendType == 2) {
				intent = new Intent(this, SendAddFriendRequestActivity.class);
				TraceLogger.logInfo(logTag, "发送好友添加请求1111111[toUserId,fromUserId]=["+userId+","+Attribute.USER.id_user+"]");
				intent.putExtra("id_user", userId);
				intent.putExtra("last_last_page", lastPage);
				intent.putExtra("fromActivity", UIPage.ContactInfoActivity);
				Bundle bundle = new Bundle();
	            bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
	            intent.putExtras(bundle);
	            TraceLogger.logInfo(logTag, "发送好友添加请求22222[toUserId,fromUserId]=["+userId+","+Attribute.USER.id_user+"]");
				dropToNextActivity(intent);
			} else {
				// Friends go straight to a chat whose key is built from the list [contact id, own
				// id] in that order. For contact 7 and self 3 the list is [7, 3].
				List<Integer> userIds = new ArrayList<Integer>();
				userIds.add(contact.id_user);
				userIds.add(Attribute.USER.id_user);
				String chatKey = Tool.intListToString(userIds);

				TraceLogger.logInfo(logTag, "chatKey = " + chatKey);
				// intent
				intent = new Intent(this, ChatActivity.class);
				// 传参
				FileTransferIntentObj intentObj = new FileTransferIntentObj();
				intentObj.chatKey = chatKey;
				intentObj.lastActivity = UIPage.ContactInfoActivity;
				Bundle bundle = new Bundle();
				bundle.putSerializable("fileTransferIntentObj", intentObj);
				intent.putExtras(bundle);
				// 界面跳转
				dropToNextActivity(intent);
			}
			break;
		case R.id.change_face_layout:
			if(contact != null) {
				// Goes through the static self to reach the window; the mask stays up until
				// onDismiss hides it.
				facePopup.showAt(self.getWindow().getDecorView());
				setMaskVisible(1);
			}
			break;
		case R.id.face_image://点击大头像   显示原图
			TraceLogger.logInfo(logTag, "点击个人资料中的头像显示原图");
			// The full-size view opens only when both the server URL and the local path are
			// non-empty.
			if(contact != null && contact.face_url != null && !"".equals(contact.face_url) && contact.diskFacePath != null && !"".equals(contact.diskFacePath)) {
				intent = new Intent(this, ShowOriginalFaceActivity.class);
				
				Bundle bundle = new Bundle();
			    bundle.putSerializable("mContact", contact);
			    intent.putExtras(bundle);
				intent.putExtra("last_page", UIPage.ContactInfoActivity);
				if(lastPage == UIPage.ChatActivity) {
					// putExtras copies the bundle's contents at call time, so the bundle is added
					// again after fileTransferIntentObj is put into it. Otherwise the chat object
					// would not reach the next screen.
					bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
				    intent.putExtras(bundle);
					intent.putExtra("last_last_page", lastPage);
				} else if(lastPage == UIPage.ChatDetailActivity) {
					bundle.putSerializable("fileTransferIntentObj", fileTransferIntent);
				    intent.putExtras(bundle);
					intent.putExtra("last_last_page", lastPage);
				}
				dropToNextActivity(intent);
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_info);

		// Set before anything else that can read ContactInfoActivity.self.
		self = this;
		
		//设置不缓存加载
		initDisplayOptions();
		
		userNameItem = (ViewMenuItem) findViewById(R.id.user_name);
		
		nicknameText = (TextView) findViewById(R.id.user_nickname);
		sexText = (TextView) findViewById(R.id.user_sex);
		
		faceImage = (ImageView) findViewById(R.id.face_image);
		faceImage.setOnClickListener(this);
		
		userIdItem = (ViewMenuItem) findViewById(R.id.user_id);
		signatureItem = (ViewMenuItem) findViewById(R.id.user_signature);
		mobileItem = (ViewMenuItem) findViewById(R.id.user_mobile);

		actionButton = (TextView) findViewById(R.id.send_add_friend_request);
		actionButton.setOnClickListener(this);
		
		changeFaceLayout = (LinearLayout) findViewById(R.id.change_face_layout);
		changeFaceLayout.setOnClickListener(this);
		
		backButton = (ViewButton1) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        
        //头像弹框显示时的遮罩
  		maskView = (TextView) findViewById(R.id.mask_view);
  		// Alpha 150 out of 255 makes the mask partly see-through.
  		maskView.getBackground().setAlpha(150);
        
        //设置头像弹框的内容
		facePopup = new SavePicMenuPopup(this, faceMenuClickListener);
		facePopup.setOnDismissListener(this);
		
		// 前个界面传入的参数
        Intent intent = getIntent();
        // Runs after the views exist; the contact itself is only loaded in onResume.
        applyIntent(intent);
        
        ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public void onDismiss() {
		setMaskVisible(2);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Only the first back press (repeat count 0) navigates. Other keys return false without
		// calling super.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			navigateBack();
			ret = true;
		}
		return ret;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		applyIntent(intent);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.ContactInfoActivity;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.ContactInfoActivity;
        // The label is reset first so that a contact who has since become a friend does not keep
        // showing "添加好友".
        actionButton.setText("发消息");
		contact = ChatFactory.getInstance().getContactById(userId);
		if(contact != null && contact.friendType == 2) {
			actionButton.setText("添加好友");
		}
		if(contact != null) {
			TraceLogger.logInfo(logTag, "好友类型：【"+contact.friendType+"】");
		}
		// Redraws on every resume, so changes made on other screens appear when the user comes
		// back.
		showContact();
	}
}
