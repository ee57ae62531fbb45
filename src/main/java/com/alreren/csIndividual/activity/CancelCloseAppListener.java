/*
 * Acts as the "否" button of the close-app confirmation. It reaches the activity through the outer
 * listener's adapter only to dismiss the dialog.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

class CancelCloseAppListener implements View.OnClickListener {

		final CloseAppClickListener outerListener;
		
		CancelCloseAppListener(CloseAppClickListener listener){
			this.outerListener = listener;
		}
		@Override
		public void onClick(View vCancelBtn) {
			
			outerListener.outerAdapter.outerActivity.cancelAlertDialog(); // 关闭提示框
		}
	}
