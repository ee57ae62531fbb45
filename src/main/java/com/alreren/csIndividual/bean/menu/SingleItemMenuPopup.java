/*
 * Builds a full-width bottom popup with one action item, wired to the caller's click listener, and
 * a cancel item that dismisses it. A key listener closes it on the menu key, pacing the dismissal
 * through keyToggle.
 */
package com.alreren.csIndividual.bean.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alreren.csIndividual.R;

public class SingleItemMenuPopup extends PopupWindow {

	TextView firstButton, cancelButton;
	View contentView;
	/**
	 * Shared with SingleBackKeyListener, which flips it on each menu key event and dismisses the
	 * popup only while it is true.
	 */
	boolean keyToggle = false;
	
	public SingleItemMenuPopup(Context context, View.OnClickListener itemsOnClick)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService
			      (Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_select_video_single, null);

		firstButton = (TextView)contentView.findViewById(R.id.itemDelete);
		firstButton.setOnClickListener(itemsOnClick);
		firstButton.getBackground().setAlpha(255);
		
		
		
		cancelButton = (TextView)contentView.findViewById(R.id.itemCancel);
		cancelButton.getBackground().setAlpha(255);
		cancelButton.setOnClickListener(new SingleDismissListener(this));	
		

		
		this.setContentView(contentView);
		
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// A focusable popup together with focusable-in-touch-mode content lets the key listener
		// receive menu key events.
		this.setFocusable(true);
		
		this.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		
		contentView.setFocusableInTouchMode(true);
		contentView.setOnKeyListener(new SingleBackKeyListener(this));
	}
	
	public void dismissMenu()
	{
		if(this.isShowing())
		{
			this.dismiss();
		}
	}
	
	public void showAt(View parent)
	{
		this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// Resetting it here makes each showing start at the first event of a down/up pair, so one
		// press closes the popup.
		keyToggle = false;
		update();
	}
	
	public boolean isMenuShowing(){
			return this.isShowing();
	}
	
}
