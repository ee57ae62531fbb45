/*
 * Orders MyFile entries by String.compareTo on fileName, which is case-sensitive, so "Zoo" sorts
 * before "apple" because uppercase letters have lower code points.
 */
package com.alreren.csIndividual.activity.filetransfer;

import com.alreren.csIndividual.bean.filetransfer.MyFile;

import java.util.Comparator;

class FileNameComparator implements Comparator {
	final FileListLoader owner;

	FileNameComparator(FileListLoader owner) {
		this.owner = owner;
	}

	// 按名称排序文件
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
