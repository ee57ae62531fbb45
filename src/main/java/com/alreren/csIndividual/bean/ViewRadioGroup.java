package com.alreren.csIndividual.bean;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit one level down, inside child layouts (the bottom tabs): at
 * most one of them is checked, and checking one unchecks the one checked before.
 */
public class ViewRadioGroup extends LinearLayout {

	/** Id of the checked button, -1 while none is. */
	int mCheckedId = -1;
	boolean mProtectFromCheckedChange = false;
	final RadioGroupCheckListener mChildOnCheckedChangeListener = new RadioGroupCheckListener(this);
	final RadioGroupHierarchyListener mPassThroughListener = new RadioGroupHierarchyListener(this);
	OnRadioGroupCheckedListener mOnCheckedChangeListener;

	public ViewRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setOnHierarchyChangeListener(mPassThroughListener);
	}

	@Override
	public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
		mPassThroughListener.delegate = listener;
	}

	public void setOnCheckedChangeListener(OnRadioGroupCheckedListener listener) {
		mOnCheckedChangeListener = listener;
	}

	/** Hooks the radio button inside an added child layout; if it comes checked, it is the checked one. */
	void setPreCheckedId(ViewGroup child) {
		RadioButton button = findRadioButton(child);
		if (button == null) {
			return;
		}
		if (button.getId() == View.NO_ID) {
			button.setId(View.generateViewId());
		}
		button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
		if (button.isChecked()) {
			mProtectFromCheckedChange = true;
			if (mCheckedId != -1) {
				setCheckedStateForView(mCheckedId, false);
			}
			mProtectFromCheckedChange = false;
			setCheckedId(button.getId());
		}
	}

	/** The first radio button in group or its descendants, or null. */
	RadioButton findRadioButton(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof RadioButton) {
				return (RadioButton) child;
			} else if (child instanceof ViewGroup) {
				RadioButton button = findRadioButton((ViewGroup) child);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	void setCheckedStateForView(int viewId, boolean checked) {
		View checkedView = findViewById(viewId);
		if (checkedView instanceof RadioButton) {
			((RadioButton) checkedView).setChecked(checked);
		}
	}

	void setCheckedId(int id) {
		mCheckedId = id;
		if (mOnCheckedChangeListener != null) {
			mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
		}
	}
}
