/*
 * Forwards a choice made in the long-press menu. It closes the dialog, then passes the bound
 * computer and the chosen position to handleMenuItemClick, which looks the menu item up by that
 * index.
 */
package com.alreren.csIndividual.activity.secret;

import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.secret.SecretComputer;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    	
    	final SecretComputerLongClickListener listener;
    	private final SecretComputer computer;
		
		MenuItemClickListener(SecretComputerLongClickListener listener, SecretComputer computer) {
			this.listener = listener;
			this.computer = computer;
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			listener.activity.cancelAlertDialog();
			listener.handleMenuItemClick(computer, position);
		}
		
	}
