/*
 * Copies the day wheel's value into the owning date picker's date field whenever that wheel
 * changes.
 */
package com.alreren.csIndividual.bean.dialog;

import android.widget.NumberPicker;

class DateChangeListener implements NumberPicker.OnValueChangeListener {

	final DialogDatePicker picker;

	DateChangeListener(DialogDatePicker picker) {

		this.picker = picker;

	}

	@Override
	public void onValueChange(NumberPicker picker2, int oldVal, int newVal) {
		picker.date = picker.npDate.getValue();
	}

}
