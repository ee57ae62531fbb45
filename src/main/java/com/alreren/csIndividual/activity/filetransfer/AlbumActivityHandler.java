/*
 * Routes the album screen's handler messages to its activity: code 1 closes the progress dialog,
 * shows the loaded images and queues code 4; code 2 updates one image item; code 3 clears the
 * selection, closes the dialog and goes back to chat; code 4 generates thumbnails for the visible
 * images.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.tool.LogUtil;

class AlbumActivityHandler extends Handler
{
	final AlbumActivity albumActivity;
	
	AlbumActivityHandler(AlbumActivity albumActivity)
	{
		super();
		this.albumActivity = albumActivity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 1:
				this.albumActivity.cancelProgressDialog();
	            this.albumActivity.onImagesLoaded(msg);
	            // 延时一秒后开始自动生成缩略图
	            this.albumActivity.messageHandler.sendEmptyMessageDelayed(4, 1000l);
				break;
			case 2:
	            this.albumActivity.updateImageItem(msg);
				break;
			case 3:
				LogUtil.logInfo("AlbumActivity", "从相册中选择发送图片完成！");
				this.albumActivity.selectedImageItems.clear();
				this.albumActivity.cancelProgressDialog();
				this.albumActivity.backToChat();
				break;
			case 4:
	            this.albumActivity.generateVisibleThumbnails();
				break;
			default:
				break;
		}
	}

}
