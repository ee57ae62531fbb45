/*
 * Routes a tap in the secret-chat detail grid by the tapped entry in the activity's friends list.
 * The -100 placeholder opens contact selection, and any other entry opens that contact's secret
 * profile page. Both routes pass the activity's transferIntentObj along under
 * "fileTransferIntentObj".
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.activity.contact.SelecteContactActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;

/**
 * 好友头像的点击事件
 * 
 */
class SecretContactClickListener implements AdapterView.OnItemClickListener {
	final SecretChatDetailActivity activity;
	
	SecretContactClickListener(SecretChatDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//点击后跳转至添加好友界面或联系人资料界面
		Contact contact = activity.friends.get(position);
		// The position indexes activity.friends directly, so that list must line up with what the
		// grid shows.
		if(contact != null && -100 == contact.id_user){
			TraceLogger.logInfo("SecretChatDetailActivity", "跳转界面，添加好友用户");
			Intent intent = new Intent();
			intent.setClass(activity, SelecteContactActivity.class);
			intent.putExtra("purpose", 3);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", activity.transferIntentObj);
			intent.putExtras(bundle);
			activity.dropToNextActivity(intent);
		}else{
			TraceLogger.logInfo("SecretChatDetailActivity", "跳转界面，查看私密好友详情界面");
			Intent intent = new Intent();
			intent.setClass(activity, SecretContactInfoActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("fileTransferIntentObj", activity.transferIntentObj);
			// The profile page also receives the contact itself, plus last_page marking this
			// screen as the caller.
			bundle.putSerializable("secretContact", contact);
			intent.putExtras(bundle);
			intent.putExtra("last_page", UIPage.SecretChatDetailActivity);
			activity.dropToNextActivity(intent);
		}
		
	}
}
