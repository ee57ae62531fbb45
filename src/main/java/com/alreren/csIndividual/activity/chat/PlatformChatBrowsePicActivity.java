/*
 * Shows the images of one chat in a swipeable pager, starting at the image the caller opened. The
 * intent's transferChatMessage identifies that image. Each onResume shows a progress dialog and
 * asks DbService for the chat's images, and onImageListLoaded takes the list from a Message, fills
 * the pager adapter and jumps to the matching message. Page changes, popup-menu clicks and the
 * action button are handled by separate listener classes that receive this activity. Leaving
 * empties the list and returns to TeamChatActivity or ChatActivity, based on the first character
 * of the chatKey.
 */
package com.alreren.csIndividual.activity.chat;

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
import com.alreren.csIndividual.tool.LogUtil;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.alreren.csIndividual.tool.service.db.DbService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天图片浏览界面
 */
public class PlatformChatBrowsePicActivity extends BaseActivity {
	
	public static PlatformChatBrowsePicActivity self;
	/**浏览图层*/
	FrameLayout pagerContainer;
	/**图片浏览页*/
	MyViewPager picturePager;
	/**
	 * Created empty by loadIntent when null and replaced by onImageListLoaded; returnToChat
	 * empties it and sets it to null when it had items.
	 */
	List<ChatMessage> messages;
	ChatImagePagerAdapter pagerAdapter;
	TextView indexText;
	TextView actionButton;
	/**获取图片的配置*/
	DisplayImageOptions displayOptions;
	
	/**图片菜单*/
	SingleItemMenuPopup popupMenu;

	/**当前的会话消息*/
	ChatMessage currentMessage;
	/**
	 * The image the caller opened. Its chatKey drives the database query and the return target,
	 * and its id picks the starting page.
	 */
	ChatMessage chatMessage=null;
	String title="";
	
	/**消息接收Handler*/
	@SuppressLint("HandlerLeak")
	public Handler handler=new PlatformChatBrowsePicHandler(this);
	View.OnClickListener menuClickListener=new PlatformChatBrowsePicSaveListener(this);
	
	private void refreshPagerAdapter() {
		LogUtil.log("PlatformChatBrowsePicActivity", "数据");
		// The adapter is created once and afterwards only given the new list, so the pager keeps
		// the same adapter instance.
		if(pagerAdapter==null){
			LogUtil.log("PlatformChatBrowsePicActivity", "数据加载");
			pagerAdapter=new ChatImagePagerAdapter(this, messages);
			picturePager.setAdapter(pagerAdapter); 
		}else{
			LogUtil.log("PlatformChatBrowsePicActivity", "数据有更新");
			pagerAdapter.setMessages(messages);
			pagerAdapter.notifyDataSetChanged();
		}
	}
	
	private void loadIntent(Intent intent){
		// Does not start loading; the query for this message runs in the next onResume.
		if(intent!=null){
			chatMessage=(ChatMessage)intent.getSerializableExtra("transferChatMessage");
		}
		if(messages==null){
			messages=new ArrayList<ChatMessage>();
		}
	}
	
	/**图片列表加载完成后定位到当前图片*/
	void onImageListLoaded(Message message) {
		cancelProgressDialog();
		@SuppressWarnings("unchecked")
		List<ChatMessage> list=(List<ChatMessage>)message.obj;
		// A null or empty result becomes a fresh empty list, so the adapter and the loop below get
		// a list rather than null.
		if(list!=null&&list.size()>0){
			messages=list;
		}else{
			messages=new ArrayList<ChatMessage>();
		}
		refreshPagerAdapter();
		// Matches by id. For example, if the opened message is at index 2 of 5, the pager moves to
		// page 2 and the counter reads 3/5. With no match, the pager keeps the position the
		// adapter gave it and currentMessage is unchanged.
		for(int i=0;i<messages.size();i++){
			if(messages.get(i)!=null&&messages.get(i).id==chatMessage.id){
				if(picturePager != null){
					picturePager.setCurrentItem(i);
					picturePager.setCurrentItem(i);
					indexText.setText((i+1)+"/"+messages.size());
					currentMessage=messages.get(i);
					break;
				}
			}
		}
	}
	
