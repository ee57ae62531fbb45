/*
 * Adapts a list of AppIcon entries to list rows, each showing an icon bitmap, a name and a close
 * area. getView inflates the row layout only when it is given no recycled view, and keeps the
 * three child views in an AppIconViewHolder set as the view's tag. It then binds the entry at that
 * position, and clicking the close area starts the close confirmation through
 * CloseAppClickListener.
 */
package com.alreren.csIndividual.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.apps.AppIcon;

import java.util.List;

/**
 * 状态栏应用图标列表适配器
 */
class AppIconAdapter extends MyBaseAdapter{

	final AppViewActivity outerActivity;

	List<AppIcon> appIcons = null ;

	/**
	 * The list reference is stored as given, so later changes to that list show up through
	 * getCount and getView.
	 */
	public AppIconAdapter(AppViewActivity activity, List appIcons) {

		this.outerActivity = activity;
		this.appIcons = appIcons;
	}

	@Override
	public int getCount() {
		return appIcons.size();
	}

	@Override
	public Object getItem(int position) {
		return appIcons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		AppIcon appIcon = appIcons.get(position);

		AppIconViewHolder appIconHolder;
		if (convertView == null) {
			appIconHolder = new AppIconViewHolder(this);
			convertView = LayoutInflater.from(outerActivity).inflate(
					R.layout.popup_running_resource_item, null);
			appIconHolder.iconView = (ImageView) convertView
					.findViewById(R.id.ivAppIcon);
			appIconHolder.titleView = (TextView) convertView
					.findViewById(R.id.tvAppName);
			appIconHolder.container = (LinearLayout) convertView
					.findViewById(R.id.llCloseApp);

			convertView.setTag(appIconHolder);
		} else {
			appIconHolder = (AppIconViewHolder) convertView.getTag();
		}
		
		appIconHolder.iconView
				.setImageBitmap(appIcon.icon);
		appIconHolder.titleView.setText(appIcon.name);
		// A new listener is set on every bind, so a recycled row never keeps the close action of
		// the icon it showed before.
		appIconHolder.container.setOnClickListener(new CloseAppClickListener(this, appIcon));//关闭应用处理
		return convertView;
	}
	
}
