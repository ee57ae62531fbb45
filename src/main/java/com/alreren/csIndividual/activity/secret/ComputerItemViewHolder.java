/*
 * Holds one list row's icon, toggle and name views; it is stored as the row's tag so recycled rows
 * skip repeated findViewById lookups.
 */
package com.alreren.csIndividual.activity.secret;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

class ComputerItemViewHolder{
		ImageView icon;
		ToggleButton toggle;
		TextView nameView;
	}
