/*
 * Closes the alert dialog on click. Only when it was built with action 15 does it also store the
 * given version as the Android log version through SharedPreferencesHelper.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

import com.alreren.csIndividual.tool.SharedPreferencesHelper;

	class LogVersionDialogListener implements View.OnClickListener{
		
		final BaseActivity outerActivity;
		private final int action;
		private final int version;
		
		
		
		LogVersionDialogListener(BaseActivity activity, int action, int version){
			outerActivity = activity;
			this.action = action;
			this.version = version;
		}
		
		@Override
		public void onClick(View v) {
			outerActivity.cancelAlertDialog(); // 关闭提示框
			if(action == 15){//保存版本号
				SharedPreferencesHelper.getInstance(BaseActivity.self).setAndroidLogVersion(version);
			}
			
		}
		
	}
