/*
 * Caches the icon, title and close-area views of one running-app row, so AppIconAdapter can rebind
 * a recycled row without looking the views up again.
 */
package com.alreren.csIndividual.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppIconViewHolder{

	final AppIconAdapter outerAdapter;

	ImageView iconView;
	TextView titleView;
	LinearLayout container;
	
	AppIconViewHolder(AppIconAdapter adapter){
		outerAdapter = adapter;
	}
}
