/*
 * Orders AppIcon objects by ascending type by subtracting their type fields, and logs each
 * comparison. compare casts both arguments, so the sorted collection must hold only AppIcon items.
 */
package com.alreren.csIndividual.activity;

import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.Comparator;

/**
 * 状态栏图标比较器
 */
class AppIconComparator implements Comparator{
	final AppViewActivity outerActivity;
	
	AppIconComparator(AppViewActivity activity){
		outerActivity = activity;
	}
	
	public int compareIcons(AppIcon icon1, AppIcon icon2) {
		// For example, types 0 and 2 give -2, which places the type 0 icon first.
		int res = icon1.type - icon2.type;
		TraceLogger.logInfo("AppViewActivity", icon1.name+"和"+icon2.name+"比较_返回_rtn"+res);

		return res;
	}

	public int compare(Object object1, Object object2) {
			return compareIcons((AppIcon) object1, (AppIcon) object2);
	}
}
