/*
 * Backs the list of SecretComputer rows, each showing a name and an online or offline icon. The
 * list is held by reference, and setComputers swaps it without notifying, so the caller must call
 * notifyDataSetChanged afterwards. getView reuses rows through a ComputerItemViewHolder stored as
 * the view tag.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.secret.SecretComputer;

import java.util.List;

/**
 * Rows of the computers to start a secret group chat on: online state and name.
 */
class ComputerListAdapter extends BaseAdapter {
	final SecretSelecteGroupActivity activity;
	List<SecretComputer> computers;
	final LayoutInflater inflater;

	ComputerListAdapter(SecretSelecteGroupActivity activity, Context context, List<SecretComputer> computers) {
		this.activity = activity;
		this.computers = computers;
		this.inflater = LayoutInflater.from(context);
	}

	void setComputers(List<SecretComputer> computers) {
		this.computers = computers;
	}

	@Override
	public int getCount() {
		// computers must not be null, or this throws.
		return computers.size();
	}

	@Override
	public Object getItem(int position) {
		return computers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it changes when the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ComputerItemViewHolder holder;
		if (convertView == null) {
			// Inflating with a null parent leaves the root's layout_ attributes unapplied.
			convertView = inflater.inflate(R.layout.secret_computer_list_item_layout, null);
			holder = new ComputerItemViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.secret_computer_list_item_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.secret_computer_list_item_name);
			// The toggle is hidden only when a row is created; no path shows it, so reused rows
			// stay hidden.
			convertView.findViewById(R.id.secret_computer_list_item_toggle).setVisibility(View.GONE);
			convertView.setTag(holder);
		} else {
			holder = (ComputerItemViewHolder) convertView.getTag();
		}
		SecretComputer cur = computers.get(position);
		holder.nameView.setText(cur.name);
		// A computer counts as online when wan_ip is non-null and non-empty; the icon is set on
		// every bind so a reused row doesn't keep the previous row's icon.
		holder.icon.setBackgroundResource(cur.wan_ip != null && !"".equals(cur.wan_ip)
				? R.drawable.secret_computer_online : R.drawable.secret_computer_offline);
		return convertView;
	}
}
