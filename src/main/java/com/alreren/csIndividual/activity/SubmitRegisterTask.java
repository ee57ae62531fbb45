/*
 * Posts the registration form in the background. It reports the server's answer to
 * RegisterCommitActivity's handler as a what 1 message, with a result code in arg1.
 */
package com.alreren.csIndividual.activity;

import android.os.Message;

import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.http.HttpHelper;
import com.alreren.csIndividual.tool.http.URL;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SubmitRegisterTask implements Runnable {

	final RegisterCommitActivity activity;

	private final String password;
	private final String nickName;

	SubmitRegisterTask(RegisterCommitActivity activity, String password, String nickName) {
		this.activity = activity;
		this.password = password;
		this.nickName = nickName;
	}

	@Override
	public void run() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The phone number is sent both as phoneNum and as userName, so the account name is the
		// number itself.
		params.add(new BasicNameValuePair("phoneNum", activity.phoneNo));
		params.add(new BasicNameValuePair("userName", activity.phoneNo));
		params.add(new BasicNameValuePair("password", this.password));
		params.add(new BasicNameValuePair("nickName", this.nickName));
	
		String jsonData = HttpHelper.getInstance().sendPostRequest(URL.SEND_REGISTER_REQUEST, params);
	
		// The reply is mapped as follows: "1" gives 1, "2" gives 2, and null or any other text,
		// such as "0", leaves the code at 0.
		int resultCode = 0;
		if (jsonData != null) {
			if ("1".equals(jsonData)) {
				resultCode = 1;
		} else if ("2".equals(jsonData)){
				resultCode = 2;
		}
		}

		TraceLogger.logInfo("RegisterCommitActivity", "提交注册信息_jsonData=" + jsonData);

		// This message is sent on every outcome, so the activity always hears back, even when the
		// request failed.
		Message msg = Message.obtain();
		msg.what = 1;
		msg.arg1 = resultCode;
		activity.handler.sendMessage(msg);

	}
}
