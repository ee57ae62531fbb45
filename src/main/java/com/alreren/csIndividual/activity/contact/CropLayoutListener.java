/*
 * After every layout pass, copies the hint label's current bounds into the cutter image as its
 * crop rectangle, so the crop area follows the label whenever the layout changes.
 */
package com.alreren.csIndividual.activity.contact;

import android.graphics.RectF;
import android.view.ViewTreeObserver;

class CropLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

	final ImageCutterActivity activity;

	CropLayoutListener(ImageCutterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout()
	{
		RectF rect = new RectF(activity.hintLabel.getLeft(), activity.hintLabel.getTop(),
				activity.hintLabel.getRight(), activity.hintLabel.getBottom());
		activity.cuttableImage.setRect(rect);
	}
}
