/*
 * Resends the verification code in the background for RegisterVerifyActivity, reading the number
 * from the activity's phoneNo. A non-empty contact lookup for that number reports what 2, meaning
 * already registered. Otherwise it posts the number and content to the send-verify URL and reports
 * what 1. A reply of "1" gives arg1 1 and makes savedValue the activity's verifyCode; any other
 * reply gives arg1 2.
 */
package com.alreren.csIndividual.activity;

import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.http.HttpHelper;
import com.alreren.csIndividual.tool.http.URL;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 
 * 发送验证码的耗时操作
 *
 */
class VerifySendCodeTask implements Runnable {

	final VerifySendCodeListener listener;

	private final String content;
	private final String savedValue;

	VerifySendCodeTask(VerifySendCodeListener listener, String content, String savedValue) {
		this.listener = listener;
		this.content = content;
		this.savedValue= savedValue;
	}

	public void run() {
		int resultCode = 0;

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobile", listener.activity.phoneNo));
		ArrayList<Contact> contacts = ChatFactory.getInstance().findContacts(params);

		Message message = Message.obtain();
		// A null lookup result is handled like no match, so the resend still happens.
		if(contacts!=null&&contacts.size()>0){
			message.what = 2;
			TraceLogger.logInfo("RegisterVerifyActivity", "手机号码"+listener.activity.phoneNo +"已被注册");
		} else {
			params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("phoneNo", listener.activity.phoneNo));
			params.add(new BasicNameValuePair("content", content));

			String jsonData = HttpHelper.getInstance().sendPostRequest(URL.SEND_VERIFY_MESSAGE, params);

			message.what = 1;
			if (jsonData != null && jsonData.equals("1")) {
				// Only a confirmed send replaces verifyCode; on failure the previously stored code
				// stays.
				listener.activity. verifyCode = savedValue;
				resultCode = 1;
			} else {
				resultCode = 2;
			}

			TraceLogger.logInfo("RegisterVerifyActivity", "发送验证码_URL.SEND_VERIFY_MESSAGE="+URL.SEND_VERIFY_MESSAGE);
			TraceLogger.logInfo("RegisterVerifyActivity", "phoneNo = " + listener.activity.phoneNo);
			TraceLogger.logInfo("RegisterVerifyActivity", "messageContent=" + this.content);
			TraceLogger.logInfo("RegisterVerifyActivity", "发送验证码返回_jsonData="+jsonData);
		}


		// This is left at 0 for the already-registered message.
		message.arg1 = resultCode;

		listener.activity.handler.sendMessage(message);
	}
}
