/*
 * Holds one entry of the application icon list: task, window and callback ids, owning pc and user,
 * display name, bitmap and disk icon path.
 */
package com.alreren.csIndividual.bean.apps;

import android.graphics.Bitmap;

/*应用程序列表的图标对象*/
public class AppIcon {
	public int id;
	public int task_id;// 应用程序所在的任务ID
	public int win_id;// 应用程序的窗口ID
	public int uID;
	public int uCallbackMessage;
	public int type = 0;
	public String pcId = "";
	public String name;
	public Bitmap icon;
	public String diskIconPath = "";
	public int userId;
	/**
	 * Sets the four ids to -1 to mark them unset; type and pcId repeat their field defaults.
	 */
	public AppIcon(){
		task_id = -1;
		win_id = -1;
		uID = -1;
		uCallbackMessage = -1;
		type = 0;
		pcId = "";
	}
	
	/**
	 * Values for type; the default 0 is TASK.
	 */
	public class Type{
		public static final int TASK = 0;
		public static final int PALLET = 1;
	}
}
