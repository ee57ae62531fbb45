/*
 * Click handler that reads the ChatMessage stored in the clicked view's tag, logs its transferId
 * and content, then asks the adapter to download that message again.
 */
package com.alreren.csIndividual.bean.chat;

import android.view.View;

import com.alreren.csIndividual.tool.TraceLogger;

class TeamChatReDownloadClickListener implements View.OnClickListener {
    final CsTeamChatMessageListAdapter adapter;

    TeamChatReDownloadClickListener(CsTeamChatMessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ChatMessage message = (ChatMessage) view.getTag();
        TraceLogger.logInfo("CsTeamChatMessageListAdapter", "重新接收：" + message.transferId + "_" + message.content);
        adapter.reDownload(message);
    }
}
