/*
 * Reacts to year wheel changes by storing the year and recomputing the day wheel's maximum, which
 * changes only for February.
 */
package com.alreren.csIndividual.bean.dialog;

import android.widget.NumberPicker;

class YearChangeListener implements NumberPicker.OnValueChangeListener {

	final DialogDatePicker picker;

	YearChangeListener(DialogDatePicker picker) {

		this.picker = picker;

	}

	@Override
	public void onValueChange(NumberPicker picker2, int oldVal, int newVal) {

		// The year is stored before the switch because the leap test reads picker.year; e.g.
		// moving from 2023 to 2024 with month 2 raises the maximum from 28 to 29.
		picker.year = picker.npYear.getValue();

		switch (picker.month) {

		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			picker.npDate.setMaxValue(31);
			break;

		case 4:
		case 6:
		case 9:
		case 11:
			picker.npDate.setMaxValue(30);
			break;

		default:

			if (((picker.year % 4 == 0) && (picker.year % 100 != 0))
					|| (picker.year % 400 == 0)) {
				picker.npDate.setMaxValue(29);
			} else {
				picker.npDate.setMaxValue(28);
			}
		}

		picker.npDate.setMinValue(1);
	}

}
