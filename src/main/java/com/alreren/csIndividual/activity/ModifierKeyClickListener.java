/*
 * Turns taps on on-screen hotkey buttons into single keys or two-key chords sent through MRP. A
 * first tap stores the key and its view in the activity's shared downHotkeys map and shows the
 * pressed background. The next tap sends the same key once, or presses the stored key then the new
 * one and releases them in reverse order. It then restores every stored view's background and
 * empties the map.
 */
package com.alreren.csIndividual.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.HotKeyUtil;
import com.alreren.csIndividual.tool.TraceLogger;

class ModifierKeyClickListener implements OnClickListener {

	final AppViewActivity activity;

	private final String hotKey;
	private final TextView hotKeyView;

	ModifierKeyClickListener(AppViewActivity activity, String hotKey, TextView hotKeyView) {
		this.activity = activity;
		this.hotKey = hotKey;
		this.hotKeyView = hotKeyView;
	}

	@Override
	public void onClick(View v) {

		// The handle is read again on each click from the AppFactory instance, not cached in this
		// listener.
		int nHandle = AppFactory.getInstance().mResourceHandle;
		if (activity.downHotkeys.size() > 0) {// 存在未释放的快捷键，使用该快捷键与新按下的快捷键组合按下
			// Only one key is ever stored, because a key is put in the map only when it is empty,
			// so the first entry is the pending key.
			String curHotkey = activity.downHotkeys.keySet().iterator().next();
			TraceLogger.logInfo("AppViewActivity", "上次按下：" + curHotkey+"|本次按下:" + hotKey);
			if (curHotkey.equals(hotKey)) {// 如果前后两次按下的键值是同一个，则按顺序按下释放
				// hotKey must be a key of mapHotkey and getKeys must hold a decimal integer, or
				// get returns null or parseInt throws.
				int help = HotKeyUtil.getHelpCode(Integer.parseInt(HotKeyUtil.mapHotkey.get(hotKey).getKeys()));
				MRP.ActKeyDown(nHandle, Integer.parseInt(HotKeyUtil.mapHotkey.get(hotKey).getKeys()), help);
				MRP.ActKeyUp(nHandle, Integer.parseInt(HotKeyUtil.mapHotkey.get(hotKey).getKeys()), help);
				TraceLogger.logInfo("AppViewActivity",
						"发送键值：" + Integer.parseInt(HotKeyUtil.mapHotkey.get(hotKey).getKeys()) + "_" + help);
			} else {
				// 按下第一个快捷键
				int oldbuttons = Integer.parseInt(HotKeyUtil.mapHotkey.get(curHotkey).getKeys());
				int oldpfnButtons = HotKeyUtil.getHelpCode(oldbuttons);
				MRP.ActKeyDown(nHandle, oldbuttons, oldpfnButtons);
				TraceLogger.logInfo("AppViewActivity", "发送键值1：" + oldbuttons + "_" + oldpfnButtons);
				// 按下第二个快捷键
				int newbuttons = Integer.parseInt(HotKeyUtil.mapHotkey.get(hotKey).getKeys());
				int newpfnButtons = HotKeyUtil.getHelpCode(newbuttons);
				MRP.ActKeyDown(nHandle, newbuttons, newpfnButtons);
				TraceLogger.logInfo("AppViewActivity", "发送键值2：" + newbuttons + "_" + newpfnButtons);
				// 释放第二个快捷键
				MRP.ActKeyUp(nHandle, newbuttons, newpfnButtons);
				// 释放第一个快捷键
				int oldpfnButtons2 = HotKeyUtil.getHelpCode(oldbuttons);
				// The first key is released last, so it stays held the whole time the second key
				// goes down and up.
				MRP.ActKeyUp(nHandle, oldbuttons, oldpfnButtons2);
			}
			for (String viewKey : activity.downHotkeys.keySet()) {
				// 恢复快捷键的普通背景
				activity.downHotkeys.get(viewKey).setBackgroundResource(R.drawable.hotkey_keybut1);
			}
			// Clearing after either branch resets the state, so a third tap starts a new chord.
			activity.downHotkeys.clear();
		} else {// 之前未按下过快捷键
			// The view is kept so its background can be reset when the chord is sent.
			activity.downHotkeys.put(hotKey, hotKeyView);
			// 标记为按下状态的背景
			hotKeyView.setBackgroundResource(R.drawable.hotkey_keybut2);
		}

	}
}
