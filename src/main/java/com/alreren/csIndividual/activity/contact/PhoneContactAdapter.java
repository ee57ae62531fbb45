/*
 * List adapter for AddFriendFromPhoneContactsActivity that shows each phone-book entry in a state
 * chosen by its friendType. Rows are inflated once and reused through a PhoneContactViewHolder
 * kept in the view's tag. Each bind toggles three controls and attaches a send-request or
 * SMS-invite listener for that row's contact.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.MyBaseAdapter;
import com.alreren.csIndividual.bean.contact.PhoneContact;

import java.util.List;

class PhoneContactAdapter extends MyBaseAdapter {
    final AddFriendFromPhoneContactsActivity activity;
    Context context;
    List<PhoneContact> contacts;
    LayoutInflater inflater;

    /**
     * contacts2 is a raw List and is stored as is, not copied; getCount and getView read it
     * directly.
     */
    public PhoneContactAdapter(AddFriendFromPhoneContactsActivity addFriendFromPhoneContactsActivity, Context context2, List contacts2) {
        this.activity = addFriendFromPhoneContactsActivity;
        this.context = context2;
        this.contacts = contacts2;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Only swaps the list reference; the new list takes effect on the next getCount or getView
     * call.
     */
    public void setContacts(List<PhoneContact> contacts2) {
        this.contacts = contacts2;
    }

    @Override
    public int getCount() {
        return this.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhoneContactViewHolder holder;
        PhoneContact contactItem = this.contacts.get(position);
        // A null convertView means a fresh row: it is inflated, its five TextViews are looked up
        // once and cached in the tag. A recycled row reuses its holder.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.contact_phone_contact_list_item, (ViewGroup) null);
            holder = new PhoneContactViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.fcpl_name);
            holder.infoText = (TextView) convertView.findViewById(R.id.fcpl_info);
            holder.addedLabel = (TextView) convertView.findViewById(R.id.fcpl_friend_added);
            holder.inviteButton = (TextView) convertView.findViewById(R.id.fcpl_invite_btn);
            holder.addButton = (TextView) convertView.findViewById(R.id.fcpl_add_btn);
            convertView.setTag(holder);
        } else {
            holder = (PhoneContactViewHolder) convertView.getTag();
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. Type 1 shows the added label, type 2
        // the add button with the nickname, and type 3 the raw number with the invite button; each
        // case hides the other two controls.
        switch (contactItem.friendType) {
            case 1:
                holder.inviteButton.setVisibility(8);
                holder.infoText.setText("3C用户：" + contactItem.showNickName);
                holder.addButton.setVisibility(8);
                holder.addedLabel.setVisibility(0);
                break;
            case 2:
                holder.inviteButton.setVisibility(8);
                holder.infoText.setText("3C用户：" + contactItem.showNickName);
                holder.addButton.setVisibility(0);
                // A new listener is attached on every bind, which replaces the one left from the
                // row's previous contact.
                holder.addButton.setOnClickListener(new SendRequestClickListener(this, contactItem));
                holder.addedLabel.setVisibility(8);
                break;
            case 3:
                holder.infoText.setText(contactItem.num);
                holder.inviteButton.setVisibility(0);
                holder.inviteButton.setOnClickListener(new SmsInviteClickListener(this, contactItem));
                holder.addButton.setVisibility(8);
                holder.addedLabel.setVisibility(8);
                break;
        }
        holder.nameText.setText(contactItem.name);
        return convertView;
    }
}
