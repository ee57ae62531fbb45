package com.alreren.csIndividual;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.WelcomeActivity;
import com.alreren.csIndividual.thread.LoginThread;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.StandInServers;

/** Logs a seeded user in to the stand-in platform through thread/LoginThread, as the login screen does. */
public final class PlatformLogin {
	private PlatformLogin() {
	}

	/** The login result that LoginThread reports to BaseActivity's handler. */
	public static int logIn(String userName, String password) throws IOException {
		StandInServers.start();
		final List<Integer> results = new ArrayList<Integer>();
		BaseActivity.self = Robolectric.buildActivity(WelcomeActivity.class).get();
		BaseActivity.self.mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				results.add(msg.arg1);
			}
		};
		new LoginThread(userName, password, 0).run();
		shadowOf(Looper.getMainLooper()).idle();
		return results.get(0);
	}
}
