/*
 * Sends a hotkey to the remote resource through MRP, using the AppFactory resource handle. Two
 * titles each get a dedicated single call. Any other title is looked up in HotKeyUtil.mapHotkey,
 * and its keys string is split on "_" into key codes.
 */
package com.alreren.csIndividual.activity;

import android.view.View;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.HotKeyUtil;
import com.alreren.csIndividual.tool.TraceLogger;

/**
 *  热键点击事件监听器
 */
class HotkeyClickListener implements View.OnClickListener {
	
	final AppViewActivity outerActivity;
	
	private final String hostkeyTitle1;

	HotkeyClickListener(AppViewActivity activity, String str){
		outerActivity = activity;
		
		hostkeyTitle1 = str;
	}

	public void onClick(View v) {
		int handle = AppFactory.getInstance().mResourceHandle;
		// keys is read even for the two special titles, which use it only for logging.
		String keys = HotKeyUtil.mapHotkey.get(hostkeyTitle1).getKeys();
		TraceLogger.logInfo("AppViewActivity", "获取点击的不是[Alt、Ctrl、Shift、Win]的热键keys = 【" + keys+"】");
		
		if(hostkeyTitle1.equals("Ctrl+Alt+Del")){ // Ctrl+Alt+Del热键
			MRP.ActKeyDown(handle, 0, 137);
		}
		else if (hostkeyTitle1.equals("Alt+F4")) {
			MRP.ActKeyDown(handle, 0, 138);
		}
		else {
			//点开热键
			String[] key_help = keys.split("_");
			int k = 0;
			int help = 0;
			for(k = 0; k < key_help.length; k++){
				help = HotKeyUtil.getHelpCode(Integer.parseInt(key_help[k]));
				TraceLogger.logInfo("AppViewActivity", "ActKeyDown_key[j] = " + key_help[k] + "|helpCode=" + help);
				MRP.ActKeyDown(handle, Integer.parseInt(key_help[k]), help);
			}
			//关闭热键
			for(k = key_help.length-1; k >= 0; k--){
				help = HotKeyUtil.getHelpCode(Integer.parseInt(key_help[k]));
				MRP.ActKeyUp(handle, Integer.parseInt(key_help[k]), help);
				TraceLogger.logInfo("AppViewActivity", "ActKeyUp_key[k] = " + key_help[k] + "|helpCode=" + help);
			}
			TraceLogger.logInfo("AppViewActivity", "热键命令："
					+ "keys="+keys+"|hostkeyTitle1="+hostkeyTitle1);
		}
	}
}
