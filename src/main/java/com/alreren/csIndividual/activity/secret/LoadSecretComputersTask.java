/*
 * Background job that fetches the current user's secret computers through SecretFactory and
 * publishes them on the list activity's static instance. It then asks the activity to redraw and
 * hands a non-empty list to DbService for storage.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Message;

import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.List;

class LoadSecretComputersTask implements Runnable {
    	
    	final SecretComputerListActivity activity;
    	
    	LoadSecretComputersTask(SecretComputerListActivity activity) {
			this.activity = activity;
		}
    	
		@Override
		public void run() {
			
			SecretFactory cps = SecretFactory.getInstance();
			List<SecretComputer> list = cps.getSecretComputer(Attribute.USER.id_user, null);
			// A null result becomes an empty list, so the list and the size check below never see
			// null.
			if(list == null){
				list = new ArrayList<SecretComputer>();
			}
			// The cast requires getSecretComputer to return an ArrayList.
			SecretComputerListActivity.self.computers = (ArrayList<SecretComputer>)list;
			activity.handle.sendEmptyMessage(1);//刷新私密电脑列表
			//更新数据库
			if(list.size() > 0 && DbService.self != null){
				Message msg = Message.obtain();
				msg.what = MessageType.SAVE_OR_UPDATE_SECRET_PC;
				msg.obj = list;
				DbService.self.handler.sendMessage(msg);
			}
			
		}
		
	}
