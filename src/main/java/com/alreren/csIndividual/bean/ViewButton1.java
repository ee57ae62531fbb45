package com.alreren.csIndividual.bean;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;

/**
 * Title-bar back button: an arrow and the text of the btn_text attribute. Screens only set its
 * click listener.
 */
public class ViewButton1 extends LinearLayout {

	TextView tvText;

	public ViewButton1(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_button1, this, true);
		tvText = (TextView) findViewById(R.id.vb_text);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewButton1);
		CharSequence text = a.getText(R.styleable.ViewButton1_btn_text);
		a.recycle();
		if (text != null) {
			tvText.setText(text);
		}
		setClickable(true);
	}
}
