/*
 * Caches a menu row's icon and title views, so MenuPopupAdapter can rebind a recycled row without
 * repeated findViewById calls.
 */
package com.alreren.csIndividual.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 工具菜单列表项视图持有类
 */
class MenuItemViewHolder{

	final MenuPopupAdapter outerAdapter;

	ImageView iconView;
	TextView titleView;
	
	MenuItemViewHolder(MenuPopupAdapter adapter){
		outerAdapter = adapter;
	}
}
