/*
 * Exercises login and logout under Robolectric against servers started through StandInServers. One
 * test logs in with account and password, reaches MainActivity, and records the account once
 * DbService runs. Another confirms logout in settings and checks that both services stop. A third
 * handles the logged-in-elsewhere notice and logs in again. Each test installs a UI handler built
 * on its own application. Afterwards the test waits for pooled tasks, drops the queued exit,
 * restores the saved handler and logs out.
 */
package com.alreren.csIndividual.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alreren.csIndividual.PlatformLogin;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.configuration.ConfigurationActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.bean.contact.LoginLog;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	/**
	 * Captured when the test instance is built, before freshStart replaces it, so logOut can put
	 * the earlier handler back.
	 */
	UiHandler ui = Tool.mUiHandler;

	@Before
	public void freshStart() {
		FreshApp.reset();
		Tool.mUiHandler = null; // the app's UI handler, on this test's application
		UiHandler.initHandler(RuntimeEnvironment.getApplication());
	}

	@After
	public void logOut() throws Exception {
		// Pooled tasks may still post to the UI handler, so they are awaited before its messages
		// are dropped and the handler is swapped back.
		FreshApp.awaitPool();
		Tool.mUiHandler.removeMessages(UiHandler.HandlerMessage.LOG_OUT_FINISHED); // the process exit
		Tool.mUiHandler = ui;
		ProtobufJni.userLogout();
		FreshApp.reset();
	}

	@Test
	public void accountAndPasswordLeadToTheMainScreen() throws Exception {
		StandInServers.start();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.accountEdit)).setText("alice");
		((EditText) login.findViewById(R.id.v_login_password)).setText("alice123");
		login.findViewById(R.id.v_login_btn).performClick();

		Intent next = null;
		// Polls up to 300 rounds of 100 ms, idling the main looper each round, until the screen
		// starts another activity.
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			next = shadowOf(login).getNextStartedActivity();
		}
		assertNotNull("no screen after login", next);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Matches the id that FastLoginActivityTest stores for the same account name.
		assertEquals(10001, Attribute.USER.id_user);

		// The device starts the store the screen asked for; the post-login task then remembers the account.
		Intent db = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// The screen only requests this service start; Robolectric does not run services on its
		// own.
		assertEquals("DB_SERVICE", db.getAction());
		// The test therefore builds DbService with the requested intent and delivers the start
		// command itself.
		Robolectric.buildService(DbService.class, db).create().startCommand(0, 1);
		// The post-login task that writes the login log runs on the pool, so it must finish before
		// the log is read.
		FreshApp.awaitPool();
		List<LoginLog> logs = SharedPreferencesHelper.getInstance(login).getLoginLogList();
		assertEquals("alice", logs.get(0).loginUser.user_name);
		assertEquals("Alice", logs.get(0).loginUser.nickname);
		// FALSE marks the stored account as the current session, in contrast to the TRUE set by
		// logout below.
		assertEquals(LoginLog.Logout.FALSE, logs.get(0).logout);
	}

	/**
	 * Polls up to 150 rounds of 100 ms (about 15 seconds), idling the main looper each round so
	 * posted UI work can make the condition true. It fails through assertTrue if the condition is
	 * still false.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Drains Robolectric's stopped-service queue and collects the actions in stop order; the
	 * drained entries are consumed, so a later call sees only newer stops.
	 */
	static List<String> stoppedServices() {
		List<String> stopped = new ArrayList<String>();
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null;)
			stopped.add(i.getAction());
		return stopped;
	}

	/** Settings' 退出登录, confirmed: the log says logged out, both services stop, the exit is queued. */
	@Test
	public void logOutRecordsItStopsTheServicesAndExits() throws Exception {
		// Logs in through LoginThread directly, so the settings screen opens with an active
		// session.
		assertEquals(0, PlatformLogin.logIn("alice", "alice123"));
		ConfigurationActivity settings = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
		settings.findViewById(R.id.button_logout_layout).performClick();
		// Confirms the dialog that the logout tap opened.
		Tool.mDialog.findViewById(R.id.dialog_confirm_button_left).performClick();
		ShadowLooper.idleMainLooper();
		// Logout is complete once the finish message is queued; logOut removes it before it can be
		// handled.
		await(() -> Tool.mUiHandler.hasMessages(UiHandler.HandlerMessage.LOG_OUT_FINISHED));
		settings.cancelProgressDialog();
		FreshApp.awaitPool();
		// containsAll ignores order and any other services that stopped.
		assertTrue(stoppedServices().containsAll(java.util.Arrays.asList("CORE_SERVICE", "DB_SERVICE")));
		LoginLog log = SharedPreferencesHelper.getInstance(settings).getLoginLogList().get(0);
		assertEquals(10001, log.loginUser.id_user);
		assertEquals(LoginLog.Logout.TRUE, log.logout);
	}

	/** Logged in elsewhere: the notice ends the session; 重新登录, once enabled, logs in again. */
	@Test
	public void loggedInElsewhereThenLogsInAgain() throws Exception {
		assertEquals(0, PlatformLogin.logIn("alice", "alice123"));
		Attribute.USER.user_name = "alice"; // as CurrentUserRefresher gives it after a login
		ConfigurationActivity screen = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
		Svr.Offline notice = Svr.Offline.newBuilder().setCode(1).setMsg("elsewhere").build();
		// sendToTarget only queues the notice; the looper idle that follows runs its handling.
		Tool.mUiHandler.obtainMessage(UiHandler.HandlerMessage.USER_OFF_LINE, notice).sendToTarget();
		ShadowLooper.idleMainLooper();
		assertTrue(stoppedServices().contains("CORE_SERVICE"));
		android.view.View relogin = Tool.mDialog.findViewById(R.id.dialog_confirm_button_left);
		// The relogin button starts disabled, so the test checks that first and then polls until
		// it becomes clickable.
		assertEquals(false, relogin.isClickable());
		await(relogin::isClickable);
		relogin.performClick();
		// Relogin is treated as done once LOGIN_STATE reaches 2 and a service start has been
		// queued.
		await(() -> Attribute.LOGIN_STATE == 2 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		// The core service, stopped by the notice above, is started again by the relogin.
		assertEquals("CORE_SERVICE", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
		assertEquals(10001, Attribute.USER.id_user);
	}
}
