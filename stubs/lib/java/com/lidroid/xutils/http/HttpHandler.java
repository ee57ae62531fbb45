// Stand-in for xUtils' com.lidroid.xutils.http.HttpHandler (xUtils is served by no registry).
// Written from this app's callers: one running HTTP request (a multipart upload or a file
// download, with resume), which can be cancelled. It runs on HttpUtils' pool and hands its
// events to the RequestCallBack on the main thread.
package com.lidroid.xutils.http;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class HttpHandler<T> implements Runnable {
	private static final String BOUNDARY = "----xutilsStandInBoundary7d93";
	/** at most one progress event per this many milliseconds, besides the last one */
	private static final long PROGRESS_INTERVAL_MS = 200;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final HttpMethod method;
	private final String url;
	private final RequestParams params;
	private final String target;
	private final boolean autoResume;
	private final boolean autoRename;
	private final RequestCallBack<T> callBack;
	private volatile HttpURLConnection connection;
	private volatile boolean cancelled;
	private volatile boolean finished;
	private long lastProgressTime;

	/** a request whose response body (a String) is the result */
	public HttpHandler(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
		this(method, url, params, null, false, false, callBack);
	}

	/** a GET whose body is saved to target; the File is the result */
	public HttpHandler(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<T> callBack) {
		this(HttpMethod.GET, url, null, target, autoResume, autoRename, callBack);
	}

	private HttpHandler(HttpMethod method, String url, RequestParams params, String target,
			boolean autoResume, boolean autoRename, RequestCallBack<T> callBack) {
		this.method = method;
		this.url = url;
		this.params = params;
		this.target = target;
		this.autoResume = autoResume;
		this.autoRename = autoRename;
		this.callBack = callBack;
	}

	/** stops the request; the callback then gets onCancelled and nothing else */
	public void cancel() {
		if (cancelled || finished) {
			return;
		}
		cancelled = true;
		HttpURLConnection c = connection;
		if (c != null) {
			c.disconnect();
		}
		mainHandler.post(new Runnable() {
			public void run() {
				callBack.onCancelled();
			}
		});
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/** true once onSuccess, onFailure or onCancelled has been handed on */
	public boolean isFinished() {
		return finished || cancelled;
	}

	@Override
	public void run() {
		if (cancelled) {
			return;
		}
		post(new Runnable() {
			public void run() {
				callBack.onStart();
			}
		});
		try {
			final T result = target == null ? send() : download();
			finish(new Runnable() {
				public void run() {
					callBack.onSuccess(new ResponseInfo<T>(result));
				}
			});
		} catch (final HttpException e) {
			finish(new Runnable() {
				public void run() {
					callBack.onFailure(e, e.getMessage());
				}
			});
		} catch (IOException e) {
			final HttpException error = new HttpException(e);
			finish(new Runnable() {
				public void run() {
					callBack.onFailure(error, String.valueOf(error.getCause().getMessage()));
				}
			});
		} finally {
			HttpURLConnection c = connection;
			if (c != null) {
				c.disconnect();
			}
		}
	}

	@SuppressWarnings("unchecked")
	private T send() throws IOException, HttpException {
		HttpURLConnection c = open();
		c.setRequestMethod(method.name());
		if (params != null && !params.fileParams.isEmpty()) {
			// progress counts the files' bytes; the body adds the part heads and the tail
			long fileTotal = 0;
			long bodyLength = 0;
			for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
				fileTotal += e.getValue().length();
				bodyLength += partHead(e.getKey(), e.getValue()).length + e.getValue().length() + 2;
			}
			byte[] tail = ("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8);
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			c.setFixedLengthStreamingMode(bodyLength + tail.length);
			long current = 0;
			OutputStream out = c.getOutputStream();
			try {
				for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
					out.write(partHead(e.getKey(), e.getValue()));
					InputStream in = new FileInputStream(e.getValue());
					try {
						current = copy(in, out, fileTotal, current, true);
					} finally {
						in.close();
					}
					out.write("\r\n".getBytes(StandardCharsets.UTF_8));
				}
				out.write(tail);
			} finally {
				out.close();
			}
			progress(fileTotal, current, true, true);
		}
		int code = c.getResponseCode();
		checkCancelled();
		if (code < 200 || code >= 300) {
			throw new HttpException(code, c.getResponseMessage());
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		InputStream in = c.getInputStream();
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) != -1;) {
				body.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
		checkCancelled();
		return (T) new String(body.toByteArray(), StandardCharsets.UTF_8);
	}

	private static byte[] partHead(String name, File file) {
		return ("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name
				+ "\"; filename=\"" + file.getName()
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8);
	}

	/** saves the body to target; with autoResume a partly saved file is continued (Range) */
	@SuppressWarnings("unchecked")
	private T download() throws IOException, HttpException {
		File file = new File(target);
		long existing = autoResume && file.isFile() ? file.length() : 0;
		HttpURLConnection c = open();
		if (existing > 0) {
			c.setRequestProperty("Range", "bytes=" + existing + "-");
		}
		int code = c.getResponseCode();
		checkCancelled();
		if (code == 416 && existing > 0) {
			// the saved part already is the whole file
			progress(existing, existing, false, true);
			return (T) file;
		}
		if (code < 200 || code >= 300) {
			throw new HttpException(code, c.getResponseMessage());
		}
		boolean append = existing > 0 && code == HttpURLConnection.HTTP_PARTIAL;
		long start = append ? existing : 0;
		long length = c.getContentLengthLong();
		long total = length < 0 ? -1 : start + length;
		if (autoRename) {
			String name = fileNameOf(c.getHeaderField("Content-Disposition"));
			if (name != null) {
				file = new File(file.getParentFile(), name);
			}
		}
		InputStream in = c.getInputStream();
		try {
			OutputStream out = new FileOutputStream(file, append);
			try {
				long current = copy(in, out, total, start, false);
				progress(total, current, false, true);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
		return (T) file;
	}

	private static String fileNameOf(String disposition) {
		if (disposition == null) {
			return null;
		}
		int i = disposition.indexOf("filename=");
		if (i < 0) {
			return null;
		}
		String name = new File(disposition.substring(i + 9).replace("\"", "").trim()).getName();
		return name.length() == 0 ? null : name;
	}

	private HttpURLConnection open() throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setConnectTimeout(15000);
		c.setReadTimeout(30000);
		connection = c;
		return c;
	}

	private long copy(InputStream in, OutputStream out, long total, long current, boolean isUploading)
			throws IOException {
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) != -1;) {
			checkCancelled();
			out.write(buf, 0, n);
			current += n;
			progress(total, current, isUploading, false);
		}
		return current;
	}

	private void checkCancelled() throws IOException {
		if (cancelled) {
			throw new IOException("cancelled");
		}
	}

	private void progress(final long total, final long current, final boolean isUploading, boolean last) {
		long now = System.currentTimeMillis();
		if (!last && now - lastProgressTime < PROGRESS_INTERVAL_MS) {
			return;
		}
		lastProgressTime = now;
		post(new Runnable() {
			public void run() {
				callBack.onLoading(total, current, isUploading);
			}
		});
	}

	/** hands on the last event, unless the request was cancelled */
	private void finish(final Runnable event) {
		post(new Runnable() {
			public void run() {
				finished = true;
				event.run();
			}
		});
	}

	/** hands on an event on the main thread, unless the request was cancelled by then */
	private void post(final Runnable event) {
		mainHandler.post(new Runnable() {
			public void run() {
				if (!cancelled) {
					event.run();
				}
			}
		});
	}
}
