/*
 * Builds the phone-contacts list for AddFriendFromPhoneContactsActivity off the UI thread. It
 * loads every phone-book entry and joins their numbers into one comma-separated query with spaces
 * removed. ChatFactory.findContacts reports which numbers belong to registered users, and matching
 * entries are marked as already friends or as addable. The list, changed in place, is posted to
 * the activity's handler as what 1, whether or not a query ran.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.PhoneContact;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.PhoneContactsHelper;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class PhoneContactsLoadTask implements Runnable {
    final AddFriendFromPhoneContactsActivity activity;

    PhoneContactsLoadTask(AddFriendFromPhoneContactsActivity addFriendFromPhoneContactsActivity) {
        this.activity = addFriendFromPhoneContactsActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        List<PhoneContact> contacts = PhoneContactsHelper.getInstance(this.activity).loadAllContacts();
        TraceLogger.logInfo("AddFriendFromPhoneContactsActivity", "获取联系人列表_size=" + contacts.size());
        StringBuffer strBf = new StringBuffer();
        for (int i = 0; i < contacts.size(); i++) {
            PhoneContact contact = contacts.get(i);
            // Null or empty numbers are left out of the query, but the entry stays in the list.
            if (!(contact == null || contact.num == null || "".equals(contact.num))) {
                strBf.append(String.valueOf(contact.num) + ",");
            }
            TraceLogger.logInfo("AddFriendFromPhoneContactsActivity", "[name,phone]=[" + contact.name + "," + contact.num + "]");
        }
        if (strBf.length() > 0) {
            // Drops the trailing comma. For example, numbers "12 34" and "56" give "12 34,56,",
            // then "12 34,56", and "1234,56" once spaces are removed.
            String phoneStr = strBf.substring(0, strBf.length() - 1);
            if (!(phoneStr == null || "".equals(phoneStr))) {
                // Spaces are stripped from the query string and from the lookup key below; pc.num
                // keeps its stored form.
                phoneStr = phoneStr.replace(" ", "");
                TraceLogger.logInfo("AddFriendFromPhoneContactsActivity", "查询好友参数：phoneCondition=" + phoneStr);
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("mobile", phoneStr));
                ArrayList<Contact> mContacts = ChatFactory.getInstance().findContacts(params);
                // registered users keyed by mobile number
                Map<String, Contact> minachiDbMap = new HashMap<>();
                if (mContacts != null && mContacts.size() > 0) {
                    for (int i2 = 0; i2 < mContacts.size(); i2++) {
                        // If two results share a mobile number, the later one replaces the earlier
                        // one in the map.
                        minachiDbMap.put(mContacts.get(i2).mobile, mContacts.get(i2));
                    }
                }
                if (minachiDbMap.size() > 0) {
                    for (int k = 0; k < contacts.size(); k++) {
                        PhoneContact pc = contacts.get(k);
                        // The phone number is matched with its spaces removed, so an entry stored
                        // as "12 34" finds the key "1234".
                        if (pc != null && pc.num != null && !"".equals(pc.num) && minachiDbMap.containsKey(pc.num.replace(" ", ""))) {
                            Contact contact2 = minachiDbMap.get(pc.num.replace(" ", ""));
                            if (contact2 != null) {
                                // Only matched entries get csUserId and showNickName. friendType
                                // becomes 1 when the id is already in ChatFactory's mContactsId
                                // and 2 otherwise; unmatched entries keep the friendType they were
                                // loaded with.
                                pc.csUserId = contact2.id_user;
                                pc.showNickName = contact2.getShowNickName();
                                if (ChatFactory.getInstance().mContactsId.contains(contact2.id_user)) {
                                    pc.friendType = 1;
                                } else {
                                    pc.friendType = 2;
                                }
                            }
                            contacts.set(k, pc);
                        }
                    }
                }
            }
        }
        // Sent even when no numbers were found or the query matched nothing, so the handler still
        // gets the list and closes its progress dialog.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = contacts;
        this.activity.handler.sendMessage(message);
    }
}
