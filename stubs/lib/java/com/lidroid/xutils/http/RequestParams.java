// Stand-in for xUtils' com.lidroid.xutils.http.RequestParams (xUtils is served by no registry).
// Written from this app's callers: the files of a multipart/form-data request body.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
	final Map<String, File> fileParams = new LinkedHashMap<String, File>();

	public void addBodyParameter(String name, File file) {
		fileParams.put(name, file);
	}
}
