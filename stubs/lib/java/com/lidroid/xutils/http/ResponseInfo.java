// Stand-in for xUtils' com.lidroid.xutils.http.ResponseInfo (xUtils is served by no registry).
// Written from this app's callers: the result of a finished request (the response body as a
// String for send, the saved File for download).
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
