/*
 * Passes soft-keyboard input to the MRP layer as MRP.ActInputString calls or as
 * ActKeyDown/ActKeyUp pairs. Each call reads the resource handle from AppFactory again. A single
 * character is sent as a virtual key when Tool maps it, wrapped in Shift or in the first held
 * hotkey from AppViewActivity when one applies. Longer text, and characters with no mapping, are
 * sent as UTF-8 bytes. Held hotkeys are released after each commit, so a key combination applies
 * to one character only.
 */
package com.alreren.csIndividual.tool.input;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.HotKeyUtil;
import com.alreren.csIndividual.tool.Tool;

import java.util.Arrays;

public class SoftKeyInputConnection extends BaseInputConnection {

	/** 打印日志的tag */
	final String tag = "MyInputConnection";
	/** 存放字符串的byte数组 */
	private byte[] textBuffer = null;
	/** 资源句柄 */
	private int resourceHandle = -1;
	
	public SoftKeyInputConnection(View targetView, boolean fullEditor) {
		super(targetView, fullEditor);
	}

	/** 取消所有按下的热键 */
	private void clearDownHotkeys(){
		if(AppViewActivity.self != null && AppViewActivity.self.downHotkeys.size() > 0){
			for(String key:AppViewActivity.self.downHotkeys.keySet()){
				AppViewActivity.self.downHotkeys.get(key).setBackgroundResource(R.drawable.hotkey_keybut1);
			}
			AppViewActivity.self.downHotkeys.clear();
		}
	}
	
	/** 模拟按键 */
	public void pressKey(int keyCode){
		// Down then up with no modifier, which makes one full key press.
		resourceHandle=AppFactory.getInstance().mResourceHandle;
		MRP.ActKeyDown(resourceHandle, keyCode, 0);
		MRP.ActKeyUp(resourceHandle, keyCode, 0);
	}
	
