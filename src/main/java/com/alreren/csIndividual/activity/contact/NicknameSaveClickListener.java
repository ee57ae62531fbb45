/*
 * Save button handler for the nickname dialog. A nickname that is blank after trimming only raises
 * a toast and keeps the dialog open. Otherwise the dialog closes, a progress dialog with a 5000 ms
 * timeout appears, and NicknameUploadTask sends the name on the thread pool.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

/** 更新昵称*/
class NicknameSaveClickListener implements View.OnClickListener {
	final SelfProfileActivity activity;
	private final DialogTextEdit edit;

	NicknameSaveClickListener(final SelfProfileActivity activity, final DialogTextEdit edit) {
		this.activity = activity;
		this.edit = edit;
	}

	public void onClick(final View v) {
		final String nickname = edit.getEditContent().trim();
		// E.g. "  " trims to length 0 and is rejected.
		if (nickname.length() > 0) {
			activity.hiddenSoftKeyboard(edit.getFocusView());
			TraceLogger.logInfo("SelfProfileActivity", "修改昵称:" + nickname);

			activity.cancelAlertDialog();
			Tool.mWatchProgressDialogTimeout = true;
			activity.showProgressDialog("正在保存修改...", false, false, false,5000L, "保存修改超时");// 显示等待对话框
			Tool.threadPool.execute(new NicknameUploadTask(this, nickname));
		} else {
			Toast.makeText(SelfProfileActivity.self, "昵称不能为空", Toast.LENGTH_SHORT).show();
		}
	}
}
