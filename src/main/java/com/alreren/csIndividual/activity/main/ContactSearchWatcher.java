/*
 * Reacts to each search-box edit after it is applied. It refilters the list at once, then posts a
 * what 0 message with the list's first visible position to the fragment's handler 200 ms later,
 * which re-marks the index bar. The position is read now, not when the message is handled, and is
 * 0 when there is no list.
 */
package com.alreren.csIndividual.activity.main;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.alreren.csIndividual.tool.TraceLogger;

class ContactSearchWatcher implements TextWatcher {
	
	final ContactFragment owner;
	
	ContactSearchWatcher(ContactFragment owner){
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable s) {
		
		owner.filterContacts(owner.searchBox.getText().toString());
		TraceLogger.logInfo(owner.tag, "更新右侧字体颜色——afterTextChanged");
		
		int firstVisibleIndex = 0;
		if(owner.contactList != null){
        	firstVisibleIndex  = owner.contactList.getFirstVisiblePosition();
        }
		Message m = Message.obtain();
        m.what = 0;
		Bundle dat = new Bundle();
		dat.putInt("firstVisibleItem", firstVisibleIndex);
		m.setData(dat);
		owner.handler.sendMessageDelayed(m, 200);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
}
