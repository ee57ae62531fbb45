/*
 * Supplies drawables for img tags in Html text. It treats each src as an integer resource id and
 * sizes the image as a square of the fragment's itemHeight.
 */
package com.alreren.csIndividual.activity.main;

import android.graphics.drawable.Drawable;
import android.text.Html;

/** 此类用于显示Html文本信息中的图片信息 */
class ResourceImageGetter implements Html.ImageGetter {
    final ConversationListAdapter adapter;

    ResourceImageGetter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String id) {
        // A non-numeric src throws NumberFormatException here.
        final int drawableId = Integer.parseInt(id);
        final Drawable drawable = this.adapter.context.getResources().getDrawable(drawableId);
        // 图片太大，设定太小
        drawable.setBounds(0, 0, adapter.fragment.itemHeight, adapter.fragment.itemHeight);
        return drawable;
    }
}
