/*
 * Builds a full-width bottom popup menu from a layout with two action items and a cancel item.
 * Both actions share the caller's click listener, cancel and the menu key close it, and showAt
 * pins it to the bottom center of a parent's window.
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

public class SaveVideoMenuPopup extends PopupWindow {

	TextView firstButton,secondButton, cancelButton;
	View contentView;
	
	public SaveVideoMenuPopup(Context context, View.OnClickListener itemsOnClick)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService
			      (Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.popup_select_video, null);

		firstButton = (TextView)contentView.findViewById(R.id.itemDownload);
		// Both items get the same listener, so it must tell them apart by view id.
		firstButton.setOnClickListener(itemsOnClick);
		firstButton.getBackground().setAlpha(255);
		
		secondButton = (TextView)contentView.findViewById(R.id.tvModifyFace);
		secondButton.setOnClickListener(itemsOnClick);
		secondButton.getBackground().setAlpha(255);
		
		cancelButton = (TextView)contentView.findViewById(R.id.itemCancel);
		cancelButton.getBackground().setAlpha(255);
		cancelButton.setOnClickListener(new SaveVideoDismissListener(this));	
		

		
		this.setContentView(contentView);
		
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Focus lets the popup's content receive key events, and with focusable-in-touch-mode set
		// on the content view the menu key listener can fire.
		this.setFocusable(true);
		
		this.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		
		contentView.setFocusableInTouchMode(true);
		contentView.setOnKeyListener(new SaveVideoBackKeyListener(this));
	}
	
	public void dismissMenu()
	{
		// Checking isShowing first makes a call while hidden do nothing.
		if(this.isShowing())
		{
			this.dismiss();
		}
	}
	
	public void showAt(View parent)
	{
		this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		update();
	}
	
}