	@Override
	public boolean commitText(CharSequence input_text, int pos) {
		Log.d(tag,"进入commitText方法中");

		resourceHandle=AppFactory.getInstance().mResourceHandle;
		try {
			String text = input_text.toString();

            Log.d(tag,"commitText方法中刚进入时input_text = 【"+input_text+"】");
			
			// Text longer than one character, such as a composed phrase, skips key mapping and is
			// sent as one UTF-8 string.
			if(text.length() > 1){
				textBuffer = text.getBytes("utf-8");
				MRP.ActInputString(resourceHandle, textBuffer, textBuffer.length, 0);
				// 发送后把byte数组存放的字符清空
				Arrays.fill(textBuffer, (byte) 0);
			}else if(text.length() == 1){
				int keyCode = Tool.getKeyCode(text);

                Log.d(tag,"commitText方法中input_text长度为1时，对应的keyCode =  【"+keyCode+"】");
				
				// A keyCode of 0 or less means Tool has no virtual key for this character, so the
				// else branch sends it as a string.
				if(keyCode > 0){ // 名称对应的虚拟键值存在
					// 判断是否有组合键按下
					if(AppViewActivity.self != null && AppViewActivity.self.downHotkeys.size() > 0){
						// 取出第一组组合键
						String downHotkey = AppViewActivity.self.downHotkeys.keySet().iterator().next();
						// The hotkey's stored key string is parsed as a virtual key. It is pressed
						// first and released last around the character, each time with the same
						// help code.
						int helpCode = HotKeyUtil.getHelpCode(Integer.parseInt(HotKeyUtil.mapHotkey.get(downHotkey).getKeys()));
						MRP.ActKeyDown(resourceHandle, Integer.parseInt(HotKeyUtil.mapHotkey.get(downHotkey).getKeys()), helpCode);
						MRP.ActKeyDown(resourceHandle, keyCode, 0);
						MRP.ActKeyUp(resourceHandle, keyCode, 0);
						MRP.ActKeyUp(resourceHandle, Integer.parseInt(HotKeyUtil.mapHotkey.get(downHotkey).getKeys()), helpCode);
						Log.d(tag, "组合键："+downHotkey+"_"+Integer.parseInt(HotKeyUtil.mapHotkey.get(downHotkey).getKeys())+"_"+helpCode+"||"+text);
					}else{
						// A character listed in keyValue_shift is typed with Shift (16) held
						// around it; one in neither table sends nothing.
						if(Tool.keyValue_shift.containsKey("KEY_CODE_"+text)){
							// 16为Shift的虚拟键值
							MRP.ActKeyDown(resourceHandle, 16, 0);
							MRP.ActKeyDown(resourceHandle, keyCode, 0);
							MRP.ActKeyUp(resourceHandle, keyCode, 0);
							MRP.ActKeyUp(resourceHandle, 16, 0);
						}else if(Tool.keyValue.containsKey("KEY_CODE_"+text)){
							MRP.ActKeyDown(resourceHandle, keyCode, 0);
							MRP.ActKeyUp(resourceHandle, keyCode, 0);
						}
					}
				}else{
					// 名称对应的虚拟键值不存在，直接发送
					textBuffer = text.getBytes("utf-8");
					MRP.ActInputString(resourceHandle, textBuffer, textBuffer.length, 0);
					// 发送后把byte数组存放的字符清空
					Arrays.fill(textBuffer, (byte) 0);
				}
			}
			// Reached after every branch, including empty text, but skipped when an exception is
			// thrown.
			clearDownHotkeys();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reports success to the input method even when sending failed.
		return true;
	}

	@Override
	public boolean sendKeyEvent(KeyEvent event) {
        Log.d(tag,"进入sendKeyEvent方法中");
		
		resourceHandle=AppFactory.getInstance().mResourceHandle;
        Log.d(tag,"软键盘按键_event.getAction()="+event.getAction());
		// On ACTION_DOWN, delete, the four arrows and enter become full key presses of 8, 38, 40,
		// 37, 39 and 13; other keys are ignored here.
		switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
			
				// 安卓键值转换为对应的虚拟键值
				switch(event.getKeyCode()){
					case KeyEvent.KEYCODE_DEL : 
						pressKey(8);
					break;
					case KeyEvent.KEYCODE_DPAD_UP : 
						pressKey(38);
					break;
					case KeyEvent.KEYCODE_DPAD_DOWN : 
						pressKey(40);
					break;
					case KeyEvent.KEYCODE_DPAD_LEFT : 
						pressKey(37);
					break;
					case KeyEvent.KEYCODE_DPAD_RIGHT : 
						pressKey(39);
					break;
					case KeyEvent.KEYCODE_ENTER : 
						pressKey(13);
					break;
					default:
					break;
				}
			
			break;
			// Digit keys are handled on ACTION_UP instead; for example KEYCODE_7 becomes the
			// string "7" sent through ActInputString, while "-1" marks a key that is not a digit.
			case KeyEvent.ACTION_UP:
				String mykey = "-1" ;
				switch(event.getKeyCode()){
					case KeyEvent.KEYCODE_0 : 
						mykey = "0" ;
					break;
					case KeyEvent.KEYCODE_1 : 
						mykey = "1" ;
					break;
					case KeyEvent.KEYCODE_2 : 
						mykey = "2" ;
					break;
					case KeyEvent.KEYCODE_3 : 
						mykey = "3" ;
					break;
					case KeyEvent.KEYCODE_4 : 
						mykey = "4" ;
					break;
					case KeyEvent.KEYCODE_5 : 
						mykey = "5" ;
					break;
					case KeyEvent.KEYCODE_6 : 
						mykey = "6" ;
					break;
					case KeyEvent.KEYCODE_7 : 
						mykey = "7" ;
					break;
					case KeyEvent.KEYCODE_8 : 
						mykey = "8" ;
					break;
					case KeyEvent.KEYCODE_9 : 
						mykey = "9" ;
					break;
					default:
					break;
				}

				if(!"-1".equals(mykey)){//如果是软件盘数字键
					try {
						textBuffer = mykey.getBytes("utf-8");
						MRP.ActInputString(resourceHandle, textBuffer, textBuffer.length, 0);
						Arrays.fill(textBuffer, (byte) 0);
					} catch (Exception e) {
					}
				}
			
			break;
			default:
			break;
		}
		
		// After being mirrored to MRP, the event is still handed to BaseInputConnection.
		return super.sendKeyEvent(event);
	}

}