	/**返回对应的聊天界面*/
	private void returnToChat() {
		Intent intent=null;
		// A chatKey starting with "0" returns to TeamChatActivity and any other to ChatActivity;
		// only the chatKey goes back, in a new FileTransferIntentObj.
		if("0".equals(chatMessage.chatKey.substring(0, 1))){
		    intent = new Intent(this, TeamChatActivity.class);
		}else{
			intent = new Intent(this, ChatActivity.class);
		}
		FileTransferIntentObj transferObj=new FileTransferIntentObj();
		transferObj.chatKey=chatMessage.chatKey;
		Bundle bundle=new Bundle();
		bundle.putSerializable("fileTransferIntentObj", transferObj);
		intent.putExtras(bundle);
		// The list is emptied and pushed to the adapter before the reference is dropped, so the
		// pager holds no messages when this screen closes.
		if(messages!=null&&messages.size()>0){
			messages.clear();
			refreshPagerAdapter();
			messages=null;
		}
		System.gc();
		backToPreviousActivity(intent);
	}
	
	/**显示图片菜单*/
	final void showImageMenu() {
	    // Does nothing if the popup was not created; the popup is anchored on the root
	    // FrameLayout.
	    if(popupMenu!=null)
	    	popupMenu.showAt(pagerContainer);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_platform_chat_browse_pic);
		self=this;
		
		BitmapFactory.Options dbo=new BitmapFactory.Options();
		dbo.inPreferredConfig = Bitmap.Config.ARGB_8888; 
		// Images are cached neither in memory nor on disk and are scaled EXACTLY; broken_pic is
		// shown for an empty URI or a failed load.
		displayOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.broken_pic)
			.showImageOnFail(R.drawable.broken_pic)
			.cacheInMemory(false)
			.cacheOnDisk(false)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.decodingOptions(dbo)
			.resetViewBeforeLoading(false)
			.displayer(new SimpleBitmapDisplayer()).build();
		
		pagerContainer=(FrameLayout)findViewById(R.id.platformChatBrowsePicRootView);
		picturePager = (MyViewPager)findViewById(R.id.pgShowPic);
		picturePager.setVerticalFadingEdgeEnabled(false);
		picturePager.setHorizontalFadingEdgeEnabled(false);
		picturePager.setOnPageChangeListener(new PlatformChatBrowsePicPageListener(this));
		indexText = (TextView)findViewById(R.id.tvCurrentIndex);
		actionButton = (TextView)findViewById(R.id.tvMorePic);
		actionButton.setOnClickListener(new PlatformChatBrowsePicAlbumListener(this));
		
		popupMenu=new SingleItemMenuPopup(this, menuClickListener);
		
		loadIntent(getIntent());
        //加入队列
		ExitApplication.getInstance().addActivity(this);
	}
	
	/**返回键返回聊天界面，菜单键切换图片菜单*/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		LogUtil.log("PlatformChatBrowsePicActivity", "按键事件，记录按键次数："+event.getRepeatCount());
		// Back with a repeat count of 0 returns to the chat, and the menu key toggles the popup;
		// both return true. A repeated back press and all other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			returnToChat();
		}else if (keyCode == KeyEvent.KEYCODE_MENU){
			LogUtil.log("PlatformChatBrowsePicActivity", "按键事件，点击menu事件"+event.getRepeatCount());
			if (popupMenu.isMenuShowing()) {
				popupMenu.dismissMenu();
			} else {
				showImageMenu();
			}
		} else {  
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// The replaced chatMessage is queried by the onResume that follows.
		loadIntent(intent);
	}
     
    @Override 
    protected void onPause(){
    	super.onPause();
    	UIPage.LAST_PAGE=UIPage.PlatformChatBrowsePicActivity;
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE=UIPage.PlatformChatBrowsePicActivity;
		LogUtil.log("PlatformChatBrowsePicActivity", "onResume()");
		// Loading starts only when there is a non-empty chatKey and DbService.self is set;
		// otherwise the pager keeps its current list.
		if(chatMessage!=null&&chatMessage.chatKey!=null&&!"".equals(chatMessage.chatKey)&&DbService.self != null){
			LogUtil.log("PlatformChatBrowsePicActivity", "[id,chatKey] = 【"+chatMessage.id+"，"+chatMessage.chatKey+"】");
			Tool.mWatchProgressDialogTimeout = true;
				// The dialog has a 3000 ms timeout with its own timeout text; onImageListLoaded
				// cancels it when the result arrives.
				showProgressDialog("正在加载...",
							false, false, false, 3000L, "加载图片超时");
			Message msg=Message.obtain();
			msg.what=MessageType.GET_SPECIFY_PLATFORM_CHAT_IMAGES;
			msg.obj=chatMessage;
			DbService.self.handler.sendMessage(msg);
		}
	}

	/**
	 * Holds a constant message code together with the activity passed to its constructor.
	 */
	public static class HandlerMessage
	{
	  public static final int GET_IMAGE_LIST_FINISHED = 1;
	  final PlatformChatBrowsePicActivity activity;

	  public HandlerMessage(PlatformChatBrowsePicActivity activity)
	  {
	    this.activity = activity;
	  }
	}
}
