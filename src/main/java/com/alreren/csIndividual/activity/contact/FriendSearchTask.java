/*
 * Runs a friend search off the UI thread. The trimmed text of AddFriendActivity's search box
 * becomes a keyword parameter for ChatFactory.findContacts, and the result list is posted to the
 * activity's handler.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.ChatFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class FriendSearchTask implements Runnable {
    final AddFriendActivity activity;

    FriendSearchTask(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("keyword", this.activity.searchEdit.getText().toString().trim()));
        ArrayList<Contact> contacts = ChatFactory.getInstance().findContacts(params);
        Message messagePara = Message.obtain();
        // what 3 tells the activity's handler that obj holds the search result, passed on
        // unchanged from findContacts.
        messagePara.what = 3;
        messagePara.obj = contacts;
        this.activity.handler.sendMessage(messagePara);
    }
}
