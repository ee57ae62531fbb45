/*
 * Wraps the xUtils handler of one started download, so the manager can cancel it or check whether
 * it has finished.
 */
package com.alreren.csIndividual.tool.service.transfer;

import java.io.File;

import com.lidroid.xutils.http.HttpHandler;

/**
 * 一个下载任务，DownloadManager.stopDownload 用它停止下载。
 */
public class DownloadInfo {
	final HttpHandler<File> handler;

	DownloadInfo(HttpHandler<File> handler) {
		this.handler = handler;
	}
}
