/*
 * Feeds a list view with app tiles built from a list of AppIcon entries, one row per entry in list
 * order. A view holder is kept in each row's tag, so recycled rows skip inflation and view
 * lookups.
 */
package com.alreren.csIndividual.activity.main;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.apps.AppIcon;

import java.io.File;
import java.util.List;

class AppIconAdapter extends MyBaseAdapter {
	final AppFragment owner;
	Context context;
	List<AppIcon> icons;
	LayoutInflater inflater;

	public AppIconAdapter(AppFragment owner, Context ctx, List icons) {
		this.owner = owner;
		this.context = ctx;
		this.icons = icons;
		this.inflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return icons.size();
	}

	@Override
	public Object getItem(int position) {
		return icons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup arg2) {
		AppIconViewHolder holder;
		AppIcon icon = icons.get(position);
		if (v == null) {
			v = inflater.inflate(R.layout.l_app_and_remark_icon, null);
			holder = new AppIconViewHolder(this);
			holder.icon = (ImageView) v.findViewById(R.id.img_app_icon);
			holder.title = (TextView) v.findViewById(R.id.tv_app_icon_title);
			v.setTag(holder);
		} else {
			holder = (AppIconViewHolder) v.getTag();
		}

		// A live bitmap is preferred; a recycled one cannot be drawn, so the row falls back to the
		// disk path.
		if (icon.icon != null && !icon.icon.isRecycled()) {
			holder.icon.setImageBitmap(icon.icon);
		} else {
			// Clearing first keeps a reused row from showing the previous entry's picture when the
			// path is empty or its file is missing.
			holder.icon.setImageDrawable(null);
			if (icon.diskIconPath != null && !"".equals(icon.diskIconPath)) {
				if (new File(icon.diskIconPath).exists()) {
					holder.icon.setImageURI(Uri.parse(icon.diskIconPath));
				}
			}
		}
		holder.title.setText(icon.name);

		return v;
	}
	
}
