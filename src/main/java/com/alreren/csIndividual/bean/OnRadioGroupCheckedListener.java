/*
 * Callback through which a ViewRadioGroup reports the id of its newly checked button.
 */
package com.alreren.csIndividual.bean;

public interface OnRadioGroupCheckedListener {
	void onCheckedChanged(ViewRadioGroup radioGroup, int checkedId);
}
