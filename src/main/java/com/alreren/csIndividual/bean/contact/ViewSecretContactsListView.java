/*
 * A ListView that measures itself to the full height of all its rows, so that inside a scrolling
 * parent it shows every contact without scrolling on its own.
 */
package com.alreren.csIndividual.bean.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ViewSecretContactsListView extends ListView {

	public ViewSecretContactsListView(Context context) {
		super(context);
	}
	public ViewSecretContactsListView(Context context,
			AttributeSet attrs) {
		super(context, attrs);
	}
	public ViewSecretContactsListView(Context context,
			AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is a very large bound that still fits in MeasureSpec's size bits,
		// so AT_MOST lets every row be measured.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		//修正高度
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
}
