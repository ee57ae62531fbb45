// Stand-in for xUtils' com.lidroid.xutils.HttpUtils (xUtils is served by no registry).
// Written from this app's callers: starts HTTP requests (send: a request whose body comes back as
// a String, e.g. a multipart upload; download: a GET saved to a file, with resume) on a shared
// pool of threads, and returns a handle that can cancel them.
package com.lidroid.xutils;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpUtils {
	private static final ThreadPoolExecutor POOL = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "HttpUtils");
					t.setDaemon(true);
					return t;
				}
			});
	static {
		POOL.allowCoreThreadTimeOut(true);
	}

	/** how many requests run at once (shared by all HttpUtils) */
	public void configRequestThreadPoolSize(int size) {
		synchronized (POOL) {
			if (size > POOL.getMaximumPoolSize()) {
				POOL.setMaximumPoolSize(size);
				POOL.setCorePoolSize(size);
			} else {
				POOL.setCorePoolSize(size);
				POOL.setMaximumPoolSize(size);
			}
		}
	}

	public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params,
			RequestCallBack<T> callBack) {
		HttpHandler<T> handler = new HttpHandler<T>(method, url, params, callBack);
		POOL.execute(handler);
		return handler;
	}

	/** saves url to target; autoResume continues a partly saved target, autoRename takes the server's file name */
	public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename,
			RequestCallBack<File> callBack) {
		HttpHandler<File> handler = new HttpHandler<File>(url, target, autoResume, autoRename, callBack);
		POOL.execute(handler);
		return handler;
	}
}
