/*
 * Caches one app tile's icon and title views, stored in the row tag.
 */
package com.alreren.csIndividual.activity.main;

import android.widget.ImageView;
import android.widget.TextView;

class AppIconViewHolder {
	
	final AppIconAdapter adapter;
	
	ImageView icon;
	
	TextView title;
	
	AppIconViewHolder(AppIconAdapter adapter) {
		this.adapter = adapter;
	}
}
