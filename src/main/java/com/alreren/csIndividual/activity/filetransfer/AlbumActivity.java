/*
 * Shows the images of one album bucket in a grid and lets the user pick some to send into the chat
 * described by the FileTransferIntentObj it received. onResume queues AlbumImageLoader on the
 * thread pool behind a progress dialog. onImagesLoaded takes the loaded list, and updateImageItem
 * takes single updated items, both as messages. generateVisibleThumbnails queues thumbnail work
 * only for cells the grid currently shows. Sending picks the plain or the secret path by whether
 * secretPcId is set, and backToChat picks the chat screen by the same test.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.filetransfer.ImageItem;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类名 AlbumActivity
 * @描述 显示选中的相册中的所有照片
 */
public class AlbumActivity extends BaseActivity implements View.OnClickListener
{
	/** 当前activity的引用 */
	public static AlbumActivity self;
	TextView titleView;
	TextView sendView;
	ViewButton1 backButton;
	GridView gridView;
	FileTransferIntentObj transferIntentObj;

	/**
	 * Its size sets the title count and whether the send view is clickable.
	 */
	public Map<Long, ImageItem> selectedImageItems = new HashMap<Long, ImageItem>();
	/**
	 * Null until the first non-null load arrives; refreshAdapter creates the adapter from it at
	 * that point.
	 */
	public List<ImageItem> imageList = null;
	private AlbumImageAdapter adapter = null;
	SecretComputer secretComputer = null;

