/*
 * Turns touches on the letter index bar into list jumps. The touch y divided by the letter height
 * picks a letter, e.g. y 45 with 20 px letters gives entry 2. The hint shows that letter, and if
 * the adapter maps it to a position, the list scrolls so that row sits at the top. The hint
 * appears on down and hides on up; every event is consumed.
 */
package com.alreren.csIndividual.activity.main;

import android.view.MotionEvent;
import android.view.View;

class IndexTouchListener implements View.OnTouchListener {
	
	final ContactFragment owner;
	
	IndexTouchListener(ContactFragment owner){
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		int index = (int) ((event.getY() / owner.indexItemHeight));
		if(index > -1 && index < com.alreren.csIndividual.tool.Attribute.index.length){
			String key = com.alreren.csIndividual.tool.Attribute.index[index];
			owner.indexHint.setText(key);
			if (owner.adapter.getIndexPositions().containsKey(key)) {
				int pos = owner.adapter.getIndexPositions().get(key);
				owner.contactList.setSelectionFromTop(pos, 0);
				owner.indexHint.setText(key);
			}
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			owner.indexHint.setVisibility(View.VISIBLE);
			break;
		case MotionEvent.ACTION_UP:
			owner.indexHint.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		return true;
	}
}
