/*
 * Shows the images of one secret chat in a swipeable pager, opened on the image message passed in
 * the intent. onCreate wires the views and the single-item image menu, onResume starts a
 * background database load with a progress dialog, and onImageListLoaded swaps in the loaded list
 * and jumps to the page of the message that was passed in. transferMessage is shared by all three
 * steps. It decides whether loading starts, which page is selected, and which secret computer and
 * chat key are handed back when BACK returns to SecretChatActivity.
 */
package com.alreren.csIndividual.activity.secret;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.MyViewPager;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.menu.SingleItemMenuPopup;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

//浏览聊天中的图片
public class SecretChatBrowsePicActivity extends BaseActivity{

	/**
	 * Set to the newest instance in onCreate and never cleared here.
	 */
	public static  SecretChatBrowsePicActivity self;
	
	MyViewPager pager;                   //显示图片的viewpager
	List<ChatMessage> messages;          //所有的聊天消息
	ImagePagerAdapter adapter;           //图片适配器
	/**
	 * Read in loadIntent; onImageListLoaded dereferences it while searching the list, which is
	 * safe only because onResume starts a load only when it is non-null.
	 */
	ChatMessage transferMessage = null;  //传入的图片消息	
	TextView indexText, nextText;        //indexText显示滑动图片的位置
	//图片的选项
	SingleItemMenuPopup imageMenu;
	//图片的配置
	DisplayImageOptions imageOptions;
	//当前显示的图片消息记录
	ChatMessage currentMessage;
	//初始化底部布局以确定菜单显示的位置
	FrameLayout footerLayout;
	
    /**
     * Keeps messages non-null so the adapter and size checks never see null before the first load
     * finishes.
     */
    private void loadIntent(Intent intent){	   
		if (intent != null) {	
			transferMessage = (ChatMessage)intent.getSerializableExtra("transferChatMessage");
		}	  
		if (messages == null) {
			messages = new ArrayList<ChatMessage>();
		}

	}
    
    /**
     * Field initializers and instance initializer blocks run in source order, so this anonymous
     * handler is built first and then replaced by the block below before the constructor body
     * runs.
     */
    @SuppressLint("HandlerLeak")
 	public Handler handler = new Handler(){
 		@Override
 		public void handleMessage(Message msg){
 			switch (msg.what) {
 			case SecretChatBrowsePicActivity.HandlerMessage.GET_IMAGE_LIST_FINISHED:
 				onImageListLoaded(msg);
 				break;

 			default:
 				break;
 			}
 		}
 	};    
 	// The handler that runs is BrowsePicHandler.
 	{
 		handler = new BrowsePicHandler(this);
 	}

 	/**
 	 * Dismisses the dialog opened in onResume. It then treats a null or empty result the same way,
 	 * as an empty list, and rebinds the pager before choosing a page.
 	 */
 	void onImageListLoaded(Message msg){
 		//取消加载进度条
 		cancelProgressDialog();
 		
 		@SuppressWarnings("unchecked")
 		List<ChatMessage> newMessages = (List<ChatMessage>)msg.obj;         			
 		if (newMessages != null && newMessages.size() > 0) {
 			messages = newMessages;
 		} else {
 			messages = new ArrayList<ChatMessage>();
 		}
 		refreshPagerAdapter();  
 		//选中传入的图片
 		for (int i = 0; i < messages.size(); i++) {
 			if (messages.get(i) != null && messages.get(i).id == transferMessage.id && pager != null) {
 				TraceLogger.logInfo("SecretChatBrowsePicActivity", "私密聊天设置当前图片i = 【"+i+"】");
 				pager.setCurrentItem(i);
 				indexText.setText(String.valueOf(i+1)+"/"+messages.size());
 				currentMessage = messages.get(i);
 				break;
 			}
 		}
 	}
   
    
    /**
     * The adapter is created lazily on the first call and reused after that, so pager must already
     * be bound by onCreate.
     */
    private void refreshPagerAdapter(){
    	if (adapter == null) {
    		adapter = new ImagePagerAdapter(this, messages);
    		pager.setAdapter(adapter);
		}else{
			adapter.setMessages(messages);
			adapter.notifyDataSetChanged();
		}  	
    }
    
