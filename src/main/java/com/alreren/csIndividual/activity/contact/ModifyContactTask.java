/*
 * Saves a new remark name for a contact off the UI thread. It sends a Contact message with the
 * rename and the activity's userId, and updates the local contact. It then waits, reloads contacts
 * and posts what 1 to the activity's handler.
 */
package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.ChatFactory;

class ModifyContactTask implements Runnable {
    final RenameSaveClickListener listener;
    private final String newName;

    ModifyContactTask(RenameSaveClickListener renameSaveClickListener, String editNameString) {
        this.listener = renameSaveClickListener;
        this.newName = editNameString;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Svr.Contact.Builder builder = Svr.Contact.newBuilder().setRename(this.newName).setUser(Svr.User.newBuilder().setId(this.listener.activity.userId));
            ChatFactory.getInstance().modifyContactInfo(builder.build());
            this.listener.activity.contact.rename = this.newName;
            Thread.sleep(1500);
            ChatFactory.getInstance().getAllContacts(1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This is in finally, so what 1 is sent even when a step throws, and
            // ContactInfoHandler still closes the progress dialog and redraws.
            this.listener.activity.handler.sendEmptyMessage(1);
        }
    }
}
