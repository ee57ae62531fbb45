/*
 * Toggles one hotkey's used state when its list row is clicked and keeps the row's check icon in
 * step. Each listener is bound to a single Hotkey and its view holder. On each click it asks
 * HotKeyUtil whether the title is in use, then removes or adds it, using the adapter's activity as
 * the context.
 */
package com.alreren.csIndividual.activity.configuration;

import android.util.Log;
import android.view.View;

import com.alreren.csIndividual.bean.apps.Hotkey;
import com.alreren.csIndividual.tool.HotKeyUtil;

class HotkeyToggleListener implements View.OnClickListener {
	final ConfigurationHotkeyListActivity.HotkeyListViewAdapter adapter;
	private final Hotkey hotkey;
	private final HotkeyViewHolder holder;

	HotkeyToggleListener(ConfigurationHotkeyListActivity.HotkeyListViewAdapter hotkeyListViewAdapter,
			Hotkey hotkey, HotkeyViewHolder hotkeyViewHolder) {
		this.adapter = hotkeyListViewAdapter;
		this.hotkey = hotkey;
		this.holder = hotkeyViewHolder;
	}

	@Override
	public void onClick(View v){
		 // The state is read fresh on every click rather than cached in the listener.
		 boolean isContained = HotKeyUtil.isUseHotkey(this.hotkey.getHotkeyTitle(), adapter.activity);
		Log.d("ConfigurationHotkeyListActivity", "热键列表_isContained2 = " + isContained + "||" + this.hotkey.getHotkeyTitle());

		// Toggle the hotkey between used and unused and update its check mark
		if (isContained){
			HotKeyUtil.removeUseHotkey(adapter.activity, hotkey.getHotkeyTitle());
			this.holder.checkIcon.setVisibility(View.INVISIBLE);
		}else{
			HotKeyUtil.addUseHotkey(adapter.activity, hotkey.getHotkeyTitle());
			this.holder.checkIcon.setVisibility(View.VISIBLE);
		}
	  }

}
