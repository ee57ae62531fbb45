/*
 * Caches one popup menu row's icon and title views, kept in the row tag.
 */
package com.alreren.csIndividual.activity.main;

import android.widget.ImageView;
import android.widget.TextView;

class MenuPopupViewHolder{
	
	final MenuPopupAdapter adapter;
	
	ImageView icon;
	TextView title;
	
	MenuPopupViewHolder(MenuPopupAdapter adapter) {
		this.adapter = adapter;
	}
}
