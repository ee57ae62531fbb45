/*
 * Delivers messages to the image cutter activity; only MODIFY_FACE_FINISHED is acted on, passed
 * whole to onUploadResult, and any other code is ignored.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Handler;
import android.os.Message;

class ImageCutterHandler extends Handler
{
	final ImageCutterActivity activity;

	ImageCutterHandler(ImageCutterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case ImageCutterActivity.HandlerMessage.MODIFY_FACE_FINISHED:
			activity.onUploadResult(msg);
			break;
		default:
			break;
		}
	};
}
