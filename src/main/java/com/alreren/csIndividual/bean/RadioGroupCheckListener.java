/*
 * Keeps one checked button in a ViewRadioGroup: when a child's checked state changes, it unchecks
 * the previous button and records the new id.
 */
package com.alreren.csIndividual.bean;

import android.widget.CompoundButton;

class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ViewRadioGroup radioGroup;
	
	RadioGroupCheckListener(ViewRadioGroup group) {
		radioGroup = group;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (!radioGroup.mProtectFromCheckedChange) {
            // The flag stops the nested callback, fired by unchecking the old button, from
            // re-entering this block; -1 means no button is checked.
            radioGroup.mProtectFromCheckedChange = true;
            if (radioGroup.mCheckedId != -1) {
            	radioGroup.setCheckedStateForView(radioGroup.mCheckedId, false);
            }
            radioGroup.mProtectFromCheckedChange = false;
            int id = buttonView.getId();
            radioGroup.setCheckedId(id);
        }
	}

}
