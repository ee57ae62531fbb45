/*
 * Builds and shows the action dialog for a long-pressed conversation row. Items go into the
 * fragment's shared menuItems list and a DialogSingleChoice shows them. A
 * ConversationMenuClickListener bound to the same conversation sends the chosen position back to
 * the fragment.
 */
package com.alreren.csIndividual.activity.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoice;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceStringAdapter;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;

class ConversationLongClickListener implements
        AdapterView.OnItemLongClickListener {
    final MessageFragment fragment;

    ConversationLongClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * on会话列表Item长按事件监听器
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
            int position, long id) {
        final Conversation conversation = MainActivity.self.conversationList
                .get(position);

        // Tool.StringToIntArray parses chatKey together with the current user's id; a null or
        // empty result falls through to the menu branch.
        int[] chatIds = Tool.StringToIntArray(conversation.chatKey,
                Attribute.USER.id_user);
        // 会话键首个ID为0时不显示菜单
        if (chatIds != null && chatIds.length > 0 && chatIds[0] == 0) {
            // Returning false leaves the long press unconsumed.
            return false;
        } else {
            // Cleared first because the fragment reuses one list across long presses; otherwise
            // items would pile up.
            this.fragment.menuItems.clear();

            // Delete is always index 0 and rename index 1, matching the menuPosition that
            // handleMenuCommand later receives.
            this.fragment.menuItems.add(new DialogSingleChoiceMenuItem(R.drawable.icon_qun_delete2,0, "删除", 0));

            // 如果是群，就添加修改群名称menuItem
            if (conversation.chatKey.split("_").length > 2) {
                // A key like "a_b_c" splits into three parts, so rename is offered; "a_b" gives
                // two parts and is not.
                this.fragment.menuItems.add(new DialogSingleChoiceMenuItem(R.drawable.icon_rename,1, "重命名", 1));
            }

            if (this.fragment.menuItems.size() > 0) {
                final DialogSingleChoice singleChoice = new DialogSingleChoice(
                        this.fragment.getActivity());
                // The title falls back to conversation.title when name is null or empty.
                singleChoice.setTitleText(TextUtils.isEmpty(conversation.name) ? conversation.title
                        : conversation.name)
                        .setAdapter(new DialogSingleChoiceStringAdapter(
                        this.fragment.getActivity(), this.fragment.menuItems))
                        .setOnItemClickListener(new ConversationMenuClickListener(this, conversation));

                //显示dialog
                MainActivity.self.showAlertDialog(singleChoice, true,
                        true, 1);
            }

            return true;
        }
    }
}
