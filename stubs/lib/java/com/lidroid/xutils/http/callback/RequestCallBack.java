// Stand-in for xUtils' com.lidroid.xutils.http.callback.RequestCallBack (xUtils is served by no
// registry). Written from this app's callers: the events of one request, delivered on the main
// thread in the order onStart, onLoading..., then onSuccess or onFailure, or onCancelled.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

	public void onStart() {
		// a hook: subclasses that want the start override it
	}

	/** total is -1 when the size is not known */
	public void onLoading(long total, long current, boolean isUploading) {
		// a hook: subclasses that show progress override it
	}

	public void onCancelled() {
		// a hook: subclasses that react to a cancel override it
	}

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public abstract void onFailure(HttpException error, String msg);
}
