/*
 * Handles a click on a list row's default-computer toggle. Checking it stores the row's computer
 * as the default in the activity's computerCache and in AppFactory, and unchecking clears both.
 * The list is then asked to redraw, and DbService is asked to persist the change.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Message;
import android.view.View;
import android.widget.ToggleButton;

import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.service.db.DbService;

class DefaultComputerToggleListener implements View.OnClickListener {
	
	final SecretComputerAdapter adapter;
	private final SecretComputer computer;
	
	DefaultComputerToggleListener(SecretComputerAdapter adapter, SecretComputer computer) {
		this.adapter = adapter;
		this.computer = computer;
	}

	@Override
	public void onClick(View v) {
		Message msg = Message.obtain();
		msg.what = MessageType.UPDATE_DEFAULT_SECRET_PC;
		// The toggle has already flipped when onClick runs, so isChecked gives the new state; in
		// the unchecked branch msg.obj stays null.
		if(((ToggleButton)v).isChecked()){
			adapter.activity.computerCache.put(adapter.activity.defaultKey, computer);
			AppFactory.getInstance().mDefaultSecretComputer = computer;
			msg.obj = computer.pc_id;
		}else{
			adapter.activity.computerCache.remove(adapter.activity.defaultKey);
			AppFactory.getInstance().mDefaultSecretComputer = null;
		}
		// Message 1 asks the list activity to redraw, so every row's toggle is checked again
		// against the new default.
		adapter.activity.handle.sendEmptyMessage(1);
		//更新数据库    
		DbService.self.handler.sendMessage(msg);
	}
	
}
