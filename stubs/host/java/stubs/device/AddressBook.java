/*
 * Stand-in for the device's address book (a plain stand-in): the contacts provider (authority
 * "com.android.contacts") and the SIM card's phone book (authority "icc", content://icc/adn), read
 * from stubs/data/addressbook.json ("phone" and "sim": name and number each). The contacts provider
 * keeps a data table as a phone's does: per contact one raw contact, a name row and a phone row; a
 * query takes the caller's projection and selection. The SIM's phone book answers with its own
 * columns (name, number, emails, _id), as a phone's does.
 */
package stubs.device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressBook {

	static JSONArray entries(String list) {
		try {
			String path = System.getProperty("device.addressbook", "stubs/data/addressbook.json");
			return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getJSONArray(list);
		} catch (Exception e) {
			throw new IllegalStateException("the address book can't be read", e);
		}
	}

	static abstract class Provider extends ContentProvider {
		SQLiteDatabase db;

		@Override
		public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
		}

		abstract String table(Uri uri);

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public synchronized Uri insert(Uri uri, ContentValues values) {
			return Uri.withAppendedPath(uri, String.valueOf(db.insert(table(uri), null, values)));
		}

		@Override
		public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return db.update(table(uri), values, selection, selectionArgs);
		}

		@Override
		public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
			return db.delete(table(uri), selection, selectionArgs);
		}
	}

	/** The contacts provider: its data table (content://com.android.contacts/data). */
	public static class Contacts extends Provider {
		@Override
		public boolean onCreate() {
			db = SQLiteDatabase.create(null);
			db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, contact_id INTEGER,"
					+ " mimetype TEXT, display_name TEXT, data1 TEXT, data2 INTEGER)");
			JSONArray phone = entries("phone");
			for (int i = 0; i < phone.length(); i++) {
				JSONObject e = phone.optJSONObject(i);
				ContentValues name = new ContentValues();
				name.put(ContactsContract.Data.RAW_CONTACT_ID, i + 1);
				name.put(ContactsContract.Data.CONTACT_ID, i + 1);
				name.put(ContactsContract.Data.DISPLAY_NAME, e.optString("name"));
				ContentValues number = new ContentValues(name);
				name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
				name.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, e.optString("name"));
				number.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
				number.put(ContactsContract.CommonDataKinds.Phone.NUMBER, e.optString("number"));
				number.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
				db.insert("data", null, name);
				db.insert("data", null, number);
			}
			return true;
		}

		@Override
		String table(Uri uri) {
			if (!uri.getPath().startsWith("/data"))
				throw new IllegalArgumentException("the contacts provider answers only its data table, not " + uri);
			return "data";
		}
	}

	/** The SIM card's phone book (content://icc/adn). */
	public static class Sim extends Provider {
		@Override
		public boolean onCreate() {
			db = SQLiteDatabase.create(null);
			db.execSQL("CREATE TABLE adn (name TEXT, number TEXT, emails TEXT, _id INTEGER PRIMARY KEY AUTOINCREMENT)");
			JSONArray sim = entries("sim");
			for (int i = 0; i < sim.length(); i++) {
				ContentValues row = new ContentValues();
				row.put("name", sim.optJSONObject(i).optString("name"));
				row.put("number", sim.optJSONObject(i).optString("number"));
				db.insert("adn", null, row);
			}
			return true;
		}

		@Override
		public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// A SIM's phone book has its own columns, whatever the caller asks for.
			return super.query(uri, null, selection, selectionArgs, TextUtils.isEmpty(sortOrder) ? "_id" : sortOrder);
		}

		@Override
		String table(Uri uri) {
			if (!uri.getPath().equals("/adn"))
				throw new IllegalArgumentException("the SIM has no " + uri);
			return "adn";
		}
	}
}
