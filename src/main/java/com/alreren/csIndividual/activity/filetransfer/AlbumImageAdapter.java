/*
 * Grid adapter for the album screen: it shows one cell per ImageItem and reuses cells through an
 * AlbumViewHolder stored as the view tag. Selection lives in the activity's selectedImageItems
 * map, keyed by imageId, and each bind only reflects it as a visible tick plus a dark mask.
 * Thumbnails come from the item's thumbnailPath when that file exists; otherwise a placeholder
 * drawable is shown.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.filetransfer.ImageItem;

import java.io.File;
import java.util.List;

class AlbumImageAdapter extends MyBaseAdapter {
	final AlbumActivity activity;

	public AlbumImageAdapter(AlbumActivity activity, Context context, List items) {
		super();
		this.activity = activity;
		this.context = context;
		this.imageItems = items;
		this.inflater = LayoutInflater.from(this.context);
	}

	Context context;
	LayoutInflater inflater;
	List<ImageItem> imageItems;

	/**
	 * Only replaces the list reference; the grid redraws only after notifyDataSetChanged is
	 * called.
	 */
	public void setImageItems(List<ImageItem> items) {
		this.imageItems = items;
	}

	@Override
	public int getCount() {
		return imageItems.size();
	}

	@Override
	public Object getItem(int position) {
		return imageItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageItem item = imageItems.get(position);
		AlbumViewHolder holder;
		// On first use the cell is inflated and its three child views are cached in the tag, so
		// recycled cells skip findViewById.
		if (convertView == null) {
			holder = new AlbumViewHolder();
			convertView = inflater.inflate(R.layout.select_face_album_grid_item, null);
			holder.thumbnailView = (ImageView) convertView.findViewById(R.id.thumbnail_view);
			holder.maskView = (ImageView) convertView.findViewById(R.id.mask_view);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
			convertView.setTag(holder);
		} else {
			holder = (AlbumViewHolder) convertView.getTag();
		}
		// The checked state is set on every bind because a recycled cell still carries the
		// previous item's state.
		holder.checkBox.setChecked(activity.selectedImageItems.containsKey(item.imageId));
		if (holder.checkBox.isChecked()) {
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.GONE);
		}
		
		// An alpha of 150 out of 255 makes the mask about 59% opaque over the thumbnail.
		holder.maskView.getBackground().setAlpha(150);
		holder.maskView.setVisibility(holder.checkBox.isChecked() ? View.VISIBLE : View.GONE);
		// Any exception while loading, such as a bad path, falls back to the placeholder instead
		// of leaving a recycled cell's old image.
		try {
			if (item.thumbnailPath != null) {
				File file = new File(item.thumbnailPath);
				if (file != null && file.exists()) {
					holder.thumbnailView.setImageURI(Uri.parse(item.thumbnailPath));
				} else {
					holder.thumbnailView.setImageResource(R.drawable.static_imgs_chat_mychat_photo);
				}
			} else {
				holder.thumbnailView.setImageResource(R.drawable.static_imgs_chat_mychat_photo);
			}
		} catch (Exception e) {
			e.printStackTrace();
			holder.thumbnailView.setImageResource(R.drawable.static_imgs_chat_mychat_photo);
		}
		return convertView;
	}

}
