/*
 * Html.ImageGetter that turns each img source in parsed HTML into a drawable resource, sized to
 * the item's expressionWh.
 */
package com.alreren.csIndividual.bean.secret;

import android.graphics.drawable.Drawable;
import android.text.Html;

class ExpressionImageGetter implements Html.ImageGetter {
	final ViewSecretChatItem item;

	ExpressionImageGetter(ViewSecretChatItem item) {
		this.item = item;
	}

	@Override
	public Drawable getDrawable(String source) {
		// The source is a drawable resource id
		int id = Integer.parseInt(source);
		Drawable drawable = item.mContext.getResources().getDrawable(id);
		// These bounds size the inline image; for example, an expressionWh of 40 gives a 40 by 40
		// square.
		drawable.setBounds(0, 0, item.expressionWh, item.expressionWh);
		return drawable;
	}
}
