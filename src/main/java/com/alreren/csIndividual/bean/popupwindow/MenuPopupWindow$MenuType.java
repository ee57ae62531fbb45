package com.alreren.csIndividual.bean.popupwindow;

/** 菜单类型 */
public enum MenuPopupWindow$MenuType {
	/**
	 * Selects which layout the MenuPopupWindow constructor inflates.
	 */
	MENU,// 选项,可根据需求设置图标与文字的显示模式
	RESOURCE_ICON// 资源图标,仅有图标
}
