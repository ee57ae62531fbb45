/*
 * Reads phone contacts from the device contacts provider and from the SIM phone book, turning each
 * into a PhoneContact with a time-based id and a search code made of the number plus the name's
 * pinyin. One shared instance is created lazily under a lock and keeps the first Context it is
 * given. loadAllContacts merges both sources and removes duplicates through a HashSet, so
 * PhoneContact equality decides which entries count as the same.
 */
package com.alreren.csIndividual.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.alreren.csIndividual.bean.contact.PhoneContact;
import com.alreren.csIndividual.tool.strsort.ChineseToPinyinHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class PhoneContactsHelper {

	Context context;

	/**
	 * Column order matters: loadSimContacts reads the name at index 0 and the number at index 1.
	 */
	private static final String[] contactProjection = {
			ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER};

	private PhoneContactsHelper(Context ctx) {
		TraceLogger.logInfo("PhoneContactsHelper", "实例化_PhoneContactsHelper");
		context = ctx;
	}

	private static PhoneContactsHelper instance;
	private static final Object lock = "PhoneContactsHelper";

	/**
	 * Later calls return the first instance and ignore their Context argument.
	 */
	public static PhoneContactsHelper getInstance(Context contex) {
		synchronized (lock) {
			if (instance == null) {
				instance = new PhoneContactsHelper(contex);
			}
		}
		return instance;
	}

	@SuppressLint("SimpleDateFormat")
	public ArrayList<PhoneContact> loadProviderContacts() {
		ArrayList<PhoneContact> pcs = new ArrayList<PhoneContact>();
		final String[] projection = new String[] {
				ContactsContract.Data.MIMETYPE,
				ContactsContract.CommonDataKinds.Phone.NUMBER,
				ContactsContract.CommonDataKinds.Phone.NUMBER,
				ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
				ContactsContract.Data.RAW_CONTACT_ID, };

		// Each Data row is one item of a raw contact, such as a phone number or a structured name,
		// so one person spans several rows.
		Cursor mBaseContactCursor = context.getContentResolver().query(
				ContactsContract.Data.CONTENT_URI,
		projection, null, null, null);
		int c = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		int mimetypeIndex = mBaseContactCursor
				.getColumnIndex(ContactsContract.Data.MIMETYPE);
		int rawContactIndex = mBaseContactCursor
				.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID);
		int numberIndex = mBaseContactCursor
				.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
		int nameIndex = mBaseContactCursor
				.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
		// 同一个raw_contact_id的多行数据合并成一个联系人
		Map<String, PhoneContact> multiMap = new HashMap<String, PhoneContact>();

		// On an empty cursor isAfterLast is already true, so the loop body never runs and the
		// result is empty.
		mBaseContactCursor.moveToFirst();
		while (!mBaseContactCursor.isAfterLast()) {
			String mimetype = mBaseContactCursor.getString(mimetypeIndex);
			String raw_contact_id = mBaseContactCursor
					.getString(rawContactIndex);
			PhoneContact pc;
			// A row for a raw contact already seen fills in its number or name; a later phone row
			// overwrites an earlier one, so only the last number read is kept.
			if (multiMap.containsKey(raw_contact_id)) {
				pc = multiMap.get(raw_contact_id);
				if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
						.equals(mimetype)) {
					pc.num = mBaseContactCursor.getString(numberIndex);
				} else if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
						.equals(mimetype)) {
					pc.name = mBaseContactCursor.getString(nameIndex);
				}
			} else {
				pc = new PhoneContact();
				// The format gives a 14-digit second-resolution timestamp, and appending c keeps
				// ids distinct for contacts created within the same second.
				pc.id = sdf.format(new Date()) + c;
				if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
						.equals(mimetype)) {
					pc.num = mBaseContactCursor.getString(numberIndex);
				} else if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
						.equals(mimetype)) {
					pc.name = mBaseContactCursor.getString(nameIndex);
				}
				c++;
			}
			// Putting back an existing entry changes nothing; for a new entry this registers it
			// under its raw contact id.
			multiMap.put(raw_contact_id, pc);
			mBaseContactCursor.moveToNext();
		}
		mBaseContactCursor.close();

		pcs.clear();
		// Entries come out in HashMap order, not in cursor order.
		for (String key : multiMap.keySet()) {
			pcs.add(multiMap.get(key));
		}
		for (int i = 0; i < pcs.size(); i++) {
			PhoneContact m = pcs.get(i);
			if (m == null) {
				continue;
			}
			// Drops contacts with no name or with a missing or empty number; i is stepped back so
			// the element shifted into slot i is still checked.
			if (null == m.name || null == m.num || "".equals(m.num)) {
				if (pcs.remove(i) != null) {
					i--;
				}
				continue;
			}
			m.serchCode = m.num
					+ ChineseToPinyinHelper.translateMulti_allspell(m.name); // 号码加名字的拼音
			TraceLogger.logInfo("PhoneContactsHelper", m.name + "_serchCode = "
					+ m.serchCode);
		}

		return pcs;
	}


	@SuppressLint("SimpleDateFormat")
	public List<PhoneContact> loadSimContacts() {
		List<PhoneContact> phoneContactList = new ArrayList<PhoneContact>();
		int i = 0;
		// A null cursor skips reading and returns an empty list.
		Cursor mBaseContactCursor = context.getApplicationContext()
				.getContentResolver()
				.query(Uri.parse("content://icc/adn"), contactProjection,
						null, null, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		// 读取SIM卡的电话簿记录
		if (mBaseContactCursor != null) {
			while (mBaseContactCursor.moveToNext()) {
				PhoneContact phoneContact = new PhoneContact();
				String phoneNumber = mBaseContactCursor.getString(1);
				// Rows with an empty number are skipped without advancing i, so ids stay
				// consecutive among the kept rows.
				if (!TextUtils.isEmpty(phoneNumber)) {
					String name = mBaseContactCursor.getString(0);
					phoneContact.id = sdf.format(new Date()) + i;
					phoneContact.name = name;
					phoneContact.num = phoneNumber;
					i++;
				} else {

					continue;
				}

				// A missing name, or the literal text "null", is replaced by the number, and the
				// search code is then the number alone.
				if (phoneContact.name == null
						|| phoneContact.name.equals("null")) {
					phoneContact.name = phoneContact.num;
					phoneContact.serchCode = phoneContact.num;
					TraceLogger.logInfo("PhoneContactsHelper",
							phoneContact.name + "名字为空_serchCode = "
									+ phoneContact.serchCode);
				} else {
					// 号码加名字的拼音
					phoneContact.serchCode = phoneContact.num
							+ ChineseToPinyinHelper
									.translateMulti_allspell(phoneContact.name);
					TraceLogger.logInfo("PhoneContactsHelper",
							phoneContact.name + "名字不为空_serchCode = "
									+ phoneContact.serchCode);
				}

				if (phoneContact.name != null && phoneContact.num != null
						&& !"".equals(phoneContact.num)) {
					phoneContactList.add(phoneContact);
				}
			}
			mBaseContactCursor.close();
		}

		return phoneContactList;
	}

	public List<PhoneContact> loadAllContacts() {
		// The provider list becomes the result, and SIM entries are appended to it before
		// duplicates are removed.
		List<PhoneContact> list = loadProviderContacts();
		List<PhoneContact> list2 = loadSimContacts();
		list.addAll(list2);
		// The HashSet keeps one of each group equal under PhoneContact's equals and hashCode and
		// drops the list order; if those are not overridden, distinct objects never count as
		// equal.
		HashSet<PhoneContact> phones = new HashSet<PhoneContact>(list);
		list.clear();
		list.addAll(phones);
		return list;
	}

}
