/*
 * Installs itself as the process-wide handler for uncaught exceptions. On a crash it records the
 * app version and the Build fields, then appends them with the stack trace to a log file on
 * external storage. After that it waits three seconds and kills the process. init must run first,
 * because it stores the Context that the device-info step reads and remembers the previous default
 * handler. The device-info map is shared state, filled on each crash and read right after to build
 * the log entry.
 */
package com.alreren.csIndividual.tool.exception;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.WelcomeActivity;
import com.alreren.csIndividual.tool.Attribute;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements UncaughtExceptionHandler {
	public static final String TAG = "CrashHandler";
	private static CrashHandler instance = new CrashHandler();

	/**
	 * Keyed by field name, so collecting again overwrites entries instead of adding duplicates.
	 */
	private Map<String, String> deviceInfo = new HashMap<String, String>();
	private Context context;
	private UncaughtExceptionHandler defaultHandler;

	// 确保只有一个CrashHandler实例
	private CrashHandler() {
	}

	/**
	 * Finishes the tracked activities before ending the process; if finishAll throws, the error is
	 * printed and the kill still goes ahead.
	 */
	private void killApp() {
		try {
			ExitApplication.getInstance().finishAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
		WelcomeActivity.self.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(1);
	}

	/**
	 * Returns false only for a null throwable; otherwise it collects device info, writes the log
	 * and reports the crash as handled.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		collectDeviceInfo(context);
		writeCrashLog(ex);
		return true;
	}

	String promptMessage;

	private String writeCrashLog(Throwable ex) {
		StringBuffer buf = new StringBuffer();
		String result = null;
		buf.append("*************************************************************************************************************************\n");
		buf.append("Exception Time = " + Attribute.SDF_YMDHMS.format(new Date())
				+ "\n");
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			buf.append(key + "=" + value + "\n");
		}
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// printStackTrace on the top-level throwable already includes its causes, and each cause
		// is then printed again as its own trace.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String stackTrace = writer.toString();
		buf.append(stackTrace + "\n");
		try {
			String fileName = "error.txt";
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory()
						.toString() + "/cloudsoar/3cIndividual/";

				String errorPath = path + "exp/";
				File errorDir = new File(errorPath);
				if (!errorDir.exists()) {
					errorDir.mkdirs();
					errorDir.setWritable(true);
				}
				FileOutputStream fos = new FileOutputStream(errorPath
						+ fileName, true);
				try {
					fos.write(buf.toString().getBytes());
				} finally {
					fos.close();
				}
			}
			// Set whenever no exception was thrown, also when storage is not mounted and nothing
			// was written; null only after a write failure.
			result = fileName;
		} catch (Exception e) {
			Log.e(TAG, "an error occured while writing file...", e);
		}
		return result;
	}

	public static CrashHandler getInstance() {
		return instance;
	}

	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager packageManager = ctx.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(
					ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (packInfo != null) {
				String versionName = packInfo.versionName == null ? "null"
						: packInfo.versionName;
				String versionCode = packInfo.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "an error occured when collect package info", e);
		}
		// Static fields are read with get(null); a field whose value is null fails on toString and
		// is skipped by the per-field catch, so the rest are still collected.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
				Log.d(TAG, field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				Log.e(TAG, "an error occured when collect crash info", e);
			}
		}
	}

	public void init(Context context) {
		this.context = context;
		promptMessage = this.context.getString(R.string.unkownExcpAndEixt);
		// Keeps the previous handler so a null throwable can still be passed on to it.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// A non-null throwable always takes the else branch: a three-second pause, then killApp.
		// The default handler is reached only for a null throwable, and with no default handler a
		// null one is killed too.
		if (!handleException(ex) && defaultHandler != null) {
			writeCrashLog(ex);
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				writeCrashLog(e);
				Log.e(TAG, "error : ", e);
			}
			killApp();
		}
	}
}
