/*
 * Forwards a menu row tap for one fixed team chat message. It cancels the dialog, then calls
 * handleMessageMenuCommand with the row position and the message given to the constructor.
 */
package com.alreren.csIndividual.activity.chat;

import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.chat.ChatMessage;

/*
*消息菜单项点击
 */
class TeamChatMessageMenuItemListener implements AdapterView.OnItemClickListener {
    final TeamChatActivity activity;
    /**
     * 消息
     */
    private final ChatMessage message;

    TeamChatMessageMenuItemListener(final TeamChatActivity activity, final ChatMessage message) {
        this.activity = activity;
        this.message = message;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The dialog is closed before the command so the command runs with no menu on screen.
        activity.cancelAlertDialog();
        activity.handleMessageMenuCommand(position, message);
    }
}
