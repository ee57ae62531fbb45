package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.tool.ChatFactory;

/**
 * After a friend request is accepted, waits 1500 ms and reloads the platform contacts.
 */
class AcceptFriendTask implements Runnable {
    final AcceptFriendClickListener listener;

    AcceptFriendTask(AcceptFriendClickListener acceptFriendClickListener) {
        this.listener = acceptFriendClickListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // An interrupt only shortens the wait; the reload still follows.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ChatFactory.getInstance().getAllContacts(3);
    }
}