	@SuppressLint("HandlerLeak")
	Handler messageHandler = new AlbumActivityHandler(this);

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		// 返回
		case R.id.title_back:
			returnToGallery();
			break;
		// 发送
		case R.id.album_contents_send:
			sendSelectedImages();
			break;
		}
	}

	/**
	 * A transfer object is kept only when its chatKey is non-empty; otherwise the previous one
	 * stays, and this also holds for onNewIntent.
	 */
	private void loadTransferIntent(Intent intent)
	{
		if (intent != null)
		{
			FileTransferIntentObj fint = (FileTransferIntentObj) intent.getSerializableExtra("fileTransferIntentObj");
			if (fint != null && fint.chatKey != null && !"".equals(fint.chatKey))
			{
				this.transferIntentObj = fint;
			}
		}
	}

	void onImagesLoaded(Message msg)
	{
		// A null list leaves the grid as it was and only logs.
		List<ImageItem> list = (List<ImageItem>) msg.obj;
		if (list != null)
		{
			TraceLogger.logInfo("AlbumActivity", "查询[" + transferIntentObj.imageBucket.bucketName + "]的图片总数："
					+ list.size());
			imageList = list;
			refreshAdapter();
		}
		else
		{
			TraceLogger.logInfo("AlbumActivity", "查询[" + transferIntentObj.imageBucket.bucketName + "]的图片为空");
		}
	}

	/**
	 * A bucket named "Camera" with 2 selected shows "Camera(2)" and makes send clickable; with
	 * none selected it shows "Camera" and send is not clickable.
	 */
	final void updateTitleAndSendButton()
	{
		int size = selectedImageItems.size();
		if (selectedImageItems.size() > 0)
		{
			titleView.setText(transferIntentObj.imageBucket.bucketName + "(" + size + ")");
			sendView.setClickable(true);
		}
		else
		{
			titleView.setText(transferIntentObj.imageBucket.bucketName);
			sendView.setClickable(false);
		}
	}

	final void updateImageItem(Message msg)
	{
		ImageItem item = (ImageItem) msg.obj;
		if (item != null && imageList != null)
		{
			for (int i = 0; i < imageList.size(); i++)
			{
				// Items are matched by imageId, and only the first match is replaced before the
				// grid is refreshed.
				if (item.imageId == imageList.get(i).imageId)
				{
					TraceLogger.logInfo("AlbumActivity", "更新Adapter");
					imageList.set(i, item);
					refreshAdapter();
					return;
				}
			}
		}
	}

	final void generateVisibleThumbnails()
	{
		int begin = gridView.getFirstVisiblePosition();
		int end = gridView.getLastVisiblePosition();
		// Both ends are inclusive: first 4 and last 11 check 8 cells. Each cell gets a thumbnail
		// job when it has no path or the file at its path does not exist.
		for (int i = begin; i <= end; i++)
		{
			ImageItem imageItem = imageList.get(i);
			if (null == imageItem)
				continue;
			if (imageItem.thumbnailPath != null)
			{
				/** 已有缩略图路径 */
				File file = new File(imageItem.thumbnailPath);
				if (file == null || !file.exists())
				{
					/** 已经找图片的缩略图，但是缩略图没有生成 */
					generateThumbnail(i, imageItem);
				}
			}
			else
			{
				/** 还没有缩略图路径，生成缩略图 */
				generateThumbnail(i, imageItem);
			}
		}
	}

	private void generateThumbnail(int position, ImageItem imageItem)
	{
		// 尚未在生成缩略图
		if (!imageList.get(position).isMakingThumbnail)
		{
			imageList.get(position).isMakingThumbnail = true;
			TraceLogger.logInfo("AlbumActivity", "开始生成缩略图_imagePath=" + imageItem.imagePath);
			String imagePath = imageItem.imagePath;
			// 在线程池中生成缩略图
			Tool.threadPool.execute(new AlbumThumbnailTask(this, imagePath, imageItem));
		}
	}

	private void returnToGallery()
	{
		Intent intent = new Intent(AlbumActivity.this,GalleryActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", this.transferIntentObj);
		intent.putExtras(bundle);
		backToPreviousActivity(intent);
	}

	private void sendSecretImages()
	{
		Tool.threadPool.execute(new AlbumSendImagesTask(this));
	}

	private void sendPlatformImages()
	{
		Tool.threadPool.execute(new AlbumSendImagesWithTransferTask(this));
	}

	private void sendSelectedImages()
	{
		// With nothing selected only a toast appears; with a selection but no transfer object
		// nothing happens.
		if (selectedImageItems.size() > 0)
		{
			if (transferIntentObj != null)
			{
				Tool.mWatchProgressDialogTimeout = true;
				// The dialog is shown with a 10000 ms timeout before any send task is queued; the
				// sending itself runs on Tool.threadPool.
				showProgressDialog("正在准备发送...", false, false, false, 10000L, "准备图片超时");
				TraceLogger.logInfo("AlbumActivity",
						"开始发送图片[chatKey,secretPcId]=[" + transferIntentObj.chatKey + "," + transferIntentObj.secretPcId + "]");
				// A null or empty secretPcId means an ordinary chat and uses the transfer-based
				// task. Otherwise secret sending goes ahead only when SecretFactory allows it for
				// that PC; if not, message code 3 goes to messageHandler instead.
				if (transferIntentObj.secretPcId == null || ("").equals(transferIntentObj.secretPcId))
				{
					TraceLogger.logInfo("AlbumActivity", "开始发送平台图片");
					sendPlatformImages();
				}
				else
				{
					TraceLogger.logInfo("AlbumActivity", "开始发送私密图片");
					if (!(SecretFactory.getInstance().canSendSecretMsg(transferIntentObj.secretPcId)))
					{
						/** 不能发送私密消息 */
						messageHandler.sendEmptyMessage(3);
					}
					else
					{
						sendSecretImages();
					}
				}
			}
		}
		else
		{
			Toast.makeText(AlbumActivity.this,"没有选择图片",Toast.LENGTH_SHORT).show();
		}
	}

	private void refreshAdapter()
	{
		// The adapter is created once; later loads swap its list and notify it, so the grid keeps
		// the same adapter instance.
		if (adapter == null)
		{
			adapter = new AlbumImageAdapter(this,this,imageList);
			gridView.setAdapter(adapter);
		}
		else
		{
			adapter.setImageItems(imageList);
			adapter.notifyDataSetChanged();
		}
	}

	final void backToChat()
	{
		Intent intent = null;
		if (transferIntentObj != null)
		{
			if (transferIntentObj.secretPcId == null || ("").equals(transferIntentObj.secretPcId))
			{
				// The first character of chatKey picks the screen: "0a1" opens TeamChatActivity,
				// while "1a1" opens ChatActivity.
				if ("0".equals(transferIntentObj.chatKey.substring(0,1)))
				{
					/** 团队聊天界面 */
					intent = new Intent(AlbumActivity.this,TeamChatActivity.class);
				}
				else
				{
					/** 平台聊天界面 */
					intent = new Intent(AlbumActivity.this,ChatActivity.class);
				}

			}
			else
			{
				/** 秘密聊天界面 */
				intent = new Intent(AlbumActivity.this,SecretChatActivity.class);
			}
		}
		Bundle bundle = new Bundle();
		bundle.putSerializable("fileTransferIntentObj", transferIntentObj);
		intent.putExtras(bundle);
		backToPreviousActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);
		// self exposes the current instance as a static field, and the activity is registered with
		// ExitApplication at the end of onCreate.
		self = this;
		titleView = (TextView) findViewById(R.id.title_center);
		backButton = (ViewButton1) findViewById(R.id.title_back);
		backButton.setOnClickListener(this);
		sendView = (TextView) findViewById(R.id.album_contents_send);
		sendView.setOnClickListener(this);
		gridView = (GridView) findViewById(R.id.album_grid);
		gridView.setOnItemClickListener(new AlbumItemClickListener(this));
		gridView.setOnScrollListener(new AlbumScrollListener(this));
		loadTransferIntent(getIntent());
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean return1;
		// Only the first key-down of a back press returns to the gallery; repeats from a held key
		// fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			returnToGallery();
			return1 = true;
		}
		else
		{
			return1 = super.onKeyDown(keyCode, event);
		}
		return return1;
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		loadTransferIntent(intent);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		UIPage.LAST_PAGE = UIPage.AlbumActivity;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.AlbumActivity;
		// For a secret chat the secret computer is looked up again on every resume. The title
		// refresh, the dialog and the image load also rerun each time, so coming back to this
		// screen reloads the bucket.
		if (transferIntentObj.secretPcId != null && !"".equals(transferIntentObj.secretPcId))
		{
			secretComputer = SecretFactory.getInstance().getSpecifySecretComputer(transferIntentObj.secretPcId,null);
		}
		/** 刷新标题和发送按钮 */
		updateTitleAndSendButton();
		/** 开启进度提示框 */
		Tool.mWatchProgressDialogTimeout = true;
		showProgressDialog("正在加载...", false, false, false, 10000L, "加载图片超时");
		/** 线程池加载图片 */
		Tool.threadPool.execute(new AlbumImageLoader(this));
	}
}
