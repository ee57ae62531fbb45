/*
 * Supplies rows for a single-choice gender list, one row per menu item, and shows the check icon
 * only on rows whose command equals the current gender value. Rows are inflated once and then
 * reused through a view holder kept in the row's tag.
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

public class DialogSingleChoiceGenderAdapter extends MyBaseAdapter {

	Context mContext = null;

	List<DialogSingleChoiceMenuItem> items = null;

	/**
	 * Compared against each item's menuCommand; a value that matches no item leaves every check
	 * icon hidden.
	 */
	int mCurrentGender = 1;

	public DialogSingleChoiceGenderAdapter(Context context,
			List<DialogSingleChoiceMenuItem> items, int currentGender) {

		super();

		this.mContext = context;
		this.items = items;
		this.mCurrentGender = currentGender;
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
		// The position serves as the id, so ids stay stable only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DialogSingleChoiceMenuItem menuItem = items.get(position);

		GenderChoiceViewHolder viewHolder;
		if (convertView == null) {

			// With a null parent, the layout_ attributes on the row's root are not applied.
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.view_options_menu_gender_grid_item, null);

			viewHolder = new GenderChoiceViewHolder();
			viewHolder.checkIcon = (ImageView) convertView
					.findViewById(R.id.popup_menu_check_ico);
			viewHolder.textLabel = (TextView) convertView
					.findViewById(R.id.popup_menu_text);

			convertView.setTag(viewHolder);
		} else {
			// Reused rows still carry the old icon state, so visibility is set in both branches
			// below.
			viewHolder = (GenderChoiceViewHolder) convertView.getTag();
		}

		/**
		 * 数据显示
		 */
		if (mCurrentGender == menuItem.menuCommand) {
			viewHolder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			viewHolder.checkIcon.setVisibility(View.INVISIBLE);
		}
		viewHolder.textLabel.setText(menuItem.menuText);

		return convertView;
	}

}
