/*
 * Orders folder entries by String.compareTo on fileName. The comparison is case-sensitive, so
 * "Music" comes before "docs", and identical names compare as 0.
 */
package com.alreren.csIndividual.activity.filetransfer;

import com.alreren.csIndividual.bean.filetransfer.MyFile;

import java.util.Comparator;

class FolderNameComparator implements Comparator {
	final FileListLoader owner;

	FolderNameComparator(FileListLoader owner) {
		this.owner = owner;
	}

	// 按名称排序文件夹
	public int compareByName(MyFile p1, MyFile p2) {
		return p1.fileName.compareTo(p2.fileName);
	}

	@Override
	public int compare(Object left, Object right) {
		MyFile p1 = (MyFile) left;
		MyFile p2 = (MyFile) right;
		return compareByName(p1, p2);
	}
}
