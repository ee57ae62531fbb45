/*
 * Sends the rename request off the UI thread. It posts pc_id, owner, the user's id and the new
 * name to the modify endpoint, logs the parsed response code, and hands the code and the name to
 * the info activity's handler as message 2.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Message;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.http.HttpHelper;
import com.alreren.csIndividual.tool.http.JsonAnalyze;
import com.alreren.csIndividual.tool.http.URL;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SaveComputerNameTask implements Runnable {
	    	
	    	final SaveComputerNameClickListener listener;
	    	private final String newName;
			
			SaveComputerNameTask(SaveComputerNameClickListener listener, String newName) {
				this.listener = listener;
				this.newName = newName;
			}
	    	
			@Override
			public void run() {
				//修改设备名称，向服务器发送请求
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("pc_id",listener.activity.computer.pc_id));
				params.add(new BasicNameValuePair("owner",Integer.toString(listener.activity.computer.owner)));
				params.add(new BasicNameValuePair("user_id",Integer.toString(Attribute.USER.id_user)));
				params.add(new BasicNameValuePair("pc_name",newName));
				String response = HttpHelper.getInstance().sendPostRequest(URL.MODIFY_PC_INFO, params);
				int resCode = JsonAnalyze.getInstance().parseResCode(response);
				TraceLogger.logInfo("SecretComputerInfoActivity", "修改[user_id,pc_id,pc_name]=["+listener.activity.computer.owner+","+listener.activity.computer.pc_id+","+newName+"]_rtn="+resCode);
				Message msg = Message.obtain();
				// In SecretComputerInfoHandler, message 2 with arg1 equal to -1 stores newName on
				// the computer, redraws the screen and updates the local database; any other code
				// shows a failure toast.
				msg.what = 2;
				msg.arg1 = resCode;
				// The name travels in obj, and the handler reads it back with toString.
				msg.obj = newName; 
				listener.activity.handler.sendMessage(msg);
			}
			
		}
