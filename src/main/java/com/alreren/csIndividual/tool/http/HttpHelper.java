/*
 * Sends blocking HTTP GET and form-encoded POST requests and returns the response body as a
 * string. It returns null when the status is not 200 or any exception occurs. A single lazily
 * created instance holds 30-second connect and read timeouts, and each call builds its own client
 * from them and shuts it down afterwards. Both request methods lock the same interned string as
 * getInstance, so requests from different threads run one at a time and the shared request and
 * response fields are only written under that lock.
 */
package com.alreren.csIndividual.tool.http;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
	private static HttpHelper instance;
	private HttpGet getRequest;
	private HttpPost postRequest = null;
	private HttpResponse mHttpResponse = null;
	private HttpEntity mHttpEntity = null;
	/**
	 * Shared by every client this class creates, so changing a timeout here affects all later
	 * requests.
	 */
	BasicHttpParams params= null;

	private HttpHelper() {
		TraceLogger.logInfo("HttpHelper", "实例化_HttpHelper");
		params = new BasicHttpParams();  
		//设置请求超时30秒钟  
		HttpConnectionParams.setConnectionTimeout(params, 30*1000);  
		//设置等待数据超时30秒钟  
		HttpConnectionParams.setSoTimeout(params, 30*1000);  
	}

	public static HttpHelper getInstance() {
		synchronized ("HttpHelper") {
			if (instance == null) {
				instance = new HttpHelper();
			}
		}

		return instance;
	}

	public String sendGetRequest(String url) {

		TraceLogger.logInfo("HttpHelper", "sendGetRequest:url=" + url);
		InputStream inputStream = null;
		DefaultHttpClient httpClient = null;
		String jsonData = null;
		// Held for the whole round trip, including the read, so a slow server blocks every other
		// caller for up to the timeouts.
		synchronized ("HttpHelper") {
			try {
				getRequest = new HttpGet(url);
				httpClient = new DefaultHttpClient(params);
				mHttpResponse = httpClient.execute(getRequest);
				TraceLogger.logInfo("HttpHelper", "mHttpResponse.getStatusLine().getStatusCode() = "+mHttpResponse.getStatusLine().getStatusCode());

				if (mHttpResponse.getStatusLine().getStatusCode() == 200) {

					mHttpEntity = mHttpResponse.getEntity();

					inputStream = mHttpEntity.getContent();

					BufferedReader bReader = new BufferedReader(
							new InputStreamReader(inputStream));
					String line;
					String content = "";
					// readLine drops line breaks, so a body of two lines "a" and "b" comes back as
					// "ab".
					while ((line = bReader.readLine()) != null) {
						content += line;
					}
					// 只有完整读取后才返回内容
					jsonData = content;

				}
			} catch (Exception e) {

				e.printStackTrace();
				TraceLogger.logInfo("HttpHelper", "sendGetRequest 出现异常");
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// Shutting down the manager releases the connection; a new client is made for each
				// request, so nothing is reused.
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			}

		}
		return jsonData;
	}

	public String sendPostRequest(String url, List<NameValuePair> nameValuePairs) {

		TraceLogger.logInfo("HttpHelper", "sendPostRequest:url=" + url);
		TraceLogger.logInfo("HttpHelper", "Attribute.PLATFORM_SERVER_IP="
				+ Attribute.PLATFORM_SERVER_IP);
		String jsonData = null;
		DefaultHttpClient httpClient = null;
		synchronized ("HttpHelper") {
			try {

				postRequest = new HttpPost(url);

				// Pairs are encoded as application/x-www-form-urlencoded in UTF-8, so for example
				// name=a b is sent as name=a+b.
				postRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs,
						"UTF-8"));

				httpClient = new DefaultHttpClient(params);
				mHttpResponse = httpClient.execute(postRequest);

				if (mHttpResponse.getStatusLine().getStatusCode() == 200) {

					mHttpEntity = mHttpResponse.getEntity();

					jsonData = EntityUtils.toString(mHttpEntity);

					TraceLogger.logInfo("HttpHelper", "sendPostRequest_"
							+ "jsonData=" + jsonData);

				} else {
					TraceLogger.logInfo("HttpHelper",
							"sendPostRequest_jsonData为null");
				}

			} catch (Exception e) {

				e.printStackTrace();
				TraceLogger.logInfo("HttpHelper", "sendPostRequest 出现异常");
			} finally {
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			}
		}

		return jsonData;
	}

}
