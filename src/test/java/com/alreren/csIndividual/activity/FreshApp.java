package com.alreren.csIndividual.activity;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.util.ReflectionHelpers;

/** Puts the app's process-wide state back to a fresh start between tests (one JVM runs them all). */
public final class FreshApp {
	private FreshApp() {
	}

	public static void reset() {
		ReflectionHelpers.setStaticField(SharedPreferencesHelper.class, "mSharedPreferencesHelper", null);
		ReflectionHelpers.setStaticField(Tool.class, "activityManager", null);
		Attribute.USER = new Contact();
		Attribute.CUR_LOGIN_LOG = null;
		Attribute.LOGIN_STATE = 1;
		Tool.mIsLogining = false;
		DbService.self = null;
		Attribute.DBSERVICE_LIFECYCLE = Attribute.ThreadLifecycle.DEAD;
		Attribute.CORESERVICE_LIFECYCLE = Attribute.ThreadLifecycle.DEAD;
		Attribute.RECEIVER_THREAD_LIFECYCLE = Attribute.ThreadLifecycle.DEAD;
		Attribute.SECRET_THREAD_LIFECYCLE = Attribute.ThreadLifecycle.DEAD;
	}

	/** Waits for the background tasks a screen queued on Tool.threadPool. */
	public static void awaitPool() throws InterruptedException {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) Tool.threadPool;
		for (int i = 0; i < 150 && pool.getActiveCount() > 0; i++)
			Thread.sleep(100);
	}
}
