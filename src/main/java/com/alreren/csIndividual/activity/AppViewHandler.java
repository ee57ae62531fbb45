/*
 * Sends each message to the view activity by its what code: 0 reports a tray icon change, 3 a
 * badge update, and 16 and 17 each hide one of two mouse images.
 */
package com.alreren.csIndividual.activity;

import android.os.Handler;
import android.os.Message;

/**
处理Handler消息事件
*/
class AppViewHandler extends Handler
{
	final AppViewActivity activity;
	
	AppViewHandler(AppViewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			case 0:
				activity.onTrayIconChanged(msg);
				break;
			case 3:
				activity.updateBadge(msg);
				break;
			case 16:
				// Laying the image out 1000 pixels to the left keeps its width and height but
				// moves it out of view.
				activity.mouseDownImage.layout(-1000, 0, activity.mouseDownImage.getWidth()-1000, activity.mouseDownImage.getHeight());
				break;
			case 17:
				activity.mouseDoubleDownImage.layout(-1000, 0, activity.mouseDoubleDownImage.getWidth()-1000, activity.mouseDoubleDownImage.getHeight());
				break;
			default:
				break;
		}
	}
}
