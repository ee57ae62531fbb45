/*
 * Worker thread that lists one directory into MyFile entries, with folders first and files after,
 * each group sorted by name. It then stores the result in activity.fileList and posts message 1 so
 * FileListHandler can show it.
 */
package com.alreren.csIndividual.activity.filetransfer;

import com.alreren.csIndividual.bean.filetransfer.MyFile;
import com.alreren.csIndividual.bean.filetransfer.MyFile.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class FileListLoader extends Thread {
	final FileListActivity activity;
	private String path = "";

	public FileListLoader(FileListActivity activity, String p) {
		super();
		this.activity = activity;
		path = p;
	}

	@Override
	public void run() {
		List<MyFile> folders = new ArrayList<MyFile>();
		List<MyFile> files = new ArrayList<MyFile>();
		File rootFile = new File(path);
		File[] childs = rootFile.listFiles();
		MyFile fileEntry = null;
		File file = null;
		// listFiles returns null when the path is not a readable directory, which leaves an empty
		// list.
		if (childs != null) {
			for (int i = 0, len = childs.length; i < len; i++) {
				file = childs[i];
				fileEntry = new MyFile();
				fileEntry.fileName = file.getName();
				fileEntry.filePath = file.getPath();
				fileEntry.type = file.isDirectory() ? Type.FOLDER : Type.FILE;
				fileEntry.lastModifyTime = file.lastModified();
				if (fileEntry.type == Type.FILE) {
					// The suffix is the text after the last dot, so "a.tar.gz" gives "gz"; a name
					// without a dot leaves the suffix unset.
					if (fileEntry.fileName.lastIndexOf(".") >= 0) {
						fileEntry.suffix = fileEntry.fileName.substring(fileEntry.fileName.lastIndexOf(".") + 1);
					}
					fileEntry.fileSize = file.length();
					files.add(fileEntry);
				} else {
					folders.add(fileEntry);
				}
			}
		}
		if(!folders.isEmpty()) {
			Collections.sort(folders, new FolderNameComparator(this));
		}
		if(!files.isEmpty()) {
			Collections.sort(files, new FileNameComparator(this));
			// Files are appended after the folders, so the folders list becomes the combined
			// result.
			folders.addAll(files);
		}
		activity.fileList = folders;
		activity.uiHandler.sendEmptyMessage(1);
	}

}
