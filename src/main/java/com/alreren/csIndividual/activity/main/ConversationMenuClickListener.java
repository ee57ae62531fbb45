/*
 * Handles a choice in the conversation long-press menu. It closes the dialog, then reaches the
 * fragment through the long-click listener and calls handleMenuCommand with the tapped position
 * and the conversation captured at construction.
 */
package com.alreren.csIndividual.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.chat.Conversation;

class ConversationMenuClickListener implements AdapterView.OnItemClickListener {

    final ConversationLongClickListener longClickListener;

    ConversationMenuClickListener(ConversationLongClickListener longClickListener,
        Conversation conversation) {
        this.longClickListener = longClickListener;
        this.conversation = conversation;
    }
    /** 需要操作的会话 */
    private final Conversation conversation;

    /**
     * on menu点击事件监听器
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int menuPosition,
            long id) {
        // Dismissed before the command runs.
        MainActivity.self.cancelAlertDialog();

        this.longClickListener.fragment.handleMenuCommand(menuPosition, conversation);
    }
}
