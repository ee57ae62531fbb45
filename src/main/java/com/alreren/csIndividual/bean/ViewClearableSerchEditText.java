package com.alreren.csIndividual.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.alreren.csIndividual.R;

/**
 * Search box with a search icon on the left and, while it holds text, a clear icon on the right;
 * tapping the clear icon empties the box.
 */
public class ViewClearableSerchEditText extends EditText {

	Drawable clearIcon;

	public ViewClearableSerchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearIcon = getResources().getDrawable(R.drawable.clear_text_btn);
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		Drawable searchIcon = getResources().getDrawable(R.drawable.search);
		searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
		setCompoundDrawables(searchIcon, null, null, null);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// The TextView constructor sets the first text before clearIcon exists.
		if (clearIcon != null) {
			showClearIcon(text.length() > 0);
		}
	}

	void showClearIcon(boolean show) {
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
			Rect bounds = getCompoundDrawables()[2].getBounds();
			if (event.getX() >= getWidth() - getPaddingRight() - bounds.width()) {
				setText("");
				return true;
			}
		}
		return super.onTouchEvent(event);
	}
}
