/*
 * Save action for the rename dialog. An empty name is rejected with a toast; otherwise the
 * keyboard is hidden and the dialog closed. Only when the name actually differs does it start
 * SaveComputerNameTask under a five-second progress dialog.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.tool.Tool;

class SaveComputerNameClickListener implements View.OnClickListener {
	
	final SecretComputerInfoActivity activity;
	private final DialogTextEdit editDialog;

	SaveComputerNameClickListener(SecretComputerInfoActivity activity,
			DialogTextEdit editDialog) {
		this.activity = activity;
		this.editDialog = editDialog;
	}
	
	@Override
	public void onClick(View v) {
		//点击保存按钮，关闭Dialog，执行修改设备名
		String newName = editDialog.getEditContent();
		// On null or empty input the dialog stays open, so the user can correct the name.
		if(newName != null && !"".equals(newName)){
			activity.hiddenSoftKeyboard(editDialog.getFocusView());
			activity.cancelAlertDialog();
			// A missing computer or name also counts as changed, so the request is sent. An
			// identical name skips the network call.
			if(activity.computer == null || activity.computer.name == null || !activity.computer.name.equals(newName)){
				//设置一个超时弹出框，防止网络连接超时，影响用户体验
				Tool.mWatchProgressDialogTimeout = true;
				activity.showProgressDialog("正在保存修改...", false, false, false, 5*1000, "保存信息超时");
				Tool.threadPool.execute(new SaveComputerNameTask(this, newName));
				
			}else{
				//无需发送请求
				activity.cancelProgressDialog();
			}
		}else{
			Toast.makeText(activity, "私密电脑名称不能为空", Toast.LENGTH_LONG).show();
		}
	}
	
}
