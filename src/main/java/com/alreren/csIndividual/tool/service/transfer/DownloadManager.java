/*
 * Starts downloads through one shared HttpUtils and keeps each returned handler in a list, so
 * downloads can be cancelled one at a time or all together. The HttpUtils request thread pool size
 * caps how many transfers run at once. The list is guarded by synchronizing on the list itself.
 * Finished entries are pruned lazily, only when a new download is added, not at the moment they
 * complete.
 */
package com.alreren.csIndividual.tool.service.transfer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 文件下载队列：同时下载的个数有上限，下载可以停止；autoResume 时已下载的部分从断点续传。
 */
public class DownloadManager {
	private final HttpUtils http = new HttpUtils();
	private final List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();

	public void setMaxDownloadThread(int maxDownloadThread) {
		http.configRequestThreadPoolSize(maxDownloadThread);
	}

	/**
	 * 下载 url 到 target（fileName 是其文件名），进度和结果交给 callback
	 */
	public DownloadInfo startDownload(String url, String fileName, String target, boolean autoResume,
			boolean autoRename, RequestCallBack<File> callback) throws DbException {
		// The download is started before the lock is taken; only the list bookkeeping is
		// synchronized.
		DownloadInfo info = new DownloadInfo(http.download(url, target, autoResume, autoRename, callback));
		synchronized (downloadInfoList) {
			// Pruning here keeps the list from growing with completed downloads that nobody
			// stopped.
			removeFinished();
			downloadInfoList.add(info);
		}
		return info;
	}

	/** 停止下载；已下载的部分留在文件里，以便续传 */
	public void stopDownload(DownloadInfo info) throws DbException {
		// Cancelling happens outside the lock; removing an info that was already pruned or stopped
		// leaves the list unchanged.
		info.handler.cancel();
		synchronized (downloadInfoList) {
			downloadInfoList.remove(info);
		}
	}

	public void stopAll() {
		synchronized (downloadInfoList) {
			// Cancelling inside the lock keeps a concurrent startDownload from adding an entry
			// that the clear below would drop without cancelling it.
			for (DownloadInfo info : downloadInfoList) {
				info.handler.cancel();
			}
			downloadInfoList.clear();
		}
	}

	/**
	 * Callers must hold the downloadInfoList lock; removal goes through the iterator so the loop
	 * does not throw ConcurrentModificationException.
	 */
	private void removeFinished() {
		for (Iterator<DownloadInfo> it = downloadInfoList.iterator(); it.hasNext();) {
			if (it.next().handler.isFinished()) {
				it.remove();
			}
		}
	}
}
