package com.alreren.csIndividual.tool.service.db;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * BaseActivity, WelcomeActivity and UiHandler start and stop both services by bare action strings.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceManifestTest {
	private String serviceFor(String action) {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveService(new Intent(action), 0);
		return info.serviceInfo.name;
	}

	@Test
	public void actionsReachTheServices() {
		assertEquals("com.alreren.csIndividual.tool.service.db.DbService", serviceFor("DB_SERVICE"));
		assertEquals("com.alreren.csIndividual.tool.service.CoreService", serviceFor("CORE_SERVICE"));
	}
}
