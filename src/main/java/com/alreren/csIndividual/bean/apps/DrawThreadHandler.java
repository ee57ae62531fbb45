/*
 * Runs draw requests for a ViewAppView.DrawThread on this handler's looper. A message is handled
 * only while the parent view allows painting and the app view page is current. Codes 2 to 4 first
 * set the parent view's currentStatus, then every handled code redraws.
 */
package com.alreren.csIndividual.bean.apps;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.alreren.csIndividual.tool.UIPage;

class DrawThreadHandler extends Handler{
	final ViewAppView.DrawThread drawThread;
	DrawThreadHandler(ViewAppView.DrawThread drawThread){
		this.drawThread = drawThread;
	}
	@SuppressLint("HandlerLeak")
	@Override
    public void handleMessage(Message msg)
    {
		// Messages that arrive while painting is off or another page is shown are dropped, not
		// held for later.
		if(drawThread.parentView.IS_CAN_PAINT){
			if(UIPage.CURRENT_PAGE == UIPage.AppViewActivity){
				switch (msg.what)
				{
					// Code 1 redraws without changing currentStatus; unknown codes do nothing.
					case 1:
						drawThread.draw();
						break;
					case 2:
						drawThread.parentView.currentStatus = 5;
						drawThread.draw();
						break;
					case 3:
						drawThread.parentView.currentStatus = -100;
						drawThread.draw();
						break;
					case 4:
						drawThread.parentView.currentStatus = 4;
						drawThread.draw();
						break;
				}
			}
		}
	}
}
