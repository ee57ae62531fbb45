/*
 * Shows a grid of images from a batch of chat messages passed in the intent and builds missing
 * thumbnails in the background. getIntentArgs reads the FileTransferIntentObj, binds its image
 * list to the adapter and posts a delayed message to the handler. The helper classes created in
 * onCreate and by the handler receive this activity and reach back through loadVisibleThumbnails
 * and onThumbnailLoaded, which share messageList with the adapter. Each message's
 * isMakingThumbnail flag stops a thumbnail from being requested twice. Going back empties the list
 * and returns to the picture browser named in the intent.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.chat.PlatformChatBrowsePicActivity;
import com.alreren.csIndividual.activity.secret.SecretChatBrowsePicActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.io.File;
import java.util.List;

/**
 * 相册
 */
public class ChatAlbumActivity extends BaseActivity implements View.OnClickListener{
	/**自身对象*/
	public static ChatAlbumActivity  self;
	/**返回按钮*/
	ViewButton1 backButton;
	TextView titleText;
	GridView gridView;
	private ChatAlbumAdapter adapter = null;
	/**
	 * Shared with the adapter; replaced on every intent and set to null when leaving the screen.
	 */
	List<ChatMessage> messageList;
	/**
	 * Set only when the intent's message has a non-empty chatKey; navigateBack needs it to pick a
	 * target, and without it back does nothing.
	 */
	FileTransferIntentObj fileTransferObj;
	@SuppressLint("HandlerLeak")
	Handler handler = new ChatAlbumHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_chat_album);
		// Static reference to the running instance, overwritten by each onCreate.
		self = this;
		titleText = (TextView) this.findViewById(R.id.textView1);
		backButton = (ViewButton1) this.findViewById(R.id.v_back_button);
		backButton.setOnClickListener(this);
		//图片网格
		gridView = (GridView) this.findViewById(R.id.chat_album_gridView);
		gridView.setOnItemClickListener(new ChatAlbumItemClickListener(this));
		//监听滚动条滑动
		gridView.setOnScrollListener(new ChatAlbumScrollListener(this));
		// Must run after gridView is found, because refreshAdapter attaches the adapter to it.
		getIntentArgs(getIntent());
		//把此Activity加入到Activity栈中
		ExitApplication.getInstance().addActivity(this);
	}
	
	/**
	 * Checks each visible grid position and asks for a thumbnail when the message has no thumbnail
	 * path or the file is missing. For example, with positions 3 to 8 on screen, six messages are
	 * checked.
	 */
	final void loadVisibleThumbnails() {
		if (messageList != null && messageList.size() > 0) {
			int firstVisibleItem = gridView.getFirstVisiblePosition();
			// This holds the last visible position rather than a count, which is why the loop
			// bound uses <=.
			int visibleItemCount = gridView.getLastVisiblePosition();
			for (int i = firstVisibleItem; i <= visibleItemCount; i++) {
				ChatMessage chatMessage = this.messageList.get(i);
				if (chatMessage != null) {
					if (chatMessage.thumnailPath != null) {
						File currentThumnailPath = new File(chatMessage.thumnailPath);
						if (currentThumnailPath == null || !currentThumnailPath.exists()) {
							generateThumbnail(i, chatMessage);
						}
					} else {
						generateThumbnail(i, chatMessage);
					}
				}
			}
		}
	}
	
	private void generateThumbnail(int i, ChatMessage chatMessage) {
		// The flag is set before the task is queued, so calls that repeat while a task is still
		// running do not queue a second task for the same message.
		if (!messageList.get(i).isMakingThumbnail) {
			messageList.get(i).isMakingThumbnail = true;
			TraceLogger.logInfo("ChatAlbumActivity", "开始生成缩略图_imagePath=" + chatMessage.path);
			String imagePath = chatMessage.path;
			// Decoding runs on the shared pool, off the UI thread.
			Tool.threadPool.execute(new ThumbnailLoadTask(this, imagePath, chatMessage));
		}
	}
	
	private void getIntentArgs(Intent intent) {
		TraceLogger.logInfo("ChatAlbumActivity", "getIntentArgs");
		if(intent != null){
			//获取Intent传递过来参数
			FileTransferIntentObj temp =  (FileTransferIntentObj) intent.getSerializableExtra("fileTransferIntentObj");
			TraceLogger.logInfo("ChatAlbumActivity", "获取其他界面传递过来的temp……["
					+ (temp != null ? ( temp.chatMessage != null ? temp.chatMessage.chatKey : "temp.chatMessage为空")
							: "【temp为空】") + "]");
			// If the chatKey check fails, any earlier fileTransferObj is kept.
			if (temp != null && temp.chatMessage != null
					&& temp.chatMessage.chatKey != null
					&& !"".equals(temp.chatMessage.chatKey)) {
				TraceLogger.logInfo("ChatAlbumActivity", "获取Intent参数temp");
				this.fileTransferObj = temp;
			}
			// The list is taken even when the chatKey check failed, and a missing temp leaves it
			// null.
			this.messageList = temp != null ? temp.batchImgMessageList : null;
			refreshAdapter();
			// Posts message code 4 to the handler one second after the list is bound.
			handler.sendEmptyMessageDelayed(4, 1000);
		}
	}
	
	/** 初始化刷新适配器 */
	private void refreshAdapter() {
		// The first call creates the adapter, and later calls only swap its list and redraw.
		if (adapter == null) {
			adapter = new ChatAlbumAdapter(this, this, this.messageList);
			gridView.setAdapter(adapter);
		} else {
			adapter.setMessages(messageList);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 更新单个Item图片
	 * @param message
	 */
	void onThumbnailLoaded(Message message) {
		// Finds the message by id, replaces that slot with the returned copy and redraws the whole
		// grid. Only the first match is updated.
		ChatMessage chatMessage = (ChatMessage) message.obj;
		if (chatMessage != null) {
			if (messageList != null) {
				for (int index = 0; index < messageList.size(); index++) {
					if (chatMessage.id == messageList.get(index).id) {
						TraceLogger.logInfo("ChatAlbumActivity", "更新Adapter");
						//找到需要更新的位置更新Adapter
						messageList.set(index, chatMessage);
						refreshAdapter();
						break;
					}
				}
			}
		}
	}
	
	private void navigateBack() {
		TraceLogger.logInfo("ChatAlbumActivity", "goBack();");
		Intent intent = null;
		if(fileTransferObj != null){
			TraceLogger.logInfo("ChatAlbumActivity", "fileTransferIntentObj不为空！lastActivity = " +
					"【" + fileTransferObj.lastActivity + "】");
			// Only the two picture-browser pages map to a target. For any other lastActivity the
			// intent stays null and back does nothing.
			switch(fileTransferObj.lastActivity){
			case UIPage.PlatformChatBrowsePicActivity:
				intent = new Intent(ChatAlbumActivity.this, PlatformChatBrowsePicActivity.class);
				break;
			case UIPage.SecretChatBrowsePicActivity:
				intent = new Intent(ChatAlbumActivity.this, SecretChatBrowsePicActivity.class);
				break;
			}
		}
		if(intent != null){
			Bundle bundle = new Bundle();
			bundle.putSerializable("transferChatMessage", fileTransferObj.chatMessage);
			intent.putExtras(bundle);
			// The list is emptied and the adapter detached before leaving, so the grid no longer
			// holds the batch.
			if (messageList != null) {
				messageList.clear();
				if (adapter != null) {
					adapter.setMessages(null);
				}
				messageList = null;
			}
			System.gc();
			backToPreviousActivity(intent);
		}		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 reacts only to the first press of a held key, and the event is
		// consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.navigateBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		getIntentArgs(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.v_back_button:
			navigateBack();
			break;
		}
	}
	@Override
	protected void onResume() {		
		super.onResume();
		TraceLogger.logInfo("ChatAlbumActivity", "onResume()");
		//标记当前页面
		UIPage.CURRENT_PAGE = UIPage.ChatAlbumActivity;
	}
	@Override
	protected void onPause() {
		super.onPause();
		//记录离开的页面
		UIPage.LAST_PAGE = UIPage.ChatAlbumActivity;
	}
}
