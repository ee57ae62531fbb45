/*
 * List adapter for the file browser: folders show a folder icon with no size or checkbox, and
 * files show their byte size and a checkbox ticked when their path is a key in the activity's
 * selectedFiles map. Every row shows its name and last-modified time formatted with
 * Attribute.SDF_YMDHMS. Rows are recycled through a FileListViewHolder kept as the view tag.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.filetransfer.MyFile;
import com.alreren.csIndividual.bean.filetransfer.MyFile.Type;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;

import java.util.Date;
import java.util.List;

class FileListAdapter extends MyBaseAdapter {
	final FileListActivity activity;

	public FileListAdapter(FileListActivity activity, Context context, List files) {
		super();
		this.activity = activity;
		this.context = context;
		this.files = files;
		this.inflater = LayoutInflater.from(this.context);
	}

	Context context;
	LayoutInflater inflater;
	List<MyFile> files;

	/**
	 * Only swaps the reference; FileListHandler calls notifyDataSetChanged right after it.
	 */
	public void setFiles(List<MyFile> items) {
		this.files = items;
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int position) {
		return files.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A position past the end returns the recycled view as is, which is null on first use.
		if (position > files.size() - 1) {
			return convertView;
		}
		MyFile file = files.get(position);
		FileListViewHolder holder;
		if (convertView == null) {
			holder = new FileListViewHolder();
			convertView = inflater.inflate(R.layout.file_list_item, null);
			holder.thumbnailView = (ImageView) convertView.findViewById(R.id.file_list_item_icon);
			holder.titleView = (TextView) convertView.findViewById(R.id.file_list_item_title);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.file_list_item_subtitle);
			holder.countView = (TextView) convertView.findViewById(R.id.file_list_item_time);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
			convertView.setTag(holder);
		} else {
			holder = (FileListViewHolder) convertView.getTag();
		}
		holder.titleView.setText(file.fileName);
		holder.countView.setText(Attribute.SDF_YMDHMS.format(new Date(file.lastModifyTime)));
		// Both branches set every view whose visibility or content differs, so a recycled row
		// never keeps a folder or file look from its previous item.
		if(file.type == Type.FOLDER){
			holder.thumbnailView.setBackgroundResource(R.drawable.folder_normal);
			holder.subtitleView.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.GONE);
		} else {
			holder.thumbnailView.setBackgroundResource(R.drawable.file_normal1);
			holder.subtitleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(Tool.convertByte(file.fileSize));
			holder.checkBox.setVisibility(View.VISIBLE);
			// The check state is set explicitly either way because recycled rows keep their old
			// tick.
			if(activity.selectedFiles.containsKey(file.filePath)){
				holder.checkBox.setChecked(true);
			} else {
				holder.checkBox.setChecked(false);
			}
		}
		return convertView;
	}

}
