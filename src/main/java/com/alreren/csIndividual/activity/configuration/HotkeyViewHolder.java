/*
 * Holds a hotkey row's container, check mark and title views, stored as the row's tag so getView
 * looks them up only when the row is first inflated.
 */
package com.alreren.csIndividual.activity.configuration;

import android.widget.FrameLayout;
import android.widget.TextView;

 class HotkeyViewHolder {
	 FrameLayout container; /* 整个内容的容器 */
	 TextView checkIcon; /* 热键快捷方式的check 图标 */
	 TextView titleView; /* 热键快捷方式的名称文字图标 */
}
