/*
 * Html.ImageGetter that turns an img tag's source, a drawable resource id written in decimal, into
 * a square drawable that is expressionWh pixels wide.
 */
package com.alreren.csIndividual.bean.chat;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
* 替换html中的数字表情为图片
*/
 class ExpressionImageGetter implements Html.ImageGetter{
    final ViewChatItem item;
    
    ExpressionImageGetter(ViewChatItem item){
    	this.item = item;
    }
    
    @Override
    public Drawable getDrawable(String source) {
	        // A source that is not a number throws NumberFormatException out of the HTML parse.
	        int id = Integer.parseInt(source);
	        Drawable d = item.mContext.getResources().getDrawable(id);
	        d.setBounds(0, 0, item.expressionWh, item.expressionWh);
	        return d;
    	}
   }
