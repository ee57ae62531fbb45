package com.alreren.csIndividual.activity.contact;

/**
 * Holds the ImageCutterActivity given at construction. The reference never changes afterwards.
 */
public class ImageCutterActivity$HandlerMessage {
	public static final int MODIFY_FACE_FINISHED = 1;
	final ImageCutterActivity activity;
	
	public ImageCutterActivity$HandlerMessage(ImageCutterActivity activity) {
		this.activity = activity;
	}
}
