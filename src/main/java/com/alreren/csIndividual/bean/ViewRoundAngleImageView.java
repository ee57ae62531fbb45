/*
 * Clips the image to a rounded rectangle the size of the view before ImageView draws it,
 * rebuilding the path on each draw so that size changes are followed.
 */
package com.alreren.csIndividual.bean;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alreren.csIndividual.R;

/**
 * ImageView whose corners are cut round: roundWidth and roundHeight are the radii of each corner
 * (x and y). Without the attributes the corners stay square.
 */
public class ViewRoundAngleImageView extends ImageView {

	float roundWidth;
	float roundHeight;
	/**
	 * Both objects are reused across draws so onDraw allocates nothing; reset clears the previous
	 * path first.
	 */
	final Path clipPath = new Path();
	final RectF bounds = new RectF();

	/**
	 * Built from code, both radii stay 0, so the view draws as a plain ImageView.
	 */
	public ViewRoundAngleImageView(Context context) {
		super(context);
	}

	public ViewRoundAngleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewRoundAngleImageView);
		roundWidth = a.getDimension(R.styleable.ViewRoundAngleImageView_roundWidth, 0);
		roundHeight = a.getDimension(R.styleable.ViewRoundAngleImageView_roundHeight, 0);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (roundWidth > 0 || roundHeight > 0) {
			bounds.set(0, 0, getWidth(), getHeight());
			clipPath.reset();
			clipPath.addRoundRect(bounds, roundWidth, roundHeight, Path.Direction.CW);
			// save and restore bracket the clip, so it is lifted again once this view has drawn.
			canvas.save();
			canvas.clipPath(clipPath);
			super.onDraw(canvas);
			canvas.restore();
		} else {
			super.onDraw(canvas);
		}
	}
}
