/*
 * Adapts a LinkedList of MenuPopupItem entries to popup menu rows that show an icon resource and a
 * title. getView inflates popup_menu_item only when it is given no recycled view, and keeps the
 * two child views in a MenuItemViewHolder set as the view's tag. It then binds the item at the
 * position.
 */
package com.alreren.csIndividual.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.popupwindow.MenuPopupItem;

import java.util.LinkedList;

/**
 * 工具菜单列表适配器
 */
class MenuPopupAdapter extends MyBaseAdapter {

	final AppViewActivity outerActivity;
	
	LinkedList<MenuPopupItem> menuItems = null ;

	public MenuPopupAdapter(AppViewActivity activity, LinkedList menuItems) {

		this.outerActivity = activity;
		this.menuItems = menuItems;
	}

	@Override
	public int getCount() {
		return menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		// LinkedList.get walks from the nearer end of the list, so each lookup costs time in
		// proportion to how far the position is from that end.
		return menuItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		MenuPopupItem menuItem = menuItems.get(position);

		MenuItemViewHolder menuItemHolder;
		if (convertView == null) {
			menuItemHolder = new MenuItemViewHolder(this);
			convertView = LayoutInflater.from(outerActivity).inflate(
					R.layout.popup_menu_item, null);
			menuItemHolder.iconView = (ImageView) convertView
					.findViewById(R.id.ivMenuIcon);
			menuItemHolder.titleView = (TextView) convertView
					.findViewById(R.id.tvMenuTitle);

			// Setting the tag is what lets the else branch recover the holder from a recycled
			// view.
			convertView.setTag(menuItemHolder);
		} else {
			menuItemHolder = (MenuItemViewHolder) convertView.getTag();
		}
		
		menuItemHolder.iconView
				.setImageResource(menuItem.menuIconResId);
		menuItemHolder.titleView.setText(menuItem.menuTitle);
		return convertView;
	}
	
}
