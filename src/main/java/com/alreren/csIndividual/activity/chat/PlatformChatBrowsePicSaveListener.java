/*
 * Click handler that copies the currently viewed chat picture into the system gallery. For the
 * itemDelete view id it closes the popup menu and inserts the file into MediaStore under a
 * generated title. It then broadcasts a media scan of the source path and shows a toast. It reads
 * currentMessage and popupMenu from the activity and uses the activity's static self for the
 * content resolver and the toasts.
 */
package com.alreren.csIndividual.activity.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.FileNotFoundException;

class PlatformChatBrowsePicSaveListener implements View.OnClickListener {
	final PlatformChatBrowsePicActivity activity;

	PlatformChatBrowsePicSaveListener(PlatformChatBrowsePicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.itemDelete:
			TraceLogger.logInfo("PlatformChatBrowsePicActivity", "点击了一次保存相册的群,系统相册路径："
					+ this.activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath());
			if (this.activity.popupMenu != null) {
				this.activity.popupMenu.dismiss();
			}

			if ((this.activity.currentMessage != null)
					&& (!TextUtils.isEmpty(this.activity.currentMessage.path))) {
				// The extension is kept only when the last dot comes after the last slash, so a
				// dot in a folder name is ignored: /a.b/pic.jpg gives .jpg, while /a.b/pic gives
				// an empty string.
				int type = this.activity.currentMessage.path.lastIndexOf('.');
				String file_type = type > this.activity.currentMessage.path.lastIndexOf('/')
						? this.activity.currentMessage.path.substring(type) : "";
				TraceLogger.logInfo("PlatformChatBrowsePicActivity", "图片格式" + file_type);

				// The title is the current time in milliseconds plus a random number below 10000,
				// added as numbers before the extension is appended, so 1000 + 42 with .jpg gives
				// 1042.jpg.
				int random = (int) (Math.random() * 10000.0D);
				String tempPath = System.currentTimeMillis() + random
						+ file_type;
				if (Tool.isFileExist(this.activity.currentMessage.path)) {
					try {
						MediaStore.Images.Media.insertImage(
								PlatformChatBrowsePicActivity.self
										.getContentResolver(),
								this.activity.currentMessage.path, tempPath,
								null);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						TraceLogger.logInfo("PlatformChatBrowsePicActivity",
								"adapterItemChatMessage.path路径下的文件不存在");
						Toast.makeText(PlatformChatBrowsePicActivity.self,
								"该图片不存在！", Toast.LENGTH_SHORT).show();
						// This break leaves the switch, so a failed insert skips the scan
						// broadcast, the success toast and the final path log.
						break;
					}
					
					// The scan request names the original file path, not the copy that was just
					// inserted.
					PlatformChatBrowsePicActivity.self
							.sendBroadcast(new Intent(
									"android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri
											.parse("file://"
													+ this.activity.currentMessage.path)));

					Toast.makeText(PlatformChatBrowsePicActivity.self, "保存成功！",
							Toast.LENGTH_SHORT).show();
				} else {
					TraceLogger.logInfo("PlatformChatBrowsePicActivity",
							"Tool.isFileExist检测到adapterItemChatMessage.path路径下的文件不存在");
					Toast.makeText(PlatformChatBrowsePicActivity.self,
							"该图片不存在！", Toast.LENGTH_SHORT).show();
				}

			}

			TraceLogger.logInfo("PlatformChatBrowsePicActivity", "该图片路径："
					+ (this.activity.currentMessage != null ? this.activity.currentMessage.path : null));
			break;
		default:
			break;
		}
	}
}
