/*
 * Turns a list of menu items into dialog rows with two row layouts: icon plus text when an item's
 * icoResourceId is non-zero, text alone otherwise. getItemViewType picks the layout for a
 * position, and getView inflates or reuses a row of that type. The row's views are kept in a
 * holder set as the row's tag.
 */
package com.alreren.csIndividual.bean.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;

import java.util.List;

/**
 * Rows of a menu dialog: the item's text, with its icon in front when the item has one
 * (icoResourceId not 0).
 */
public class DialogSingleChoiceStringAdapter extends MyBaseAdapter {

	/**
	 * View type indices; ListView needs them to lie in 0..getViewTypeCount()-1, so they must stay
	 * 0 and 1.
	 */
	static final int TYPE_TEXT = 0;
	static final int TYPE_ICON_TEXT = 1;

	Context mContext;
	/**
	 * Held by reference, so changes to the list show only after the adapter is told its data
	 * changed.
	 */
	List<DialogSingleChoiceMenuItem> items;

	public DialogSingleChoiceStringAdapter(Context context, List<DialogSingleChoiceMenuItem> items) {
		this.mContext = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two types give ListView a separate recycle pool per layout, so a convertView passed back
		// for a position was built for that position's type.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).icoResourceId != 0 ? TYPE_ICON_TEXT : TYPE_TEXT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DialogSingleChoiceMenuItem menuItem = items.get(position);
		// The type chosen here decides which holder class the tag cast below expects.
		if (getItemViewType(position) == TYPE_ICON_TEXT) {
			MenuItemViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_single_choice_img_string_item, parent, false);
				holder = new MenuItemViewHolder();
				holder.checkIcon = (ImageView) convertView.findViewById(R.id.dialog_single_choice_item_icon);
				holder.textLabel = (TextView) convertView.findViewById(R.id.dialog_single_choice_item_text);
				convertView.setTag(holder);
			} else {
				holder = (MenuItemViewHolder) convertView.getTag();
			}
			holder.checkIcon.setImageResource(menuItem.icoResourceId);
			holder.textLabel.setText(menuItem.menuText);
		} else {
			TextViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_single_choice_string_item, parent, false);
				holder = new TextViewHolder();
				holder.textLabel = (TextView) convertView.findViewById(R.id.dialog_single_choice_item_text);
				convertView.setTag(holder);
			} else {
				holder = (TextViewHolder) convertView.getTag();
			}
			holder.textLabel.setText(menuItem.menuText);
		}
		return convertView;
	}
}
