/*
 * Posts the user's id and the shown computer's pc_id to the quit endpoint off the UI thread. It
 * parses the response code and sends it, together with both ids, to the info activity's handler as
 * message 1.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Bundle;
import android.os.Message;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.http.HttpHelper;
import com.alreren.csIndividual.tool.http.JsonAnalyze;
import com.alreren.csIndividual.tool.http.URL;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class QuitComputerTask implements Runnable {
	
	final QuitComputerClickListener listener;
	
	QuitComputerTask(QuitComputerClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_id",Integer.toString(Attribute.USER.id_user)));
		params.add(new BasicNameValuePair("pc_id",listener.activity.computer.pc_id));
		String response = HttpHelper.getInstance().sendPostRequest(URL.QUIT_PC, params);
		int resCode = JsonAnalyze.getInstance().parseResCodeCopy(response);
		Message msg = Message.obtain();
		// In SecretComputerInfoHandler, message 1 with arg1 equal to -1 means success.
		msg.what = 1;
		msg.arg1 = resCode;
		// The ids travel in the Bundle so that, on success, the handler can pass the same Bundle
		// to DbService to delete the local record.
		Bundle data = new Bundle();
		data.putString("pc_id", listener.activity.computer.pc_id);
		data.putInt("user_id", Attribute.USER.id_user);
		msg.setData(data);
		listener.activity.handler.sendMessage(msg);
	}
	
}
