/*
 * Retry handler for a message: the message is read from the clicked view's tag. Type 1 is resent
 * as a simple message, types 2 and 3 are re-uploaded, and any other type does nothing.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

class MessageRetryClickListener implements View.OnClickListener {
    final ChatMessageListAdapter adapter;

    MessageRetryClickListener(ChatMessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold a ChatMessage; any other object throws ClassCastException.
        ChatMessage message = (ChatMessage) v.getTag();
        switch (message.msgType) {
            case 1: {
                adapter.reSendSimpleMsg(message);
            }
            break;
            case 2:
            case 3: {
                adapter.reUpload(message);
            }
            break;
            default:
                break;
        }
    }
}
