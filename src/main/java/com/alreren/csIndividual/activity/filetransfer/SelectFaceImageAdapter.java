/*
 * Grid adapter for the face-album screen: it binds each ImageItem to a recycled cell through a
 * SelectFaceViewHolder and shows the thumbnail file when it exists, or a placeholder otherwise.
 * Unlike the album adapter, it tolerates a null list and keeps the checkbox hidden.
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

class SelectFaceImageAdapter extends MyBaseAdapter {
	final SelectFaceAlbumActivity activity;

	public SelectFaceImageAdapter(SelectFaceAlbumActivity activity, Context context, List items) {
		super();
		this.activity = activity;
		this.context = context;
		this.imageItems = items;
		this.inflater = LayoutInflater.from(this.context);
	}

	Context context;
	LayoutInflater inflater;
	List<ImageItem> imageItems;

	public void setImageItems(List<ImageItem> items) {
		this.imageItems = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid asks for no cells.
		return imageItems != null ? imageItems.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return imageItems != null ? imageItems.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With a null list, the recycled view is returned unchanged.
		if (imageItems != null) {
			ImageItem item = imageItems.get(position);
			SelectFaceViewHolder holder;
			if (convertView == null) {
				holder = new SelectFaceViewHolder();
				convertView = inflater.inflate(R.layout.select_face_album_grid_item, null);
				holder.thumbnailView = (ImageView) convertView.findViewById(R.id.thumbnail_view);
				holder.maskView = (ImageView) convertView.findViewById(R.id.mask_view);
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
				convertView.setTag(holder);
			} else {
				holder = (SelectFaceViewHolder) convertView.getTag();
			}
			// The checkbox is hidden on every bind, so no selection tick is ever shown here.
			holder.checkBox.setVisibility(View.GONE);
			holder.maskView.getBackground().setAlpha(150);
			// The mask follows the checkbox's checked state, which this adapter never sets.
			holder.maskView.setVisibility(holder.checkBox.isChecked() ? View.VISIBLE : View.GONE);
			// Any exception while loading the thumbnail falls back to the placeholder, so a
			// recycled cell does not keep another item's image.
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
		}
		return convertView;
	}

}
