/*
 * Binds each emoji cell of a page from the page's item list, inflating a cell only when no
 * recycled one is given.
 */
package com.alreren.csIndividual.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreren.csIndividual.R;

import java.util.List;

/**
 * One page of the emoji panel: each cell shows an emoji, the delete key (id below 0) its own icon.
 */
public class ExpressionGridviewAdapter extends MyBaseAdapter<ExpressionItem> {

	Context mContext;
	/**
	 * The page's items as given, including its delete key.
	 */
	List<ExpressionItem> items;

	public ExpressionGridviewAdapter(Context context, List<ExpressionItem> items) {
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
		// Positions serve as ids, since the items have none of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as is; inflating with attachToRoot false lets the grid add the
		// view itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.expression_gridview_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.expression_gridview_item_iv);
		ExpressionItem item = items.get(position);
		// Any negative drawable id, such as the delete key's -1, shows the delete icon instead.
		if (item.getImageResId() < 0) {
			image.setImageResource(R.drawable.chat_del);
		} else {
			image.setImageResource(item.getImageResId());
		}
		return convertView;
	}
}
