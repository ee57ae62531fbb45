/*
 * Invite button on a phone-contact row: it opens the device's SMS composer, addressed to the
 * contact's number, with an invitation already filled in.
 */
package com.alreren.csIndividual.activity.contact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alreren.csIndividual.bean.contact.PhoneContact;
import com.alreren.csIndividual.tool.Attribute;

class SmsInviteClickListener implements View.OnClickListener {
    final PhoneContactAdapter adapter;
    private final PhoneContact contact;

    SmsInviteClickListener(PhoneContactAdapter phoneContactAdapter, PhoneContact phoneContact) {
        this.adapter = phoneContactAdapter;
        this.contact = phoneContact;
    }

    @Override
    public void onClick(View view) {
        // The smsto: URI is built from the number exactly as stored, with any spaces kept.
        Uri uri = Uri.parse("smsto:" + this.contact.num);
        Intent intent = new Intent("android.intent.action.SENDTO", uri);
        // The message text ends with Attribute.USER.id_user, the id that the recipient is asked to
        // add.
        intent.putExtra("sms_body", "Hi，我们用3C吧！3C是即时通信中的“私家车”，以个人电脑为信息交互中心，空间隔离，聊天更亲密，更私密。除了私密聊天，还可以平台聊天，推荐你用一下，下载地址：http://www.app-download.example ，记得安装后加我的3C号：" + Attribute.USER.id_user);
        this.adapter.activity.startActivity(intent);
    }
}
