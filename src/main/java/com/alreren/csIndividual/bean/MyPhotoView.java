package com.alreren.csIndividual.bean;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Picture that the user zooms with two fingers (1x to 4x) or a double tap (2x, again back to 1x)
 * and drags while zoomed; at 1x it shows with its own scale type and lets the pager swipe.
 */
public class MyPhotoView extends ImageView {

	static final float MAX_SCALE = 4f;
	static final float DOUBLE_TAP_SCALE = 2f;

	final Matrix zoomMatrix = new Matrix();
	float currentScale = 1f;
	ScaleType restoreScaleType;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;

	public MyPhotoView(Context context) {
		this(context, null);
	}

	public MyPhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (currentScale > 1f) {
					resetZoom();
				} else {
					zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
				}
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (currentScale > 1f) {
					zoomMatrix.postTranslate(-distanceX, -distanceY);
					setImageMatrix(zoomMatrix);
					return true;
				}
				return false;
			}
		});
	}

	/** Scales about (focusX, focusY), keeping the total scale between 1x and MAX_SCALE. */
	void zoomBy(float factor, float focusX, float focusY) {
		if (getDrawable() == null) {
			return;
		}
		float target = Math.max(1f, Math.min(MAX_SCALE, currentScale * factor));
		if (target == 1f) {
			resetZoom();
			return;
		}
		if (getScaleType() != ScaleType.MATRIX) {
			// Zooming starts from what the current scale type shows.
			restoreScaleType = getScaleType();
			zoomMatrix.set(getImageMatrix());
			setScaleType(ScaleType.MATRIX);
		}
		float applied = target / currentScale;
		currentScale = target;
		zoomMatrix.postScale(applied, applied, focusX, focusY);
		setImageMatrix(zoomMatrix);
	}

	protected void resetZoom() {
		currentScale = 1f;
		if (restoreScaleType != null) {
			setScaleType(restoreScaleType);
			restoreScaleType = null;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		if (currentScale > 1f && getParent() != null) {
			// While zoomed, a drag moves the picture instead of turning the page.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		super.onTouchEvent(event);
		return true;
	}
}
