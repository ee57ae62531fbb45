/*
 * Reacts to month wheel changes on the date picker by storing the month and setting the day
 * wheel's maximum to that month's length.
 */
package com.alreren.csIndividual.bean.dialog;

import android.widget.NumberPicker;

class MonthChangeListener implements NumberPicker.OnValueChangeListener {

	final DialogDatePicker picker;

	MonthChangeListener(DialogDatePicker picker) {

		this.picker = picker;

	}

	@Override
	public void onValueChange(NumberPicker picker2, int oldVal, int newVal) {

		picker.month = picker.npMonth.getValue();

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

		// Only February reaches here, since the months run 1 to 12; e.g. 2000 is divisible by 400,
		// giving 29, while 1900 is divisible by 100 but not 400, giving 28.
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
