/*
 * Watches the team chat input box and switches the send button with updateSendButtonState. It
 * passes true when the box has text and the send button is not visible yet, and false whenever the
 * box is empty. Nothing happens while the input box itself is not visible.
 */
package com.alreren.csIndividual.activity.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/*
*输入框输入监听
 */
class TeamChatInputWatcher implements TextWatcher {

    final TeamChatActivity activity;

    TeamChatInputWatcher(final TeamChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.inputEditText.getVisibility() == View.VISIBLE) {
            if (activity.inputEditText.getText().length() > 0) {
                // Limits the true call to the change from hidden to shown, rather than every
                // keystroke.
                if (activity.sendButton.getVisibility() != View.VISIBLE) {
                    activity.updateSendButtonState(true);
                }
            } else {
                activity.updateSendButtonState(false);
            }
        }
    }

}
