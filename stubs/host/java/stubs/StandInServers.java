/*
 * Stand-in servers, one program: starts each part, seeded from stubs/data/seed.json: the platform
 * (PlatformServer: the ProtobufJni link on 20000; PlatformWeb: HTTP on 20004 and the domain's pages
 * on 80) and the paired PC (pc/PcServers). Run main to keep them up; tests call start(), which
 * starts them once per JVM.
 */
package stubs;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

import stubs.pc.PcServers;

public final class StandInServers {
	private static boolean started;

	private StandInServers() {
	}

	public static synchronized void start() throws IOException {
		if (started)
			return;
		PlatformServer.load(Paths.get(System.getProperty("standin.seed", "stubs/data/seed.json")));
		PlatformServer.start();
		PlatformWeb.start();
		PcServers.start();
		started = true;
	}

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Stand-in servers up: platform link " + PlatformServer.PORT + ", platform HTTP "
				+ PlatformWeb.PORT + ", domain pages " + PlatformWeb.DOMAIN_PORT);
		new CountDownLatch(1).await();
	}

	static void daemon(String name, Runnable body) {
		Thread t = new Thread(body, name);
		t.setDaemon(true);
		t.start();
	}
}
