/*
 * Confirm button handler for the rename dialog. It validates the trimmed text. Only when the name
 * is new and valid does it hide the keyboard, close the dialog and post an
 * UPDATE_CONVERSATION_TITLE message to DbService.self.handler. The title change itself happens
 * wherever that handler processes the message.
 */
package com.alreren.csIndividual.activity.main;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.db.DbService;

class RenameConfirmListener implements View.OnClickListener {

    final MessageFragment fragment;

    RenameConfirmListener(MessageFragment fragment, DialogTextEdit editDialog, Conversation conversation) {
        this.fragment = fragment;
        this.editDialog = editDialog;
        this.conversation = conversation;
    }
    /** The edit dialog */
    private final DialogTextEdit editDialog;
    /** 需要更改名字的会话 */
    private final Conversation conversation;


    /**
     * on对话框确认按钮点击事件监听器
     */
    @Override
    public void onClick(View v) {
        // Because of the trim, "  Team A  " is checked and saved as "Team A", and input of only
        // spaces counts as empty.
        String conversationName = this.editDialog.getEditContent().trim();

        if (conversationName.length() <= 0) {
            Toast.makeText(this.fragment.getActivity(), "会话标题不能为空",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Length counts UTF-16 chars, so 50 is accepted and 51 rejected; each rejection leaves the
        // dialog open.
        if (conversationName.length() > 50) {
            Toast.makeText(this.fragment.getActivity(),
                    "会话标题长度不能超过50字符", Toast.LENGTH_SHORT).show();
            return;
        }

        // An unchanged name returns silently and the dialog stays open.
        if (conversationName.equals(conversation.name)) {
            return;
        }

        MainActivity.self.hiddenSoftKeyboard(editDialog.getFocusView());
        TraceLogger.logInfo("MessageFragment", "修改会话标题:" + conversationName);

        MainActivity.self.cancelAlertDialog();
        Tool.mWatchProgressDialogTimeout = true;

        // A new Conversation carries only chatKey and the new name, so the shown conversation
        // object is not modified here.
        Conversation conv  = new Conversation();
        conv.chatKey = conversation.chatKey;
        conv.name = conversationName;


        Message message = Message.obtain();
        message.what = MessageType.UPDATE_CONVERSATION_TITLE;
        message.obj = conv;
        DbService.self.handler.sendMessage(message);
        TraceLogger.logInfo("MessageFragment", "修改后的会话标题：name=" + conversationName);
    }
}
