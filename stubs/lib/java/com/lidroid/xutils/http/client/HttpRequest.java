// Stand-in for xUtils' com.lidroid.xutils.http.client.HttpRequest (xUtils is served by no
// registry). Written from this app's callers, which only name its HttpMethod.
package com.lidroid.xutils.http.client;

public class HttpRequest {
	public enum HttpMethod {
		GET, POST
	}
}
