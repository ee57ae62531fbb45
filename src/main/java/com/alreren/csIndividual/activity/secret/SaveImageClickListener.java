/*
 * When the single menu item is tapped, copies the picture now shown in the browser into the system
 * image store. It then asks the media scanner to scan the source file and reports the result with
 * a toast. Nothing is saved when there is no current message or its path is empty. A missing file
 * gives a "not found" toast instead.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;

import java.io.FileNotFoundException;

/**
 * 把图片保存到手机相册的点击事件
 *
 */
class SaveImageClickListener implements View.OnClickListener{
	final SecretChatBrowsePicActivity activity;
	
	SaveImageClickListener(SecretChatBrowsePicActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Only the item with id itemDelete triggers the save; any other view id does nothing.
			case R.id.itemDelete: // the single item of SingleItemMenuPopup
				TraceLogger.logInfo("SecretChatBrowsePicActivity", "点击了一次保存相册的群,系统相册路径："+ activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath());
				if(activity.imageMenu != null){
					// The menu is closed first, so it is gone whether or not the save succeeds.
					activity.imageMenu.dismissMenu();
				}
				if(activity.currentMessage != null && !TextUtils.isEmpty(activity.currentMessage.path)){
					// The extension is taken from the last dot: "/x/pic.jpg" gives ".jpg", and a
					// path with no dot gives an empty suffix.
					String suffix  = activity.currentMessage.path.lastIndexOf('.') >= 0 ? activity.currentMessage.path.substring(activity.currentMessage.path.lastIndexOf('.')) : "";
					TraceLogger.logInfo("SecretChatBrowsePicActivity", "图片格式" + suffix);
					// The long time and the int are added as numbers before the suffix is
					// appended, so 1000 ms plus a random 42 gives "1042.jpg".
					String filename = System.currentTimeMillis()+((int)(Math.random()*10000))+suffix;
					if(Tool.isFileExist(activity.currentMessage.path)){
						try {
							// insertImage reads the file at the path and stores it under filename
							// as its title; a FileNotFoundException ends the click early.
							MediaStore.Images.Media.insertImage(SecretChatBrowsePicActivity.self.getContentResolver(), activity.currentMessage.path, filename, null);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
							TraceLogger.logInfo("SecretChatBrowsePicActivity", "adapterItemChatMessage.path路径下的文件不存在");

							Toast.makeText(SecretChatBrowsePicActivity.self, "该图片不存在！", Toast.LENGTH_SHORT).show();
							return;
						}
						// 最后通知图库更新
						SecretChatBrowsePicActivity.self.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + activity.currentMessage.path)));
						Toast.makeText(SecretChatBrowsePicActivity.self, "保存成功！", Toast.LENGTH_SHORT).show();
					}else{
						TraceLogger.logInfo("SecretChatBrowsePicActivity", "Tool.isFileExist检测到adapterItemChatMessage.path路径下的文件不存在");
						Toast.makeText(SecretChatBrowsePicActivity.self, "该图片不存在！", Toast.LENGTH_SHORT).show();
					}
				}
				TraceLogger.logInfo("SecretChatBrowsePicActivity", "该图片路径：" + (activity.currentMessage != null ? activity.currentMessage.path : null));
				break;
		}
	}
}
