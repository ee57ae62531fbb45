/*
 * Keeps a process-wide list of open activities so they can all be finished at once, and tells
 * network threads to stop through a shared flag. getInstance lazily creates the single instance
 * under a lock on an interned string literal.
 */
package com.alreren.csIndividual.tool.exception;

import android.app.Activity;
import android.app.Application;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

import java.util.LinkedList;
import java.util.List;

public class ExitApplication extends Application {
	private static ExitApplication instance;
	private List<Activity> activities = new LinkedList<Activity>();

	private ExitApplication() {
		TraceLogger.logInfo("ExitApplication", "实例化_ExitApplication");
	}

	public static ExitApplication getInstance() {
		synchronized ("ExitApplication") {
			if (instance == null) {
				instance = new ExitApplication();
			}
		}

		return instance;
	}

	public void addActivity(Activity activity) {
		// 移除已结束的Activity,避免持有其引用
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity a = activities.get(i);
			if (a == null || a.isFinishing()) {
				activities.remove(i);
			}
		}
		activities.add(activity);
	}

	public void finishAll() {
		// 通知各个子线程退出
		Attribute.NET_THREAD_RUNNING = false;
		try {
			// 关闭各个Activity
			for (int i = activities.size() - 1; i >= 0; i--) {
				if (activities.get(i) != null) {
					if (!activities.get(i).isFinishing()) {
						activities.get(i).finish();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(0);
		}
	}
}
