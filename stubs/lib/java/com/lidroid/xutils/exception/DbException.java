// Stand-in for xUtils' com.lidroid.xutils.exception.DbException (xUtils is served by no registry).
// Written from this app's callers: a checked exception that DownloadManager.startDownload and
// stopDownload declare and HttpTransferHelper catches.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
	private static final long serialVersionUID = 1L;
}
