/*
 * Toggles an album image in or out of the activity's selectedImageItems map, capped at 10 entries,
 * then updates the tapped cell in place and refreshes the title and send button. For example, with
 * 10 already selected, tapping an unselected image shows a toast and changes nothing, while
 * tapping a selected one still removes it.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alreren.csIndividual.bean.filetransfer.ImageItem;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final AlbumActivity activity;

	AlbumItemClickListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageItem item = activity.imageList.get(position);
		if (item != null) {
			if (activity.selectedImageItems.containsKey(item.imageId)) {
				// Boxed to Long so the map's remove(Object) is matched against its Long keys.
				activity.selectedImageItems.remove(Long.valueOf(item.imageId));
			} else {
				if (activity.selectedImageItems.size() >= 10) {
					Toast.makeText(AlbumActivity.self, "最多选择10张图片", Toast.LENGTH_SHORT).show();
					return;
				}
				activity.selectedImageItems.put(item.imageId, item);
			}
			// The tapped cell is restyled directly through its holder, so the adapter does not
			// need to rebind.
			AlbumViewHolder holder = (AlbumViewHolder) view.getTag();
			holder.checkBox.setChecked(activity.selectedImageItems.containsKey(item.imageId));
			
			if (holder.checkBox.isChecked()) {
				holder.checkBox.setVisibility(View.VISIBLE);
			} else {
				holder.checkBox.setVisibility(View.GONE);
			}
			
			holder.maskView.getBackground().setAlpha(150);
			holder.maskView.setVisibility(holder.checkBox.isChecked() ? View.VISIBLE : View.GONE);
			activity.updateTitleAndSendButton();
		}
	}
}
