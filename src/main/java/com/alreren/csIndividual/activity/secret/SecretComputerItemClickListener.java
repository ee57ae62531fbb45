/*
 * Reacts to a tap on a computer in the list. The computer already logged in just returns to
 * MainActivity. An online one, meaning a non-empty wan_ip, is logged in by LoginSecretComputerTask
 * under a sixty-second progress dialog. An offline one only shows a toast.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Tool;

class SecretComputerItemClickListener implements AdapterView.OnItemClickListener {
	
	final SecretComputerListActivity activity;
	
	SecretComputerItemClickListener(SecretComputerListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final SecretComputer cur = activity.computers.get(position);
		/***************
		 * 如果点击的是当前登录的私密电脑，直接返回主界面
		 ***************/
		if(AppFactory.getInstance().mCurrentSecretComputer != null && cur.pc_id.equals(AppFactory.getInstance().mCurrentSecretComputer.pc_id)){
			Intent intent = new Intent(activity,MainActivity.class);
			activity.backToPreviousActivity(intent);
			return;
		}
		/***************
		 * 如果点击的是当前没有登录的私密电脑，如果私密电脑在线，则登录私密电脑，否则提示不在线
		 ***************/
		if(cur.wan_ip != null && !"".equals(cur.wan_ip)){
			// The timeout flag is set before the progress dialog is shown, as in the rename and
			// quit flows; login allows 60 seconds rather than 5.
			Tool.mWatchProgressDialogTimeout = true;
			activity.showProgressDialog("正在登录私密电脑...", false, false, false, 60*1000, "登录私密电脑超时");
			Tool.threadPool.execute(new LoginSecretComputerTask(this, cur));
			
		} else{
			Toast.makeText(activity.self,"私密电脑不在线！",Toast.LENGTH_SHORT)
			.show();
		}
	}
	
}
