/*
 * Lazily creates one DownloadManager for the process and returns that same instance to every
 * caller; synchronization keeps two simultaneous first calls from building two managers.
 */
package com.alreren.csIndividual.tool.service.transfer;

import android.content.Context;

/**
 * 持有全应用共用的下载管理器（context 只为与调用方一致，下载不需要它）。
 */
public class DownloadService {
	private static DownloadManager downloadManager;

	public static synchronized DownloadManager getDownloadManager(Context context) {
		if (downloadManager == null) {
			downloadManager = new DownloadManager();
		}
		return downloadManager;
	}
}
