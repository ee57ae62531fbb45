/*
 * Callback reporting a SwitchButton and its new checked state.
 */
package com.alreren.csIndividual.bean;

public interface OnSwitchCheckedListener {
	void onCheckedChanged(SwitchButton button, boolean isChecked);
}
