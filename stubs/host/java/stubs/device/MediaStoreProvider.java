/*
 * Stand-in for the device's media store (authority "media"; a plain stand-in): its images and their
 * thumbnails in a SQLite table each, as a phone's media provider keeps them. Before each query it
 * scans external storage, as a phone's media scanner would: each image file found gets a row (bucket
 * = its folder), a row whose file is gone goes. The selection is the caller's, put after WHERE in
 * parentheses; inserts, updates and deletes change the tables; a new image without a path gets one
 * under Pictures, written through openFile; call("scan_file") scans one path (MediaStore.scanFile).
 */
package stubs.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps the images and thumbnails tables in an in-memory SQLite database and brings the images
 * table in line with external storage before every query. walk scans each non-empty file with an
 * image extension, then scanAll rescans each other row's path, so rows whose file is gone are
 * deleted. scan and insert share describe, which fills the name, title, type, size, bucket and
 * dates from the file; mimeType judges a file by its extension alone. query, update and delete
 * share where, which ANDs an id at the end of the uri with the caller's selection.
 */
public class MediaStoreProvider extends ContentProvider {

	SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
				+ " title TEXT, description TEXT, mime_type TEXT, _size INTEGER, bucket_id TEXT, bucket_display_name TEXT,"
				+ " date_added INTEGER, date_modified INTEGER, is_pending INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY AUTOINCREMENT, image_id INTEGER, _data TEXT,"
				+ " kind INTEGER DEFAULT 1, width INTEGER, height INTEGER)");
		return true;
	}

	/** The table a uri names: content://media/VOLUME/images/media or .../images/thumbnails[/ID]. */
	static String table(Uri uri) {
		String path = uri.getPath();
		if (path.contains("/images/thumbnails"))
			return "thumbnails";
		if (path.contains("/images/media"))
			return "images";
		throw new IllegalArgumentException("the media store has no " + uri);
	}

	static String where(Uri uri, String selection) {
		String id = TextUtils.isDigitsOnly(uri.getLastPathSegment()) ? "_id = " + ContentUris.parseId(uri) : null;
		if (TextUtils.isEmpty(selection))
			return id == null ? "" : " WHERE " + id;
		return " WHERE (" + selection + ")" + (id == null ? "" : " AND " + id);
	}

	@Override
	public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String table = table(uri);
		scanAll();
		String columns = projection == null ? "*" : TextUtils.join(", ", projection);
		return db.rawQuery("SELECT " + columns + " FROM " + table + where(uri, selection)
				+ (TextUtils.isEmpty(sortOrder) ? "" : " ORDER BY " + sortOrder), selectionArgs);
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		String table = table(uri);
		ContentValues row = new ContentValues(values);
		if (table.equals("images")) {
			if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
				String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
				if (name == null)
					name = row.containsKey(MediaStore.MediaColumns.TITLE) ? row.getAsString(MediaStore.MediaColumns.TITLE) : "image";
				File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				dir.mkdirs();
				File file = new File(dir, name + ".jpg");
				for (int n = 1; file.exists(); n++)
					file = new File(dir, name + "-" + n + ".jpg");
				row.put(MediaStore.MediaColumns.DATA, file.getPath());
			}
			describe(row, new File(row.getAsString(MediaStore.MediaColumns.DATA)));
		}
		long id = db.insert(table, null, row);
		return id < 0 ? null : ContentUris.withAppendedId(uri, id);
	}

	@Override
	public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		String table = table(uri);
		String where = where(uri, selection);
		return db.update(table, values, where.isEmpty() ? null : where.substring(" WHERE ".length()), selectionArgs);
	}

	@Override
	public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
		String table = table(uri);
		String where = where(uri, selection);
		return db.delete(table, where.isEmpty() ? null : where.substring(" WHERE ".length()), selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return table(uri).equals("images") ? "vnd.android.cursor.dir/image" : null;
	}

	@Override
	public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		Cursor c = db.rawQuery("SELECT _data FROM " + table(uri) + " WHERE _id = ?", new String[] { uri.getLastPathSegment() });
		try {
			if (!c.moveToFirst())
				throw new FileNotFoundException("no row for " + uri);
			File file = new File(c.getString(0));
			if (!mode.equals("r"))
				file.getParentFile().mkdirs();
			return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
		} finally {
			c.close();
		}
	}

	@Override
	public synchronized Bundle call(String method, String arg, Bundle extras) {
		Bundle out = new Bundle();
		if ("scan_file".equals(method)) {
			File file = new File(arg);
			long id = scan(file);
			if (id >= 0)
				out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
		}
		return out;
	}

	static String mimeType(File file) {
		String name = file.getName().toLowerCase(Locale.ROOT);
		String ext = name.substring(name.lastIndexOf('.') + 1);
		switch (ext) {
		case "jpg":
		case "jpeg":
			return "image/jpeg";
		case "png":
		case "gif":
		case "bmp":
		case "webp":
			return "image/" + ext;
		default:
			return null;
		}
	}

	/** The columns a phone's scanner fills from the file itself. */
	static void describe(ContentValues row, File file) {
		File dir = file.getAbsoluteFile().getParentFile();
		String name = file.getName();
		row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
		if (!row.containsKey(MediaStore.MediaColumns.TITLE))
			row.put(MediaStore.MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
		if (!row.containsKey(MediaStore.MediaColumns.MIME_TYPE))
			row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(file));
		row.put(MediaStore.MediaColumns.SIZE, file.length());
		row.put(MediaStore.Images.ImageColumns.BUCKET_ID, String.valueOf(dir.getPath().toLowerCase(Locale.ROOT).hashCode()));
		row.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, dir.getName());
		row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
		if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED))
			row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
	}

	/** Scans one file: an image gets (or keeps, brought up to date) its row; returns its id, or -1. */
	long scan(File file) {
		Cursor c = db.rawQuery("SELECT _id FROM images WHERE _data = ?", new String[] { file.getPath() });
		long id = c.moveToFirst() ? c.getLong(0) : -1;
		c.close();
		if (!file.isFile() || mimeType(file) == null) {
			if (id >= 0 && !file.exists())
				db.delete("images", "_id = ?", new String[] { String.valueOf(id) });
			return -1;
		}
		ContentValues row = new ContentValues();
		row.put(MediaStore.MediaColumns.DATA, file.getPath());
		describe(row, file);
		if (id < 0)
			return db.insert("images", null, row);
		row.remove(MediaStore.MediaColumns.DATE_ADDED);
		db.update("images", row, "_id = ?", new String[] { String.valueOf(id) });
		return id;
	}

	/** Scans external storage: rows for the images found, none for files that are gone. */
	void scanAll() {
		Set<String> seen = new HashSet<String>();
		walk(Environment.getExternalStorageDirectory(), seen);
		Cursor c = db.rawQuery("SELECT _data FROM images", null);
		while (c.moveToNext())
			if (!seen.contains(c.getString(0)))
				scan(new File(c.getString(0)));
		c.close();
	}

	void walk(File dir, Set<String> seen) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory())
				walk(f, seen);
			else if (mimeType(f) != null && f.length() > 0) {
				seen.add(f.getPath());
				scan(f);
			}
		}
	}
}
