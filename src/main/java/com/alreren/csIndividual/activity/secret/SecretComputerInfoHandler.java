/*
 * Handles the info screen's network results: what 2 is a rename result and what 1 a quit result,
 * and each first closes the progress dialog. A code of -1 counts as success. A successful rename
 * updates the shown computer and asks DbService to store the new nickname. A successful quit asks
 * DbService to delete the local record and returns to SecretComputerListActivity. Any other code
 * shows a failure toast.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.service.db.DbService;

class SecretComputerInfoHandler extends Handler {
	final SecretComputerInfoActivity activity;
	
	SecretComputerInfoHandler(SecretComputerInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg){
		switch(msg.what){
		case 2:
			activity.cancelProgressDialog();
			if(msg.arg1 == -1){
				String newName = msg.obj.toString();
				String pc_id = activity.computer.pc_id;
				activity.computer.name = newName;
				activity.showComputerInfo();
				//每次修改成功后，更新本地数据库，下次就可以显示修改后的昵称
				if(!TextUtils.isEmpty(pc_id)){
					Message msg2 = Message.obtain();
					msg2.what = MessageType.UPDATE_SECRET_PC_NAME;
					Bundle data = new Bundle();
					data.putString("secretPcId", pc_id);
					data.putString("secretPcNickName", newName);
					msg2.setData(data);
					DbService.self.handler.sendMessage(msg2);
				}	
			}else{
				Toast.makeText(activity, "修改私密电脑昵称失败", Toast.LENGTH_SHORT).show();
			}
			break;
		case 1:
			activity.cancelProgressDialog();
			if(msg.arg1 == -1){
				
				Intent intent = new Intent(activity, SecretComputerListActivity.class);
				//退出成功后，更新本地数据库
				Bundle b = msg.getData();
				TraceLogger.logInfo("SecretComputerInfoActivity", "退出私密电脑成功，[pc_id,user_id] = 【"+b.getString("pc_id")+","+b.getInt("user_id")+"】");
				Message msg2 = Message.obtain();
				msg2.what = MessageType.DELETE_SECRET_PC;
				// The Bundle from QuitComputerTask, holding pc_id and user_id, is reused as the
				// delete request's data.
				msg2.setData(b);
				DbService.self.handler.sendMessage(msg2);
				activity.backToPreviousActivity(intent);
			}else{
				Toast.makeText(activity, "退出私密电脑失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
}
