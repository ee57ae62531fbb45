package com.alreren.csIndividual.bean.popupwindow;

/** 显示位置 */
public enum MenuPopupWindow$Position {
	/**
	 * Read by MenuPopupWindow.show() to choose the animation style and placement.
	 */
	LEFT_TOP, // 左上角
	MIDDLE_TOP, // 中上角
	RIGHT_TOP, // 右上角
	LEFT_BOTTOM, // 左下角
	MIDDLE_BOTTOM, // 中下角
	RIGHT_BOTTOM // 右下角
}
