package com.alreren.csIndividual.bean.contact;

import android.content.Context;
import android.util.AttributeSet;

import com.alreren.csIndividual.bean.MyPhotoView;

/**
 * Full-screen original avatar, zoomable like the chat pictures. release() lets go of the bitmap the
 * screen recycles when it closes.
 */
public class OriginalFaceZoomImageView extends MyPhotoView {

	public OriginalFaceZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void release() {
		resetZoom();
		setImageDrawable(null);
	}
}
