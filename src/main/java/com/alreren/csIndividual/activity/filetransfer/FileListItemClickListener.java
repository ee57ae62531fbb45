/*
 * Handles taps in the file browser. Tapping a folder saves the first visible row in pageIndex and
 * opens a new FileListActivity on that folder. Tapping a file toggles it in selectedFiles, capped
 * at 10, flips its checkbox and shows or hides the bottom bar with the count and total size.
 */
package com.alreren.csIndividual.activity.filetransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alreren.csIndividual.bean.filetransfer.MyFile;
import com.alreren.csIndividual.bean.filetransfer.MyFile.Type;

class FileListItemClickListener implements AdapterView.OnItemClickListener {
	final FileListActivity activity;

	FileListItemClickListener(FileListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyFile file = activity.fileList.get(position);
		if (file.type == Type.FOLDER) {
			activity.pageIndex = activity.fileListView.getFirstVisiblePosition();
			Intent intent = new Intent(activity, FileListActivity.class);
			Bundle bundle = new Bundle();
			// The shared intentObj is changed in place, so this activity's curPath also moves to
			// the opened folder.
			activity.intentObj.curPath = file.filePath;
			bundle.putSerializable("fileTransferIntentObj", activity.intentObj);
			intent.putExtras(bundle);
			activity.dropToNextActivity(intent);
		} else {
			if (activity.selectedFiles.containsKey(file.filePath)) {
				activity.selectedFiles.remove(file.filePath);
			} else {
				// With 10 files already chosen, an eleventh is refused with a toast; removing a
				// chosen file is always allowed.
				if (activity.selectedFiles.size() >= 10) {
					Toast.makeText(FileListActivity.self, "文件数量不能超过10个", Toast.LENGTH_SHORT).show();
					return;
				}
				activity.selectedFiles.put(file.filePath, file);
			}
			FileListViewHolder holder = (FileListViewHolder) view.getTag();
			// toggle works only because the adapter keeps the checkbox in step with selectedFiles
			// on every bind.
			holder.checkBox.toggle();
			
			if(activity.selectedFiles.size() > 0) {
			     activity.bottomBar.setVisibility(View.VISIBLE);
			     
			     activity.countText.setText((new StringBuilder(String.valueOf(activity.selectedFiles.size()))).append("个").toString());
			     activity.totalSizeText.setText(activity.getTotalSizeText());
			  }
			  else{
			      activity.bottomBar.setVisibility(View.GONE);
			  }
		}
	}
}
