/*
 * Long-pressing a computer opens a single-choice dialog titled with its name. The menu holds one
 * entry, and its command 1 opens SecretComputerInfoActivity with the computer passed as the
 * serializable extra secretComputer. The menu list is rebuilt on each long press, and
 * MenuItemClickListener maps the picked position back into it through handleMenuItemClick.
 */
package com.alreren.csIndividual.activity.secret;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.dialog.DialogSingleChoice;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceStringAdapter;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.ArrayList;
import java.util.List;

class SecretComputerLongClickListener implements AdapterView.OnItemLongClickListener {
		    	
	    	final SecretComputerListActivity activity;
	    	/**
	    	 * This list is shared between the dialog adapter and handleMenuItemClick, so the
	    	 * position chosen in the dialog indexes this same list.
	    	 */
	    	List<DialogSingleChoiceMenuItem> menuItems;
			
			SecretComputerLongClickListener(SecretComputerListActivity activity) {
				this.activity = activity;
				menuItems = new ArrayList<DialogSingleChoiceMenuItem>();
			}
			
			final void handleMenuItemClick(SecretComputer cur, int selectedIndex){
				TraceLogger.logInfo("SecretComputerListActivity", "dialogListItemClick_selectedIndex = "+selectedIndex);
				// The null check covers only null entries; an index outside the list makes get
				// throw.
				DialogSingleChoiceMenuItem item = menuItems.get(selectedIndex);
				if(item == null){
					return;
				}
				// Commands other than 1 do nothing.
				switch(item.menuCommand){
				case 1:{
					Intent intent = new Intent(activity, SecretComputerInfoActivity.class);
					Bundle data = new Bundle();    
			        data.putSerializable("secretComputer", cur);
			        intent.putExtras(data);
					activity.dropToNextActivity(intent);
					break;
					}
				}
			}
			
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				final SecretComputer cur = activity.computers.get(position);
				TraceLogger.logInfo("SecretComputerListActivity", "长按私密电脑："+cur.name);
				// Clearing first keeps a single entry instead of adding one more on every long
				// press.
				menuItems.clear();
				menuItems.add(new DialogSingleChoiceMenuItem(0,"查看详情",1));
				DialogSingleChoice dialog = new DialogSingleChoice(activity);
				dialog.setTitleText(cur.name)
				.setAdapter(new DialogSingleChoiceStringAdapter(activity, menuItems))
				.setOnItemClickListener(new MenuItemClickListener(this, cur));
				activity.showAlertDialog(dialog, true, true, 1);
				// Returning false reports the long press as not consumed.
				return false;
			}
			
		}
