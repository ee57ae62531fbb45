/*
 * Runs on a worker thread and hands an update download over to the UI handler. It builds the local
 * save path and the server path, packs them with the version code into a Bundle, and posts that
 * Bundle as a DOWNLOAD_APPSOFT message, so whoever handles that message does the download.
 */
package com.alreren.csIndividual.activity;

import android.os.Bundle;
import android.os.Message;

import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

	class ApkDownloadTask implements Runnable{
		
		final UpdateDialogClickListener outerListener;
		private final int versionCode;
		
		ApkDownloadTask(UpdateDialogClickListener listener, int versionCode){
			outerListener = listener;
			this.versionCode = versionCode;
		}
		
		@Override
		public void run() {

			String savePath = Attribute.CUR_LOGIN_ROOT_PATH + "download/"
					+ "3c_android_update.apk"; // 下载保存软件的全路径名称
			String serverFilePath = "http://www.update.example/Personal3C/servlet/Download3CApk/";
			TraceLogger.logInfo("BaseActivity", "下载更新软件：" + serverFilePath);
			// Message.obtain takes a message from the pool. The receiving handler has to read the
			// bundle under these exact keys: serverFilePath, downloadSavePath and versionInServer.
			Message msg = Message.obtain();
			msg.what = UiHandler.HandlerMessage.DOWNLOAD_APPSOFT;
			Bundle serverFilePathBundle = new Bundle();
			serverFilePathBundle.putString("serverFilePath", serverFilePath);
			serverFilePathBundle.putString("downloadSavePath", savePath);
			serverFilePathBundle.putInt("versionInServer", versionCode);
			msg.setData(serverFilePathBundle);
			Tool.mUiHandler.sendMessage(msg);
		}
		
	}
