/*
 * Supplies popup menu rows from a linked list of MenuPopupItem, each showing the item's icon
 * resource and title. Rows are reused through a MenuPopupViewHolder kept in the view tag.
 */
package com.alreren.csIndividual.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.popupwindow.MenuPopupItem;

import java.util.LinkedList;

class MenuPopupAdapter extends MyBaseAdapter {
	final AppFragment owner;
	
	public MenuPopupAdapter(AppFragment owner, LinkedList items) {
		this.owner = owner;
		this.items = items;
	}

	/**
	 * Field initializers run before the constructor body, whatever their position in the source,
	 * so this null never overwrites the list set by the constructor.
	 */
	LinkedList<MenuPopupItem> items = null;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		MenuPopupItem item = items.get(position);
		MenuPopupViewHolder holder = null;
		if (convertView == null) {
			holder = new MenuPopupViewHolder(this);
			// The inflater comes from the owner's current activity rather than from a stored
			// context.
			convertView = LayoutInflater.from(owner.getActivity()).inflate(
					R.layout.l_menu_popup, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.img_menuPopup_icon);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_menuPopup_title);
			convertView.setTag(holder);
		} else {
			holder = (MenuPopupViewHolder) convertView.getTag();
		}
		holder.icon.setImageResource(item.menuIconResId);
		holder.title.setText(item.menuTitle);
		return convertView;
	}

}
