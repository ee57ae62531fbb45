/*
 * Builds ACTION_VIEW intents that ask another app to show a local file or URI under a fixed MIME
 * type, and checks whether any activity can take such an intent. Each typed getter turns its path
 * into a file URI through fileIntent, which hands it with the MIME type to viewIntent for the
 * shared category and flag; isIntentAvailable can test the result before it is started.
 */
package com.alreren.csIndividual.activity;

import java.io.File;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 按文件类型生成用其他应用打开本地文件的 Intent。
 */
public class FileIntentFactory {

	/**
	 * setDataAndType sets both parts in one call, because setData alone clears the type and
	 * setType alone clears the data; FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start the
	 * intent.
	 */
	private static Intent viewIntent(Uri uri, String mimeType) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(uri, mimeType);
		return intent;
	}

	/**
	 * The path is only wrapped in a File, with no existence check, so a missing file still yields
	 * an intent.
	 */
	private static Intent fileIntent(String path, String mimeType) {
		return viewIntent(Uri.fromFile(new File(path)), mimeType);
	}

	public static Intent getAudioFileIntent(String path) {
		return fileIntent(path, "audio/*");
	}

	public static Intent getWordFileIntent(String path) {
		return fileIntent(path, "application/msword");
	}

	public static Intent getExcelFileIntent(String path) {
		return fileIntent(path, "application/vnd.ms-excel");
	}

	public static Intent getPptFileIntent(String path) {
		return fileIntent(path, "application/vnd.ms-powerpoint");
	}

	public static Intent getHtmlFileIntent(String path) {
		return fileIntent(path, "text/html");
	}

	public static Intent getChmFileIntent(String path) {
		return fileIntent(path, "application/x-chm");
	}

	public static Intent getPdfFileIntent(String path) {
		return fileIntent(path, "application/pdf");
	}

	/** isPath 为 true 时 param 是本地文件路径，否则是一个 URI 字符串 */
	public static Intent getTextFileIntent(String param, boolean isPath) {
		return viewIntent(isPath ? Uri.fromFile(new File(param)) : Uri.parse(param), "text/plain");
	}

	/** 是否有应用能打开这个 Intent */
	public static boolean isIntentAvailable(Context context, Intent intent) {
		// MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the category
		// viewIntent adds; an empty list means starting the intent would find no handler.
		return !context.getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}
}
