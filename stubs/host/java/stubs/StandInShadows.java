/*
 * Stand-in for what a fresh start of the app gives the native libraries (libProtobufDemo,
 * libchatClient, liblittlebird): Robolectric calls reset() after each test, and with it each
 * stand-in shadow's @Resetter (Robolectric resets only the shadows a ShadowProvider names). The
 * app's platform loop ends too, as it would with its process.
 */
package stubs;

import com.alreren.csIndividual.tool.service.CoreService;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import stubs.pc.ShadowContacter;
import stubs.pc.ShadowMRP;

public class StandInShadows implements ShadowProvider {
	@Override
	public void reset(ClassTracker classTracker) {
		if (CoreService.self != null)
			CoreService.self.running = false;
		ShadowProtobufJni.reset();
		ShadowContacter.reset();
		ShadowMRP.reset();
	}

	@Override
	public String[] getProvidedPackageNames() {
		return new String[0];
	}

	@Override
	public Collection<Map.Entry<String, String>> getShadows() {
		return Arrays.<Map.Entry<String, String>>asList(
				new SimpleEntry<String, String>("com.alreren.csIndividual.jni.ProtobufJni", ShadowProtobufJni.class.getName()),
				new SimpleEntry<String, String>("com.android.littlebird.Contacter", ShadowContacter.class.getName()),
				new SimpleEntry<String, String>("com.android.littlebird.MRP", ShadowMRP.class.getName()));
	}
}
