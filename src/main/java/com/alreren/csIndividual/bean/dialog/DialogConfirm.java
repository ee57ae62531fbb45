/*
 * Builds a confirm-dialog view by inflating a layout into itself and keeping its title, content
 * and two button text views. Both constructors run the same setup, which looks each view up once
 * and left-aligns the content. Each text setter stores the text, shows it only when both the view
 * and the text are non-null, and returns this so calls can be chained.
 */
package com.alreren.csIndividual.bean.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.TraceLogger;

public class DialogConfirm extends LinearLayout {

	TextView tvTitle;
	TextView tvContent;
	TextView tvLeft;
	TextView tvRight;

	Context mContext;

	final String tag = "ViewConfirmDialog";

	CharSequence titleText = "";
	CharSequence contentText = "";
	CharSequence leftBtnContent = "";
	CharSequence rightBtnContent = "";

	/**
	 * Each lookup is guarded by a null check, so a repeated call keeps the existing references;
	 * the attrs argument is not read.
	 */
	private void initFromAttributes(Context context, AttributeSet attrs) {

		this.mContext = context;

		LayoutInflater.from(context).inflate(R.layout.view_dialog_confirm, this,
				true);

		// 标题
		if (null == tvTitle) {
			tvTitle = (TextView) findViewById(R.id.dialog_confirm_title);
		}

		// 内容
		if (null == tvContent) {
			tvContent = (TextView) findViewById(R.id.dialog_confirm_content);
			// Runs only after tvContent is assigned, because setContentGravity does nothing while
			// that view is null.
			setContentGravity(Gravity.LEFT); // 默认对齐方式为“左对齐”。
		}

		// 左边按钮
		if (null == tvLeft) {
			tvLeft = (TextView) findViewById(R.id.dialog_confirm_button_left);

			// Only the left button is made clickable here; the right one keeps whatever the layout
			// declares.
			tvLeft.setClickable(true);

		}

		// 右边按钮
		if (null == tvRight) {
			tvRight = (TextView) findViewById(R.id.dialog_confirm_button_right);
		}

		TraceLogger.logInfo(tag, "initFromAttributes()");

	}

	public DialogConfirm(Context context) {
		super(context);
		initFromAttributes(context, null);
	}

	public DialogConfirm(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	/**
	 * 设置内容的对齐方式。参数对应android:gravity的参数。
	 * 
	 * @param gravity
	 *            Gravity.LEFT、Gravity.CENTER、Gravity.RIGHT等。
	 */
	public DialogConfirm setContentGravity(int gravity) {

		if (null != tvContent) {
			tvContent.setGravity(gravity);
		}

		return this;
	}

	public DialogConfirm setContentText(CharSequence contentText) {
		this.contentText = contentText;

		// A null text is stored in the field but leaves the shown text unchanged, e.g.
		// setContentText(null) after "Hi" still displays "Hi".
		if ((null != tvContent) && (null != contentText)) {
			tvContent.setText(contentText);
		}

		return this;
	}

	public DialogConfirm setLeftBtnContent(CharSequence leftBtnContent) {

		this.leftBtnContent = leftBtnContent;

		if ((null != tvLeft) && (null != leftBtnContent)) {
			tvLeft.setText(leftBtnContent);
		}

		return this;
	}

	public DialogConfirm setLeftBtnOnClickListener(View.OnClickListener listener) {

		if (null != tvLeft) {

			tvLeft.setOnClickListener(listener);

		}

		return this;
	}

	/**
	 * Colour and clickability are always applied together, so a caller changing only clickability
	 * must still pass the colour it wants to keep.
	 */
	public DialogConfirm setLeftButtonClickable(boolean clickable,
			int textColor) {

		if (null != tvLeft) {
			tvLeft.setTextColor(textColor);
			tvLeft.setClickable(clickable);
		}

		return this;
	}

	public DialogConfirm setRightBtnContent(CharSequence rightBtnContent) {

		this.rightBtnContent = rightBtnContent;

		if ((null != tvRight) && (null != rightBtnContent)) {
			tvRight.setText(rightBtnContent);
		}

		return this;
	}

	// 设置右按钮的点击事件。
	public DialogConfirm setRightBtnOnClickListener(View.OnClickListener listener) {

		if (null != tvRight) {

			tvRight.setOnClickListener(listener);

		}

		return this;
	}

	public DialogConfirm setTitleText(CharSequence titleText) {
		this.titleText = titleText;

		if ((null != tvTitle) && (null != titleText)) {
			tvTitle.setText(titleText);
		}

		return this;
	}

}
