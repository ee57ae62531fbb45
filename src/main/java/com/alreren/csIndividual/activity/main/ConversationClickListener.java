/*
 * Opens the chat screen for a tapped conversation row. The row position indexes
 * MainActivity.self.conversationList, and the conversation picks one of three chat activities. A
 * serialized FileTransferIntentObj and the conversation name go with the intent, which
 * MainActivity.dropToNextActivity launches.
 */
package com.alreren.csIndividual.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.activity.chat.ChatActivity;
import com.alreren.csIndividual.activity.chat.TeamChatActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.UIPage;

class ConversationClickListener implements AdapterView.OnItemClickListener {

    final MessageFragment fragment;

    ConversationClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * on会话列表Item点击事件监听器
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        Intent intent = null;
        // The position is used directly as the list index, so the adapter must show
        // conversationList in the same order.
        Conversation conversation = MainActivity.self.conversationList.get(position);
        FileTransferIntentObj fileTransferIntentObj = new FileTransferIntentObj();
        // Any secretPcId other than the empty string, null included, routes to the secret chat,
        // and that id is copied for it.
        if(!("".equals(conversation.secretPcId))){
            intent = new Intent(this.fragment.getActivity(), SecretChatActivity.class);
            fileTransferIntentObj.secretPcId = conversation.secretPcId;
        }else{
            // A chatKey starting with "0", e.g. "0_12", opens the team chat; chatKey must be
            // non-empty or subSequence throws.
            if(conversation.chatKey.subSequence(0, 1).equals("0")){
                intent = new Intent(this.fragment.getActivity(), TeamChatActivity.class);
            }else{
                intent = new Intent(this.fragment.getActivity(), ChatActivity.class);
            }

        }

        fileTransferIntentObj.chatKey = conversation.chatKey;
        // Records MainActivity as the page the opened screen came from.
        fileTransferIntentObj.lastActivity = UIPage.MainActivity;
        Bundle bundle = new Bundle();
        bundle.putSerializable("fileTransferIntentObj", fileTransferIntentObj);
        intent.putExtras(bundle);
        intent.putExtra("groupChatName", conversation.name);
        ((MainActivity)this.fragment.getActivity()).dropToNextActivity(intent);
    }
}
