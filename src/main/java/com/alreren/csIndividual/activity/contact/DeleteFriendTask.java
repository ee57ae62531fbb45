/*
 * Deletes a friend off the UI thread. It calls the native deleteContact with the activity's userId
 * and posts the contact to DbService's handler. It then waits, reloads all contacts and signals
 * the activity's handler with what 2.
 */
package com.alreren.csIndividual.activity.contact;

import android.os.Message;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.service.db.DbService;

class DeleteFriendTask implements Runnable {
    final DeleteFriendClickListener listener;
    private final Contact pc;

    DeleteFriendTask(DeleteFriendClickListener deleteFriendClickListener, Contact contact) {
        this.listener = deleteFriendClickListener;
        this.pc = contact;
    }

    @Override // java.lang.Runnable
    public void run() {
        ProtobufJni.deleteContact(this.listener.activity.userId);
        Message messageMsg = Message.obtain();
        messageMsg.what = MessageType.DELETE_PLATE_CONTACT;
        // The Contact object travels as msg.obj for the local store, while the native call above
        // uses the activity's userId instead.
        messageMsg.obj = this.pc;
        DbService.self.handler.sendMessage(messageMsg);
        try {
            // An interrupt only prints the stack trace; the reload and the what 2 message still
            // follow.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ChatFactory.getInstance().getAllContacts(2);
        this.listener.activity.handler.sendEmptyMessage(2);
    }
}
