/*
 * Watches the direct children added to or removed from a ViewRadioGroup. It wires the group's
 * shared check listener onto radio buttons, unwires it on removal, and then forwards each event to
 * an optional delegate.
 */
package com.alreren.csIndividual.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

class RadioGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
	final ViewRadioGroup radioGroup;
    ViewGroup.OnHierarchyChangeListener delegate;
    RadioGroupHierarchyListener(ViewRadioGroup group) {
    	radioGroup = group;
	}
	@Override
    public void onChildViewAdded(View parent, View child) {
        if (parent == radioGroup && child instanceof RadioButton) {
            int id = child.getId();
            // A button without an id gets its hashCode as its id, since the group tracks the
            // checked button by id.
            if (id == View.NO_ID) {
                id = child.hashCode();
                child.setId(id);
            }
            ((RadioButton) child).setOnCheckedChangeListener(radioGroup.mChildOnCheckedChangeListener);
        } else if (parent == radioGroup && child instanceof ViewGroup) {
        	// Nested groups go to setPreCheckedId instead of being wired here.
        	radioGroup.setPreCheckedId((ViewGroup)child);
        }

        // Forwarding after the group's own handling lets another hierarchy listener still see
        // every event.
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (parent == radioGroup && child instanceof RadioButton) {
            ((RadioButton) child).setOnCheckedChangeListener(null);
        } else if (parent == radioGroup && child instanceof ViewGroup) {
        	radioGroup.findRadioButton((ViewGroup)child).setOnCheckedChangeListener(null);
        }
        
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }

}