    private void returnToChat(){ 	
    	
    	Intent intent = new Intent(this,SecretChatActivity.class);
    	// Carries the secret computer id and chat key back so SecretChatActivity reopens the same
    	// conversation. If no message was passed in, both fields keep their defaults.
    	FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
		if (transferMessage != null) {
			fileTransferIntentObj.secretPcId = transferMessage.secretPcId;
			fileTransferIntentObj.chatKey = transferMessage.chatKey;
		}
    	Bundle bundle = new Bundle();
    	bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
    	intent.putExtras(bundle);
    	
    	//释放内存资源
    	if (messages != null && messages.size() > 0) {
			// The list is emptied and rebound before it is dropped, so the pager holds no pages of
			// the old images when the activity leaves.
			messages.clear();
			refreshPagerAdapter();
			messages = null;
		}
		System.gc();
		
    	backToPreviousActivity(intent);
    }  
	
	final void showImageMenu(){		
		if (imageMenu != null) {
			imageMenu.showAt(footerLayout);
		}
	}
	
	//检测菜单事件
	View.OnClickListener clickListener = new SaveImageClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret_browsepic);
		self = this;
		
    	BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;			
		//图片显示的配置
		 imageOptions = new DisplayImageOptions.Builder()
		    .showImageForEmptyUri(R.drawable.default_image)
			.showImageOnFail(R.drawable.default_image)
			.cacheInMemory(false)
			.cacheOnDisk(false)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.decodingOptions(options)
			.resetViewBeforeLoading(false)
			.displayer(new SimpleBitmapDisplayer())
			.build(); 
		 
		footerLayout = (FrameLayout)findViewById(R.id.footerLayout);
		//滑动浏览图片
		pager = (MyViewPager) findViewById(R.id.pager);
		pager.setVerticalFadingEdgeEnabled(false);
		pager.setHorizontalFadingEdgeEnabled(false);       
		// Page changes go through BrowsePicPageListener, which receives this activity.
		pager.setOnPageChangeListener(new BrowsePicPageListener(this));
		
		indexText = (TextView)findViewById(R.id.indexText);
		nextText = (TextView)findViewById(R.id.nextText);
		nextText.setOnClickListener(new OpenAlbumClickListener(this));
		
		//图片菜单的初始化
		imageMenu = new SingleItemMenuPopup(SecretChatBrowsePicActivity.this,clickListener);
		
		//读取传入的消息
		loadIntent(getIntent());
		
		//增加到Activity容器中
		ExitApplication.getInstance().addActivity(this);      
	}
	
	//	菜单键监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean flag = true;
		// Only the first back event is handled, so holding the key does not run returnToChat
		// repeatedly. MENU toggles the popup, and both keys are consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0 ) {	     //返回键	    	
			returnToChat();
		}else if (keyCode == KeyEvent.KEYCODE_MENU ) {		 // 系统菜单键
			TraceLogger.logInfo("SecretChatBrowsePicActivity", "按键事件，点击menu事件"+event.getRepeatCount());
			if (imageMenu.isMenuShowing()) {
				imageMenu.dismissMenu();
			}else{
				showImageMenu();
			}
		} else {
			// Besides other keys, repeated BACK events also reach BaseActivity here.
			flag = super.onKeyDown(keyCode, event);
		}
		
		return flag;		
	
	}  	

	@Override
	protected void onNewIntent(Intent intent) {		
		// Replaces transferMessage without loading. The onResume that follows reloads the list and
		// selects the new message.
		loadIntent(intent);
	}

	@Override
	protected void onPause() {    
		super.onPause();   		
		UIPage.LAST_PAGE = UIPage.SecretChatBrowsePicActivity;
	}

	@Override
	protected void onResume() { 
		super.onResume();		
		UIPage.CURRENT_PAGE = UIPage.SecretChatBrowsePicActivity;  

		//更新图片列表
	    if(transferMessage == null || transferMessage.chatKey == null || "".equals(transferMessage.chatKey))return;
		
	    if(DbService.self != null){//数据库服务可用时加载
	    	Tool.mWatchProgressDialogTimeout = true;
	    	// The dialog times out after 5*1000L = 5000 ms. The timeout watch flag is set before
	    	// the dialog is shown.
	    	showProgressDialog("正在加载...",false,false,false,5*1000L,"加载图片超时"); 
	    	Tool.threadPool.execute(new DbSaveRunnable(this));   //执行对聊天信息进行db的相关操作
		}	     	
	}
	
	

	/**
	 * GET_IMAGE_LIST_FINISHED is the msg.what value that the handler routes to onImageListLoaded.
	 */
	public static class HandlerMessage{
		public static final int GET_IMAGE_LIST_FINISHED = 1;
		final SecretChatBrowsePicActivity activity;
		public HandlerMessage(SecretChatBrowsePicActivity activity){
			this.activity = activity;
		}
	}
}
