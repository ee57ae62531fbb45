/*
 * Watches the chat input box and switches the send button through updateSendButtonState. It passes
 * true once the box has text and the send button is not yet visible, and false whenever the box is
 * empty. Changes are ignored while the input box is not visible.
 */
package com.alreren.csIndividual.activity.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/*
*输入框输入监听
 */
class ChatInputWatcher implements TextWatcher {

    final ChatActivity activity;

    ChatInputWatcher(final ChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.inputEdit.getVisibility() == View.VISIBLE) {
            if (activity.inputEdit.getText().length() > 0) {
                // The visibility check limits the true call to the moment the send button is not
                // already shown, not every keystroke.
                if (activity.sendButton.getVisibility() != View.VISIBLE) {
                    activity.updateSendButtonState(true);
                }
            } else {
                activity.updateSendButtonState(false);
            }
        }

    }

}
