/*
 * Supplies the rows of the secret computer list from a List of SecretComputer. Each row shows the
 * computer's name, an online or offline icon chosen by whether wan_ip is non-empty, and a toggle.
 * The toggle is checked only for the computer whose pc_id matches the default stored in the
 * activity's computerCache under defaultKey. Rows are recycled through ComputerItemViewHolder, and
 * each bind attaches a fresh DefaultComputerToggleListener for that position's computer.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.secret.SecretComputer;

import java.util.List;

class SecretComputerAdapter extends MyBaseAdapter {
		final SecretComputerListActivity activity;
		Context context;
		List<SecretComputer> computers;
		LayoutInflater inflater;

		public SecretComputerAdapter(SecretComputerListActivity activity, Context context, List<SecretComputer> computers) {
			super();
			this.activity = activity;
			this.context = context;
			this.computers = computers;
			this.inflater = LayoutInflater.from(this.context);
		}
		
		/**
		 * This only swaps the list reference; nothing here redraws the rows.
		 */
		public void setComputers(List<SecretComputer> computers) {
			this.computers = computers;
		}

		@Override
		public int getCount() {
			return computers.size();
		}

		@Override
		public Object getItem(int position) {
			return computers.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are plain positions, so they shift whenever the list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ComputerItemViewHolder holder;
			final SecretComputer cur;
			// A null convertView means there is no recycled row, so a new one is inflated and its
			// views cached in a holder. Otherwise the holder stored in the tag is reused.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.secret_computer_list_item_layout, null);
				holder = new ComputerItemViewHolder();
				holder.icon = (ImageView)convertView.findViewById(R.id.secret_computer_list_item_icon);
				holder.toggle = (ToggleButton)convertView.findViewById(R.id.secret_computer_list_item_toggle);
				holder.nameView = (TextView)convertView.findViewById(R.id.secret_computer_list_item_name);
				convertView.setTag(holder);
			} else {
				holder = (ComputerItemViewHolder)convertView.getTag();
			}
			// The listener is replaced on every bind because a recycled row may have shown another
			// computer.
			holder.toggle.setOnClickListener(new DefaultComputerToggleListener(this, computers.get(position)));
			cur = computers.get(position);
			holder.nameView.setText(cur.name);
			if(cur.wan_ip != null && !"".equals(cur.wan_ip)){
				holder.icon.setBackgroundResource(R.drawable.secret_computer_online);
			}else{
				holder.icon.setBackgroundResource(R.drawable.secret_computer_offline);
			}
			// Every branch sets both the checked state and the text color, so a recycled row never
			// keeps the previous computer's toggle. Example: if the default's pc_id equals
			// cur.pc_id, the toggle is checked and green; otherwise it is unchecked and black.
			if(activity.computerCache.get(activity.defaultKey) != null){
				if(activity.computerCache.get(activity.defaultKey).pc_id.equals(cur.pc_id)){
					holder.toggle.setChecked(true);
					holder.toggle.setTextColor(context.getResources().getColor(R.color.green));
				}else{
					holder.toggle.setChecked(false);
					holder.toggle.setTextColor(context.getResources().getColor(R.color.black));
				}
			}else{
				holder.toggle.setChecked(false);
				holder.toggle.setTextColor(context.getResources().getColor(R.color.black));
			}
			
			return convertView;
		}
	}
