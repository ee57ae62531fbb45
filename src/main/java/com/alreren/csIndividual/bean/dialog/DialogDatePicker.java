/*
 * Builds a year, month and day chooser with a title and two buttons by inflating a layout into
 * itself. Setup gives the wheels their ranges (years 1900 to 2500, months 1 to 12, days 1 to 31)
 * and attaches one listener per wheel. It then pushes the default 1999-01-01 onto them. The year
 * and month listeners recompute the day wheel's maximum from the month and the leap-year rule, and
 * all three listeners copy wheel values back into the year, month and date fields they share with
 * this class. Getters read the wheels directly rather than those fields.
 */
package com.alreren.csIndividual.bean.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.TraceLogger;

public class DialogDatePicker extends LinearLayout {

	NumberPicker npYear;
	NumberPicker npMonth;
	NumberPicker npDate;

	TextView tvTitle;
	TextView tvLeft;
	TextView tvRight;

	Context mContext;

	final String tag = "DialogDatePicker";

	CharSequence titleText = "";
	CharSequence leftBtnContent = "";
	CharSequence rightBtnContent = "";

	int minYear = 1900;
	int maxYear = 2500;

	int minMonth = 1;
	int maxMonth = 12;

	int year = 1999;
	int month = 1;
	int date = 1;

	private void initFromAttributes(Context context, AttributeSet attrs) {

		this.mContext = context;

		LayoutInflater.from(context).inflate(R.layout.view_dialog_date_picker,
				this, true);

		// 年份
		if (null == npYear) {
			npYear = (NumberPicker) findViewById(R.id.dialog_date_picker_year);
			npYear.setMaxValue(maxYear);
			npYear.setMinValue(minYear);
			npYear.setOnValueChangedListener(new YearChangeListener(this));
		}

		// 月份
		if (null == npMonth) {
			npMonth = (NumberPicker) findViewById(R.id.dialog_date_picker_month);
			npMonth.setMaxValue(maxMonth);
			npMonth.setMinValue(minMonth);
			npMonth.setOnValueChangedListener(new MonthChangeListener(this));
		}

		// 日期
		if (null == npDate) {
			npDate = (NumberPicker) findViewById(R.id.dialog_date_picker_date);
			// Starts at 31 days because the default month is January; the month and year listeners
			// narrow this later.
			npDate.setMaxValue(31);
			npDate.setMinValue(1);
			npDate.setOnValueChangedListener(new DateChangeListener(this));
		}

		// 标题
		if (null == tvTitle) {
			// The title and buttons are found by the same view ids the confirm dialog uses.
			tvTitle = (TextView) findViewById(R.id.dialog_confirm_title);
		}

		// 左边按钮
		if (null == tvLeft) {

			tvLeft = (TextView) findViewById(R.id.dialog_confirm_button_left);

			tvLeft.setClickable(true);
		}

		// 右边按钮
		if (null == tvRight) {
			tvRight = (TextView) findViewById(R.id.dialog_confirm_button_right);
		}

		// Runs after every wheel exists, so each setter moves its wheel instead of only storing
		// the field.
		setYear(year);
		setMonth(month);
		setDate(date);

		TraceLogger.logInfo(tag, "initFromAttributes()");

	}

	public DialogDatePicker(Context context) {
		super(context);

		initFromAttributes(context, null);
	}

	public DialogDatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		initFromAttributes(context, attrs);
	}

	public int getDate() {

		return npDate.getValue();
	}

	public int getMonth() {

		return npMonth.getValue();

	}

	/**
	 * Unlike getMonth and getDate, this also refreshes the year field and logs the value.
	 */
	public int getYear() {

		year = npYear.getValue();

		TraceLogger.logInfo(tag, "获取年份：" + year);

		return year;
	}

	/**
	 * Stores the value, then moves the wheel only if it has been looked up.
	 */
	public void setDate(int date) {

		this.date = date;

		if (null != npDate) {
			npDate.setValue(this.date);
		}

	}

	public DialogDatePicker setLeftBtnContent(CharSequence leftBtnContent) {

		this.leftBtnContent = leftBtnContent;

		if ((null != tvLeft) && (null != leftBtnContent)) {
			tvLeft.setText(leftBtnContent);
		}

		return this;
	}

	public DialogDatePicker setLeftBtnOnClickListener(View.OnClickListener listener) {

		if (null != tvLeft) {

			tvLeft.setOnClickListener(listener);

		}

		return this;
	}

	public DialogDatePicker setLeftButtonClickable(boolean clickable,
			int textColor) {

		if (null != tvLeft) {
			tvLeft.setTextColor(textColor);
			tvLeft.setClickable(clickable);
		}

		return this;
	}

	/**
	 * Only the month wheel's listener adjusts the day range; this setter just stores the month and
	 * shows it on the wheel.
	 */
	public void setMonth(int month) {

		this.month = month;

		if (null != npMonth) {
			npMonth.setValue(this.month);
		}

	}

	public DialogDatePicker setRightBtnContent(CharSequence rightBtnContent) {

		this.rightBtnContent = rightBtnContent;

		if ((null != tvRight) && (null != rightBtnContent)) {
			tvRight.setText(rightBtnContent);
		}

		return this;
	}

	// 设置右按钮的点击事件。
	public DialogDatePicker setRightBtnOnClickListener(View.OnClickListener listener) {

		if (null != tvRight) {

			tvRight.setOnClickListener(listener);

		}

		return this;
	}

	public DialogDatePicker setTitleText(CharSequence titleText) {
		this.titleText = titleText;

		if ((null != tvTitle) && (null != titleText)) {
			tvTitle.setText(titleText);
		}

		return this;
	}

	public void setYear(int year) {

		this.year = year;

		if (null != npYear) {
			npYear.setValue(this.year);
		}

	}

}
