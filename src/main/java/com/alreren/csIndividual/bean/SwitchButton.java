package com.alreren.csIndividual.bean;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alreren.csIndividual.R;

/**
 * On/off switch of the settings screens. A tap flips it and tells the OnSwitchCheckedListener;
 * setmSwitchOn only shows a state (the stored setting) without telling anyone.
 */
public class SwitchButton extends View {

	boolean mSwitchOn;
	OnSwitchCheckedListener mListener;
	Drawable frame;
	Drawable bottom;
	Drawable knob;

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		frame = context.getResources().getDrawable(R.drawable.switch_frame);
		bottom = context.getResources().getDrawable(R.drawable.switch_bottom);
		knob = context.getResources().getDrawable(R.drawable.switch_btn_pressed);
		setClickable(true);
		setOnTouchListener(new SwitchButtonTouchListener(this));
	}

	public void setmSwitchOn(boolean on) {
		mSwitchOn = on;
		invalidate();
	}

	public void setOnChangeListener(OnSwitchCheckedListener listener) {
		mListener = listener;
	}

	@Override
	public boolean performClick() {
		mSwitchOn = !mSwitchOn;
		invalidate();
		if (mListener != null) {
			mListener.onCheckedChanged(this, mSwitchOn);
		}
		return super.performClick();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setPressed(true);
			return true;
		case MotionEvent.ACTION_UP:
			setPressed(false);
			if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
				performClick();
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			setPressed(false);
			return true;
		default:
			return true;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(frame.getIntrinsicWidth() * 2, widthMeasureSpec),
				resolveSize(frame.getIntrinsicHeight(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// The knob is a square of the view's height: at the left when off, at the right when on,
		// with the coloured bottom showing behind it when on.
		frame.setBounds(0, 0, w, h);
		frame.draw(canvas);
		if (mSwitchOn) {
			bottom.setBounds(0, 0, w, h);
			bottom.draw(canvas);
		}
		int left = mSwitchOn ? w - h : 0;
		knob.setBounds(left, 0, left + h, h);
		knob.draw(canvas);
	}
}
