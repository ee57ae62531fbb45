// Stand-in for the Android device that hosts the app (a plain stand-in; Robolectric is the host),
// run by stubs/start: what it does is in the class comment below.
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v4.view.ViewPager;

import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.Tool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the Android device that hosts the app (a plain stand-in: Robolectric is the host).
 * It starts the manifest's launcher activity, runs the main looper and the clock in real time, starts
 * the activities and services the app asks for, prints each screen, dialog, popup and toast, and
 * reads the user's actions from standard input, one a line, until the input ends:
 * tap ID | longtap ID | hold ID SECONDS | row N [LIST_ID] | longrow N [LIST_ID] | type ID TEXT |
 * swipe left|right (the pager that shows) | back | menu | wait SECONDS | show | png FILE | result CODE [PATH_OR_URI] |
 * pull ID | taptext TEXT | touch ID FRACTION | ime TEXT | imekey NAME | framepng FILE | home | launch | restart | net off|on | quit
 * Its network is Wi-Fi; it prints each notification posted. When the app calls System.exit the app
 * ends (its screens, services, threads and links go, its data stays) and the device waits for restart.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {

	static final PrintStream out = System.out;
	final LinkedBlockingQueue<String> input = new LinkedBlockingQueue<String>();
	static final String END = "\u0000end";

	public static void main(String[] args) throws Exception {
		// The app's System.exit ends the app, not the device: it throws AppExit back into the app.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				StackTraceElement[] stack = new Throwable().getStackTrace();
				int i = 0;
				while (i < stack.length && !stack[i].getClassName().equals("java.lang.Runtime"))
					i++;
				while (i < stack.length && stack[i].getClassName().startsWith("java.lang."))
					i++;
				if (i < stack.length && !stack[i].getClassName().startsWith("stubs.Device")) {
					System.setProperty("device.exit", status + ") in " + stack[i].getClassName() + "." + stack[i].getMethodName());
					throw new AppExit(status);
				}
			}
		});
		try {
			StandInServers.start();
		} catch (java.net.BindException e) {
			System.out.println("[device] the stand-in servers already run (another device started them)");
		}
		Result result = JUnitCore.runClasses(Device.class);
		if (!result.wasSuccessful())
			result.getFailures().forEach(f -> f.getException().printStackTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** What the app's System.exit throws back into the app (its process ends there). */
	public static class AppExit extends Error {
		AppExit(int status) {
			super("System.exit(" + status + ")");
		}
	}

	/** One activity on the stack, with what started it. */
	static class Task {
		ActivityController<? extends Activity> controller;
		Activity activity;
		int requestCode = -1;
	}

	final List<Task> stack = new ArrayList<Task>();
	final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<Class<?>, ServiceController<? extends Service>>();
	Application app;
	long lastTick;
	int toasts;
	String lastWindows = "", lastDump = "";
	Task waitingForOtherApp;
	int startId;

	@Test
	public void run() throws Exception {
		// The reader lives in the sandbox (Robolectric's class loader), beside the queue it fills.
		Thread reader = new Thread(new Runnable() {
			public void run() {
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
					for (String line; (line = in.readLine()) != null;)
						input.put(line);
					input.put(END);
				} catch (Exception e) {
					input.add(END);
				}
			}
		}, "device-input");
		reader.setDaemon(true);
		reader.start();
		deviceThreads.addAll(Thread.getAllStackTraces().keySet());
		deviceCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
		app = RuntimeEnvironment.getApplication();
		stubs.device.Phone.setUp(app);
		// The device's log (logcat) goes to a file, so that the screens stay readable.
		ShadowLog.stream = new PrintStream(new FileOutputStream(System.getProperty("device.log", "target/device.log")), true, "UTF-8");
		network(true);
		launch();
		lastTick = System.currentTimeMillis();
		long waitUntil = 0;
		while (true) {
			tick();
			if (System.currentTimeMillis() < waitUntil)
				continue;
			String line = input.poll(20, java.util.concurrent.TimeUnit.MILLISECONDS);
			if (line == null)
				continue;
			if (line.equals(END) || line.trim().equals("quit"))
				break;
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			out.println("> " + line);
			try {
				if (held != null)
					release();
				waitUntil = act(line);
			} catch (Throwable e) {
				if (!appEnded())
					out.println("[device] could not do that: " + e);
			}
			settle(300);
			if (!windows().isEmpty())
				frame();
			printWindows(true);
		}
		out.println("[device] input ended");
	}

	/** Runs the looper and the clock for the given real time. */
	void settle(long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			tick();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	void tick() throws Exception {
		long now = System.currentTimeMillis();
		long elapsed = Math.max(0, now - lastTick);
		lastTick = now;
		try {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed));
			if (appEnded() || ended)
				return;
			handleServices();
			handleActivities();
		} catch (Throwable e) {
			// The app's System.exit threw AppExit out of the looper.
			if (!appEnded())
				throw e;
			return;
		}
		reportTopTask();
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			out.println("[toast] " + ShadowToast.getTextOfLatestToast());
		}
		printNotifications();
		printWindows(false);
	}

	Object taskTop;
	/** The device's home screen is on top (the app runs in the background), or the app has ended. */
	boolean atHome, ended;
	static final ComponentName LAUNCHER = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");

	/** Tells the activity manager which screen is on top, as a device's does: the app's or the home screen. */
	void reportTopTask() {
		Activity now = atHome || stack.isEmpty() ? null : top().activity;
		Object shown = now == null ? LAUNCHER : now;
		if (shown == taskTop)
			return;
		taskTop = shown;
		ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
		info.topActivity = now == null ? LAUNCHER : now.getComponentName();
		info.baseActivity = now == null ? LAUNCHER : stack.get(0).activity.getComponentName();
		info.numActivities = now == null ? 1 : stack.size();
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(info));
	}

	final java.util.Set<Notification> notified = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Notification, Boolean>());

	/** Prints each notification the app posts, as the device's status bar shows it. */
	void printNotifications() {
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
			if (notified.add(n))
				out.println("[notification] " + (n.tickerText == null ? "" : n.tickerText + " | ")
						+ n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	void handleActivities() throws Exception {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			int requestCode = -1;
			if (!stack.isEmpty()) {
				ShadowActivity.IntentForResult r = shadowOf(top().activity).peekNextStartedActivityForResult();
				if (r != null && r.intent.filterEquals(intent)) {
					shadowOf(top().activity).getNextStartedActivityForResult();
					requestCode = r.requestCode;
				}
			}
			startActivity(intent, requestCode);
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Task task = stack.get(i);
			if (!task.activity.isFinishing())
				continue;
			boolean wasTop = i == stack.size() - 1;
			stack.remove(i);
			if (wasTop)
				task.controller.pause().stop();
			task.controller.destroy();
			out.println("[device] finished " + task.activity.getClass().getSimpleName());
			if (wasTop && !stack.isEmpty()) {
				Task back = top();
				if (task.requestCode >= 0)
					shadowOf(back.activity).receiveResult(task.activity.getIntent(),
							shadowOf(task.activity).getResultCode(), shadowOf(task.activity).getResultIntent());
				back.controller.restart().resume();
			}
		}
		if (stack.isEmpty() && !atHome) {
			atHome = true;
			out.println("[device] the app has no screen left: the home screen shows (launch starts the app again)");
		}
	}

	/** When the app has called System.exit, ends it as its process would end. */
	boolean appEnded() {
		String exit = System.getProperty("device.exit");
		if (exit == null)
			return false;
		System.clearProperty("device.exit");
		if (ended)
			return true;
		out.println("[device] the app called System.exit(" + exit + ": it ends (its data stays; restart starts it again)");
		endApp();
		return true;
	}

	/** The threads that ran before the app started (the device's own, the host's) and the host's crash handler. */
	final java.util.Set<Thread> deviceThreads = new java.util.HashSet<Thread>();
	Thread.UncaughtExceptionHandler deviceCrashHandler;

	/** Ends the app as its process ends: its screens, services, windows, threads and links go; its files stay. */
	@SuppressWarnings("deprecation")
	void endApp() {
		// The app's threads (started in its sandbox since the device started) end with its process, and its
		// crash handler with them.
		Thread.setDefaultUncaughtExceptionHandler(deviceCrashHandler);
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (!deviceThreads.contains(t) && t != Thread.currentThread() && t.getContextClassLoader() == Device.class.getClassLoader()) {
				// A thread stopped inside a lock may fail on its way out; a dead process reports nothing.
				t.setUncaughtExceptionHandler((dead, e) -> { });
				t.stop();
			}
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.get(i).controller;
			try {
				if (i == stack.size() - 1 && !atHome)
					c.pause().stop();
				c.destroy();
			} catch (Throwable e) {
				out.println("[device] " + stack.get(i).activity.getClass().getSimpleName() + " did not end cleanly: " + e);
			}
		}
		stack.clear();
		for (ServiceController<? extends Service> c : services.values())
			try {
				c.destroy();
			} catch (Throwable e) {
				out.println("[device] a service did not end cleanly: " + e);
			}
		services.clear();
		for (View v : WindowManagerGlobal.getInstance().getWindowViews())
			WindowManagerGlobal.getInstance().removeView(v, true);
		while (shadowOf(app).getNextStartedActivity() != null || shadowOf(app).getNextStartedService() != null
				|| shadowOf(app).getNextStoppedService() != null)
			continue;
		new StandInShadows().reset(null);
		waitingForOtherApp = null;
		atHome = false;
		ended = true;
		reportTopTask();
	}

	/** Starts the app from its launcher icon: brings its screens back, or starts its launcher activity. */
	void launch() throws Exception {
		if (atHome && !stack.isEmpty()) {
			atHome = false;
			top().controller.restart().resume();
			out.println("[device] the app comes back to the front");
			lastWindows = "";
			return;
		}
		if (ended) { // a new process: the app's static state starts fresh; the old one's handler and dialog went with it
			UiHandler dead = Tool.mUiHandler;
			if (dead != null) {
				dead.removeCallbacksAndMessages(null);
				ReflectionHelpers.setField(Handler.class, dead, "mQueue", null);
				Tool.mUiHandler = null;
			}
			Tool.mProgressDialog = null;
			com.alreren.csIndividual.activity.FreshApp.reset();
		}
		atHome = ended = false;
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		out.println("[device] launching " + launch.getComponent().getClassName());
		startActivity(launch, -1);
	}

	/** The device's network: Wi-Fi, or none; the app hears of each change by the connectivity broadcast. */
	void network(boolean on) throws Exception {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(on ? wifi : null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, on ? wifi : ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		// The device's ping (stubs/host/bin/ping) answers as this file says.
		String state = System.getenv("DEVICE_NET");
		if (state != null)
			java.nio.file.Files.write(new File(state).toPath(), (on ? "on\n" : "off\n").getBytes("UTF-8"));
		if (lastTick == 0)
			return;
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		change.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, on ? wifi : null);
		change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !on);
		app.sendBroadcast(change);
		out.println("[device] network " + (on ? "on (Wi-Fi)" : "off"));
	}

	int shotCount;

	void startActivity(Intent intent, int requestCode) throws Exception {
		ComponentName component = intent.getComponent();
		if (component == null) {
			ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
			if (info != null && info.activityInfo != null && app.getPackageName().equals(info.activityInfo.packageName))
				component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
		}
		if (component == null || !component.getPackageName().equals(app.getPackageName())) {
			out.println("[device] the app asks another app of the device: " + intent + stubs.device.Phone.outputOf(intent)
					+ (requestCode >= 0 ? " (answer with: result CODE [PATH_OR_URI])" : ""));
			if (requestCode >= 0) {
				waitingForOtherApp = top();
				waitingForOtherApp.requestCode = requestCode;
				otherAppIntent = intent;
			}
			return;
		}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
			if (bringBack(cls, intent, app.getPackageManager().getActivityInfo(component, 0).launchMode))
				return;
			Task task = new Task();
			task.requestCode = requestCode;
			if (!stack.isEmpty())
				top().controller.pause();
			task.controller = Robolectric.buildActivity(cls, intent);
			task.activity = task.controller.get();
			stack.add(task);
			task.controller.setup();
			if (stack.size() > 1) {
				Task below = stack.get(stack.size() - 2);
				if (!below.activity.isFinishing())
					below.controller.stop();
			}
			out.println("[device] started " + cls.getSimpleName());
			printWindows(false);
			String shots = System.getProperty("device.shots");
			if (shots != null)
				png(new File(shots, String.format("%02d-%s.png", ++shotCount, cls.getSimpleName())));
		} catch (ClassNotFoundException e) {
			out.println("[device] no such activity: " + component.getClassName());
		}
	}

	/**
	 * The manifest's launch modes, as a device's activity manager keeps them: a singleTask screen
	 * already on the stack comes back (the screens above it end), a singleTop one on top stays; each
	 * takes the new intent.
	 */
	boolean bringBack(Class<? extends Activity> cls, Intent intent, int launchMode) throws Exception {
		int at = stack.size() - 1;
		if (launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)
			while (at >= 0 && (stack.get(at).activity.getClass() != cls || stack.get(at).activity.isFinishing()))
				at--;
		if (launchMode == ActivityInfo.LAUNCH_MULTIPLE || at < 0 || stack.get(at).activity.getClass() != cls)
			return false;
		Task found = stack.get(at);
		boolean wasTop = found == top();
		for (boolean resumed = true; top() != found; resumed = false) {
			Task above = stack.remove(stack.size() - 1);
			if (resumed)
				above.controller.pause().stop();
			above.controller.destroy();
			out.println("[device] finished " + above.activity.getClass().getSimpleName());
		}
		if (wasTop)
			found.controller.pause().newIntent(intent).resume();
		else
			found.controller.restart().newIntent(intent).resume();
		out.println("[device] brought back " + cls.getSimpleName());
		return true;
	}

	Intent otherAppIntent;

	void handleServices() {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			Class<? extends Service> cls = serviceClass(intent);
			if (cls == null)
				continue;
			ServiceController<? extends Service> controller = services.get(cls);
			if (controller == null) {
				controller = Robolectric.buildService(cls, intent).create();
				services.put(cls, controller);
				out.println("[device] started service " + cls.getSimpleName());
			}
			controller.withIntent(intent).startCommand(0, ++startId);
		}
		while ((intent = shadowOf(app).getNextStoppedService()) != null) {
			Class<? extends Service> cls = serviceClass(intent);
			ServiceController<? extends Service> controller = cls == null ? null : services.remove(cls);
			if (controller != null) {
				controller.destroy();
				out.println("[device] stopped service " + cls.getSimpleName());
			}
		}
	}

	@SuppressWarnings("unchecked")
	Class<? extends Service> serviceClass(Intent intent) {
		ComponentName component = intent.getComponent();
		if (component == null) {
			ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
			if (info == null || info.serviceInfo == null) {
				out.println("[device] no service answers " + intent);
				return null;
			}
			component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
		}
		try {
			return (Class<? extends Service>) Class.forName(component.getClassName());
		} catch (ClassNotFoundException e) {
			out.println("[device] no such service: " + component.getClassName());
			return null;
		}
	}

	Task top() {
		return stack.get(stack.size() - 1);
	}

	/** The windows that show, bottom first: the top activity, then dialogs and popups. */
	List<View> windows() {
		if (atHome || ended)
			return new ArrayList<View>();
		List<View> below = new ArrayList<View>();
		for (Task t : stack)
			if (t != top())
				below.add(t.activity.getWindow().peekDecorView());
		List<View> shown = new ArrayList<View>();
		for (View v : WindowManagerGlobal.getInstance().getWindowViews())
			if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow() && !below.contains(v))
				shown.add(v);
		return shown;
	}

	View topWindow() {
		List<View> w = windows();
		return w.isEmpty() ? null : w.get(w.size() - 1);
	}

	void printWindows(boolean always) {
		StringBuilder sb = new StringBuilder();
		List<View> w = windows();
		for (int i = 0; i < w.size(); i++) {
			View root = w.get(i);
			sb.append(i == 0 && !stack.isEmpty() ? "== Screen: " + top().activity.getClass().getSimpleName()
					: "== " + windowKind(root)).append(" ==\n");
			dump(root, sb);
		}
		String dumped = sb.toString();
		String shape = windowsShape(w);
		if (!shape.equals(lastWindows) || (always && !dumped.equals(lastDump))) {
			lastWindows = shape;
			lastDump = dumped;
			out.print(dumped);
			out.flush();
		}
	}

	String windowsShape(List<View> w) {
		StringBuilder sb = new StringBuilder();
		for (View v : w)
			sb.append(System.identityHashCode(v)).append(',');
		if (!stack.isEmpty())
			sb.append(System.identityHashCode(top().activity));
		return sb.toString();
	}

	static String windowKind(View root) {
		ViewGroup.LayoutParams lp = root.getLayoutParams();
		if (lp instanceof WindowManager.LayoutParams) {
			int type = ((WindowManager.LayoutParams) lp).type;
			if (type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
					|| type == WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
				return "Popup";
		}
		return "Dialog";
	}

	static void dump(View v, StringBuilder sb) {
		if (!v.isShown())
			return;
		String id = idName(v);
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			String text = t.getText() == null ? "" : t.getText().toString();
			if (text.isEmpty() && t instanceof EditText && t.getHint() != null)
				text = "(hint) " + t.getHint();
			if (!text.isEmpty() || id != null)
				sb.append("  ").append(id == null ? "" : "[" + id + "] ").append(v.getClass().getSimpleName())
						.append(" \"").append(text.replace('\n', ' ')).append("\"\n");
		} else if (v instanceof AdapterView) {
			AdapterView<?> a = (AdapterView<?>) v;
			sb.append("  ").append(id == null ? "" : "[" + id + "] ").append(v.getClass().getSimpleName())
					.append(": ").append(a.getCount()).append(" rows\n");
		} else if (id != null && (v.isClickable() || v.isLongClickable()))
			sb.append("  [").append(id).append("] ").append(v.getClass().getSimpleName()).append('\n');
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = firstUncovered(g); i < g.getChildCount(); i++)
				dump(g.getChildAt(i), sb);
		}
	}

	/** The children under a later one that fills the group with a background don't show. */
	static int firstUncovered(ViewGroup g) {
		for (int i = g.getChildCount() - 1; i > 0; i--) {
			View c = g.getChildAt(i);
			if (c.isShown() && c.getBackground() != null && c.getLeft() <= 0 && c.getTop() <= 0
					&& c.getRight() >= g.getWidth() && c.getBottom() >= g.getHeight() && g.getWidth() > 0)
				return i;
		}
		return 0;
	}

	static String idName(View v) {
		if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f)
			return null;
		try {
			return v.getResources().getResourceEntryName(v.getId());
		} catch (Exception e) {
			return null;
		}
	}

	/** Does one action; returns the time until which input waits. */
	long act(String line) throws Exception {
		String[] p = line.split("\\s+", 3);
		switch (p[0]) {
		case "tap": {
			View v = view(p[1]);
			scrollIntoView(v);
			v.performClick();
			break;
		}
		case "longtap":
			view(p[1]).performLongClick();
			break;
		case "hold": {
			View v = view(p[1]);
			touch(v, MotionEvent.ACTION_DOWN);
			settle((long) (Double.parseDouble(p[2]) * 1000));
			touch(v, MotionEvent.ACTION_UP);
			break;
		}
		case "row":
		case "longrow": {
			AdapterView<?> list = list(p.length > 2 ? p[2] : null);
			int pos = Integer.parseInt(p[1]);
			int first = list.getFirstVisiblePosition();
			View row = list.getChildAt(pos - first);
			if (p[0].equals("row"))
				list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
			else if (list.getOnItemLongClickListener() != null)
				list.getOnItemLongClickListener().onItemLongClick(list, row, pos, list.getItemIdAtPosition(pos));
			else if (row != null)
				row.performLongClick();
			break;
		}
		case "type": {
			TextView t = (TextView) view(p[1]);
			t.setText(p.length > 2 ? p[2] : "");
			break;
		}
		case "swipe": {
			ViewPager pager = pager(windows().get(windows().size() - 1));
			pager.setCurrentItem(pager.getCurrentItem() + ("left".equals(p[1]) ? 1 : -1), true);
			break;
		}
		case "back":
			key(KeyEvent.KEYCODE_BACK);
			break;
		case "menu":
			key(KeyEvent.KEYCODE_MENU);
			break;
		case "wait":
			return System.currentTimeMillis() + (long) (Double.parseDouble(p[1]) * 1000);
		case "show":
			lastDump = "";
			break;
		case "png":
			png(new File(p[1]));
			out.println("[device] saved " + p[1]);
			break;
		case "result":
			answerOtherApp(Integer.parseInt(p[1]), p.length > 2 ? p[2] : null);
			break;
		case "pull": {
			// A finger drags the view down from near its top: down, moves, up.
			View v = view(p[1]);
			float step = topWindow().getHeight() * 0.06f;
			press(v, MotionEvent.ACTION_DOWN, 0.5f, 0.05f, 0);
			for (int i = 1; i <= 10; i++) {
				press(v, MotionEvent.ACTION_MOVE, 0.5f, 0.05f, i * step);
				settle(20);
			}
			press(v, MotionEvent.ACTION_UP, 0.5f, 0.05f, 10 * step);
			break;
		}
		case "taptext": {
			String text = line.substring(line.indexOf(' ') + 1).trim();
			View v = null;
			List<View> w = windows();
			for (int i = w.size() - 1; i >= 0 && v == null; i--)
				v = withText(w.get(i), text, true);
			// One that lies beyond what its scrolling row or list shows is scrolled into view first.
			for (int i = w.size() - 1; i >= 0 && v == null; i--)
				v = withText(w.get(i), text, false);
			if (v != null)
				scrollIntoView(v);
			if (v == null || !centerShows(v))
				throw new IllegalArgumentException("no view shows \"" + text + "\"");
			press(v, MotionEvent.ACTION_DOWN, 0.5f, 0.5f, 0);
			press(v, MotionEvent.ACTION_UP, 0.5f, 0.5f, 0);
			break;
		}
		case "touch": {
			held = view(p[1]);
			heldAt = Float.parseFloat(p[2]);
			press(held, MotionEvent.ACTION_DOWN, 0.5f, heldAt, 0);
			break;
		}
		case "ime":
			inputConnection().commitText(line.substring(line.indexOf(' ') + 1), 1);
			break;
		case "imekey": {
			// A key of the soft keyboard: down and up through the input connection, as a keyboard sends it.
			int code = KeyEvent.class.getField("KEYCODE_" + p[1].toUpperCase()).getInt(null);
			InputConnection ic = inputConnection();
			ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
			break;
		}
		case "framepng": {
			Bitmap frame = null;
			for (View v : windows())
				if (frame == null)
					frame = surfaceFrame(v);
			if (frame == null)
				throw new IllegalArgumentException("no surface shows a frame");
			save(frame, new File(p[1]));
			out.println("[device] saved " + p[1] + " (" + frame.getWidth() + "x" + frame.getHeight() + ")");
			break;
		}
		case "home":
			if (!atHome && !stack.isEmpty()) {
				top().controller.pause().stop();
				atHome = true;
				out.println("[device] home screen: the app runs in the background");
			}
			break;
		case "launch":
			launch();
			break;
		case "restart":
			if (!ended) {
				out.println("[device] the app ends");
				endApp();
			}
			launch();
			break;
		case "net":
			network("on".equals(p[1]));
			break;
		case "form": {
			WebView web = shown(topWindow(), WebView.class);
			if (web == null)
				throw new IllegalArgumentException("no web page shows");
			out.print(ShadowPageWebView.submit(web.getUrl(), line.substring(line.indexOf(' ') + 1)));
			break;
		}
		default:
			out.println("[device] actions: tap ID, longtap ID, hold ID SECONDS, row N [LIST_ID], longrow N [LIST_ID],"
					+ " type ID TEXT, swipe left|right, back, menu, wait SECONDS, show, png FILE, result CODE [PATH_OR_URI],"
					+ " pull ID, taptext TEXT, touch ID FRACTION, ime TEXT, imekey NAME, framepng FILE, home, launch, restart, net off|on, form NAME=VALUE..., quit");
		}
		return 0;
	}

	/** The input connection of the view that has focus, as the soft keyboard gets it. */
	InputConnection inputConnection() {
		View v = topWindow().findFocus();
		if (v == null || !v.onCheckIsTextEditor())
			throw new IllegalArgumentException("no view holds the input connection");
		return v.onCreateInputConnection(new EditorInfo());
	}

	/** A view beyond what its scrolling row or list shows is scrolled into view, as a finger would. */
	void scrollIntoView(View v) throws Exception {
		if (!centerShows(v)) {
			v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
			settle(300);
		}
	}

	/** A finger held on a view by touch, lifted before the next action. */
	View held;
	float heldAt;

	void release() {
		View v = held;
		held = null;
		if (v.isAttachedToWindow())
			press(v, MotionEvent.ACTION_UP, 0.5f, heldAt, 0);
	}

	/** A touch at a point of the view (fractions of its size, then dy pixels lower), through its window. */
	static void press(View v, int action, float fx, float fy, float dy) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, at[0] + v.getWidth() * fx, at[1] + v.getHeight() * fy + dy, 0);
		v.getRootView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** The view on the screen that shows the text (the last one drawn); or, not onScreen, one scrolled out of view. */
	static View withText(View v, String text, boolean onScreen) {
		if (onScreen ? !onScreen(v) : !v.isShown())
			return null;
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = g.getChildCount() - 1; i >= firstUncovered(g); i--) {
				View found = withText(g.getChildAt(i), text, onScreen);
				if (found != null)
					return found;
			}
		}
		return v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) ? v : null;
	}

	static boolean onScreen(View v) {
		return v.isShown() && v.getGlobalVisibleRect(new Rect());
	}

	/** The view's middle, where a finger taps it, shows. */
	static boolean centerShows(View v) {
		Rect r = new Rect();
		return v.isShown() && v.getLocalVisibleRect(r) && r.contains(v.getWidth() / 2, v.getHeight() / 2);
	}

	/** What the app last showed on a SurfaceView of the window (the surface is the device's). */
	static Bitmap surfaceFrame(View v) {
		if (v instanceof SurfaceView && onScreen(v)) {
			Object shadow = Shadow.extract(v);
			return shadow instanceof ShadowDeviceSurface ? ((ShadowDeviceSurface) shadow).frame() : null;
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				Bitmap b = surfaceFrame(((ViewGroup) v).getChildAt(i));
				if (b != null)
					return b;
			}
		return null;
	}

	View view(String idName) {
		int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
		if (id == 0)
			throw new IllegalArgumentException("no id named " + idName);
		List<View> w = windows();
		for (int i = w.size() - 1; i >= 0; i--) {
			View v = shown(w.get(i), id);
			if (v != null)
				return v;
		}
		throw new IllegalArgumentException(idName + " does not show");
	}

	/** The first view with the id that shows (list rows repeat ids; a hidden part of one row comes first). */
	static View shown(View v, int id) {
		if (!v.isShown())
			return null;
		if (v.getId() == id)
			return v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = shown(((ViewGroup) v).getChildAt(i), id);
			if (found != null)
				return found;
		}
		return null;
	}

	AdapterView<?> list(String idName) {
		if (idName != null)
			return (AdapterView<?>) view(idName);
		List<View> w = windows();
		for (int i = w.size() - 1; i >= 0; i--) {
			AdapterView<?> a = findList(w.get(i));
			if (a != null)
				return a;
		}
		throw new IllegalArgumentException("no list shows");
	}

	static ViewPager pager(View v) {
		return shown(v, ViewPager.class);
	}

	/** The first view of that type that shows. */
	static <T extends View> T shown(View v, Class<T> type) {
		if (type.isInstance(v) && v.isShown())
			return type.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T found = shown(((ViewGroup) v).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	/** The last list or grid on the screen (the emoji or apps grid before the messages), none a covered one. */
	static AdapterView<?> findList(View v) {
		if (!onScreen(v))
			return null;
		if (v instanceof AdapterView)
			return (AdapterView<?>) v;
		if (v instanceof ViewGroup)
			for (int i = ((ViewGroup) v).getChildCount() - 1; i >= firstUncovered((ViewGroup) v); i--) {
				AdapterView<?> a = findList(((ViewGroup) v).getChildAt(i));
				if (a != null)
					return a;
			}
		return null;
	}

	static void touch(View v, int action) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	void key(int code) {
		View w = topWindow();
		boolean activityOnTop = w == null || (!stack.isEmpty() && w == top().activity.getWindow().peekDecorView());
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, code);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, code);
		if (activityOnTop) {
			top().activity.dispatchKeyEvent(down);
			top().activity.dispatchKeyEvent(up);
		} else {
			w.dispatchKeyEvent(down);
			w.dispatchKeyEvent(up);
		}
	}

	void answerOtherApp(int resultCode, String data) {
		if (waitingForOtherApp == null) {
			out.println("[device] no screen waits for another app");
			return;
		}
		Intent result = null;
		if (data != null) {
			result = new Intent();
			result.setData(data.contains(":") ? Uri.parse(data) : Uri.fromFile(new File(data)));
		}
		shadowOf(waitingForOtherApp.activity).receiveResult(otherAppIntent, resultCode, result);
		waitingForOtherApp = null;
	}

	void png(File file) throws Exception {
		save(frame(), file);
	}

	/** Draws the windows that show, as a device draws each frame. */
	Bitmap frame() {
		View screen = windows().get(0);
		int width = Math.max(1, screen.getWidth()), height = Math.max(1, screen.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		for (View w : windows()) {
			int x = 0, y = 0;
			if (w != screen) {
				canvas.drawColor(0x66000000);
				int gravity = w.getLayoutParams() instanceof WindowManager.LayoutParams
						? ((WindowManager.LayoutParams) w.getLayoutParams()).gravity : Gravity.CENTER;
				int[] at = new int[2];
				w.getLocationOnScreen(at);
				x = at[0];
				y = at[1];
				if (x == 0 && y == 0 && (gravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.TOP) {
					x = (width - w.getWidth()) / 2;
					y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? height - w.getHeight()
							: (height - w.getHeight()) / 2;
				}
			}
			canvas.save();
			canvas.translate(x, y);
			w.draw(canvas);
			canvas.restore();
		}
		return bitmap;
	}

	static void save(Bitmap bitmap, File file) throws Exception {
		File dir = file.getAbsoluteFile().getParentFile();
		if (dir != null)
			dir.mkdirs();
		FileOutputStream fos = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
		fos.close();
	}
}
