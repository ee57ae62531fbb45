// Stand-in for liblittlebird, the natives of com.android.littlebird.MRP (a Robolectric shadow).
package stubs.pc;

import com.android.littlebird.MRP;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for liblittlebird, the native side of com.android.littlebird.MRP: the client of a
 * paired PC's remote-app server (port_3390), here {@link PcAppHost} over loopback TCP in our own
 * {@link Wire} format. A cloud service handle is one registered link (app list, task list, task
 * switch); a resource handle is one app, opened on its own link, whose picture commands
 * (code, x, y, payload) queue up for getImageCommand/getImage/getDrawing/getAnyData, with
 * waitForResourceEvent waking when any of the given handles has one. Keys, text and mouse go to
 * the app's link.
 */
@Implements(MRP.class)
public class ShadowMRP {

	static final Charset GB2312 = Charset.forName("GB2312");
	static final AtomicInteger HANDLES = new AtomicInteger();
	static final Map<Integer, Cloud> CLOUDS = new ConcurrentHashMap<Integer, Cloud>();
	static final Map<Integer, Resource> RESOURCES = new ConcurrentHashMap<Integer, Resource>();
	static final Object EVENTS = new Object();
	static boolean posted;
	static volatile int port;
	static volatile String osVersion = "";

	/** A registered cloud service: the link, and the last app and task lists read. */
	static final class Cloud {
		String ip, token;
		int port, iconFormat;
		Socket socket;
		DataOutputStream out;
		DataInputStream in;
		List<Object[]> apps = new ArrayList<Object[]>();
		List<Object[]> tasks = new ArrayList<Object[]>();

		synchronized Wire.Frame ask(Object... fields) throws IOException {
			Wire.send(out, fields);
			return Wire.read(in);
		}
	}

	/** One picture command from the app. */
	static final class Cmd {
		int code, x, y;
		byte[] payload;
	}

	/** An app handle: its link and its queued picture commands. */
	static final class Resource {
		Cloud cloud;
		String name;
		int width = 1024, height = 768, depth = 16, mapX, mapY;
		Socket socket;
		DataOutputStream out;
		final LinkedBlockingQueue<Cmd> commands = new LinkedBlockingQueue<Cmd>();
		Cmd current;

		int send(Object... fields) {
			try {
				Wire.send(out, fields);
				return 0;
			} catch (IOException | RuntimeException e) {
				return -1;
			}
		}
	}

	static Socket connect(String ip, int port) throws IOException {
		Socket s = new Socket();
		s.connect(new InetSocketAddress(ip, port), 5000);
		return s;
	}

	static void wake() {
		synchronized (EVENTS) {
			EVENTS.notifyAll();
		}
	}

	@Implementation
	public static int setOSVersion(int unused, byte[] version, int length) {
		osVersion = new String(version, 0, Math.min(length, version.length), StandardCharsets.UTF_8);
		return 0;
	}

	@Implementation
	public static int setCloudServicePort(int p) {
		port = p;
		return 0;
	}

	@Implementation
	public static int registerCloudService(String ip, String domain, String user, String password) {
		Cloud c = new Cloud();
		c.ip = ip;
		c.port = port;
		try {
			c.socket = connect(ip, port);
			c.out = new DataOutputStream(c.socket.getOutputStream());
			c.in = new DataInputStream(new BufferedInputStream(c.socket.getInputStream()));
			Wire.Frame f = c.ask("REGISTER", user, password, osVersion);
			if (!"OK".equals(f.op())) {
				c.socket.close();
				return -1;
			}
			c.token = f.str();
		} catch (IOException e) {
			return -1;
		}
		int h = HANDLES.incrementAndGet();
		CLOUDS.put(h, c);
		return h;
	}

	@Implementation
	public static int getResourceNumber(int hCloud, int unused) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null) {
			return -1;
		}
		try {
			Wire.Frame f = c.ask("LIST");
			List<Object[]> apps = new ArrayList<Object[]>();
			for (int n = f.i(); n > 0; n--) {
				apps.add(new Object[] { f.str(), f.bytes() });
			}
			c.apps = apps;
			return apps.size();
		} catch (IOException e) {
			return -1;
		}
	}

	@Implementation
	public static int setResourceIcoFormat(int hCloud, int format, int redMask, int iconFormat) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null) {
			return -1;
		}
		c.iconFormat = iconFormat; // the host's icons are PNG, the format the app asks for
		return 0;
	}

	static int put(byte[] src, byte[] dst) {
		int n = Math.min(src.length, dst.length);
		System.arraycopy(src, 0, dst, 0, n);
		return n;
	}

	@Implementation
	public static int getResourceInfo(int hCloud, int index, byte[] name, byte[] icon, byte[] extra,
			int[] sizes) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null || index < 1 || index > c.apps.size()) {
			return -1;
		}
		Object[] app = c.apps.get(index - 1);
		sizes[0] = put(((String) app[0]).getBytes(GB2312), name);
		sizes[1] = put((byte[]) app[1], icon);
		return 0;
	}

	@Implementation
	public static int getResourceHandle(int hCloud, byte[] name, int len) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null) {
			return -1;
		}
		Resource r = new Resource();
		r.cloud = c;
		r.name = new String(name, 0, Math.min(len, name.length), GB2312).trim();
		int h = HANDLES.incrementAndGet();
		RESOURCES.put(h, r);
		return h;
	}

	@Implementation
	public static int mapResourceScreen(int h, int width, int height, int depth) {
		Resource r = RESOURCES.get(h);
		if (r == null) {
			return -1;
		}
		r.width = width;
		r.height = height;
		r.depth = depth;
		return 0;
	}

	@Implementation
	public static int setResourceMap(int h, int x, int y) {
		Resource r = RESOURCES.get(h);
		if (r == null) {
			return -1;
		}
		r.mapX = x;
		r.mapY = y;
		return 0;
	}

	@Implementation
	public static int openResource(int h, String unused1, String unused2) {
		Resource r = RESOURCES.get(h);
		if (r == null || r.socket != null) {
			return -1;
		}
		try {
			r.socket = connect(r.cloud.ip, r.cloud.port);
			r.out = new DataOutputStream(r.socket.getOutputStream());
			DataInputStream in = new DataInputStream(new BufferedInputStream(r.socket.getInputStream()));
			Wire.send(r.out, "OPEN", r.cloud.token, r.name, r.width, r.height, r.depth);
			if (!"OPENED".equals(Wire.read(in).op())) {
				r.socket.close();
				return -1;
			}
			Thread t = new Thread(() -> {
				try {
					while (true) {
						Wire.Frame f = Wire.read(in);
						Cmd cmd = new Cmd();
						cmd.code = f.i();
						cmd.x = f.i();
						cmd.y = f.i();
						cmd.payload = f.bytes();
						r.commands.add(cmd);
						wake();
					}
				} catch (IOException e) {
					// the app's link closed
				}
			}, "littlebird-" + h);
			t.setDaemon(true);
			t.start();
			return 0;
		} catch (IOException e) {
			return -1;
		}
	}

	@Implementation
	public static int postResourceEvent(int h, int id) {
		synchronized (EVENTS) {
			posted = true;
			EVENTS.notifyAll();
		}
		return 0;
	}

	@Implementation
	public static int waitForResourceEvent(int count, int[] handles, int[] ready, int timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		synchronized (EVENTS) {
			while (true) {
				int n = 0;
				for (int i = 0; i < count && i < handles.length; i++) {
					Resource r = RESOURCES.get(handles[i]);
					if (r != null && !r.commands.isEmpty() && n < ready.length) {
						ready[n++] = handles[i];
					}
				}
				long left = end - System.currentTimeMillis();
				if (n > 0 || posted || left <= 0) {
					posted = false;
					return n;
				}
				try {
					EVENTS.wait(left);
				} catch (InterruptedException e) {
					return 0;
				}
			}
		}
	}

	@Implementation
	public static int getImageCommand(int h, int[] params) {
		Resource r = RESOURCES.get(h);
		Cmd c = r == null ? null : r.commands.poll();
		if (r != null) {
			r.current = c;
		}
		if (c == null) {
			return -1;
		}
		params[0] = h;
		params[1] = c.code;
		params[4] = c.x;
		params[5] = c.y;
		return c.payload.length;
	}

	static Cmd current(int h) {
		Resource r = RESOURCES.get(h);
		return r == null ? null : r.current;
	}

	@Implementation
	public static int getImage(int h, int x, int y, int k, int height, byte[] buf, int length) {
		Cmd c = current(h);
		if (c == null) {
			return -1;
		}
		int n = Math.min(c.payload.length, Math.min(length, buf.length));
		System.arraycopy(c.payload, 0, buf, 0, n);
		return n;
	}

	@Implementation
	public static int getDrawing(int h, int[] params) {
		Cmd c = current(h);
		if (c == null || c.code < 256) {
			return -1;
		}
		String[] v = new String(c.payload, StandardCharsets.UTF_8).split(",");
		for (int i = 0; i < v.length && i < params.length; i++) {
			params[i] = Integer.parseInt(v[i]);
		}
		return 0;
	}

	@Implementation
	public static int getAnyData(int h, byte[] buf, int size) {
		Cmd c = current(h);
		return c == null ? -1 : put(c.payload, buf);
	}

	static int send(int h, Object... fields) {
		Resource r = RESOURCES.get(h);
		return r == null || r.out == null ? -1 : r.send(fields);
	}

	@Implementation
	public static int ActConfirm(int h, int eventId, int[] ids, int size) {
		List<Object> f = Wire.frame("CONFIRM", eventId);
		Wire.addInts(f, Arrays.copyOf(ids, Math.min(size, ids.length)));
		return send(h, f.toArray());
	}

	@Implementation
	public static int ActKeyDown(int h, int vk, int flag) {
		return send(h, "KEY", 1, vk, flag);
	}

	@Implementation
	public static int ActKeyUp(int h, int vk, int flag) {
		return send(h, "KEY", 0, vk, flag);
	}

	@Implementation
	public static int ActInputString(int h, byte[] text, int length, int size) {
		return send(h, "TEXT", Arrays.copyOf(text, Math.min(length, text.length)));
	}

	@Implementation
	public static int ActMouseDown(int h, int x, int y, int button) {
		return send(h, "MOUSE", 1, x, y, button);
	}

	@Implementation
	public static int ActMouseUp(int h, int x, int y, int button) {
		return send(h, "MOUSE", 0, x, y, button);
	}

	@Implementation
	public static int closeResource(int h) {
		Resource r = RESOURCES.get(h);
		if (r == null || r.socket == null) {
			return -1;
		}
		r.send("CLOSE");
		try {
			r.socket.close();
		} catch (IOException ignored) {
			// already closed
		}
		r.socket = null;
		r.commands.clear();
		return 0;
	}

	@Implementation
	public static int closeResourceHandle(int h) {
		Resource r = RESOURCES.get(h);
		if (r != null && r.socket != null) {
			closeResource(h);
		}
		return RESOURCES.remove(h) != null ? 0 : -1;
	}

	@Implementation
	public static int getTaskNum(int hCloud) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null) {
			return -1;
		}
		try {
			Wire.Frame f = c.ask("TASKS");
			List<Object[]> tasks = new ArrayList<Object[]>();
			for (int n = f.i(); n > 0; n--) {
				tasks.add(new Object[] { f.i(), f.str(), f.bytes(), f.bytes() });
			}
			c.tasks = tasks;
			return tasks.size();
		} catch (IOException e) {
			return -1;
		}
	}

	@Implementation
	public static int getTaskInfo(int hCloud, int index, int[] sizes, byte[] name, byte[] icon, byte[] image) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null || index < 1 || index > c.tasks.size()) {
			return -1;
		}
		Object[] t = c.tasks.get(index - 1);
		byte[] n = ((String) t[1]).getBytes(StandardCharsets.UTF_8);
		byte[] ic = (byte[]) t[2];
		byte[] im = (byte[]) t[3];
		if (ic.length > Math.min(sizes[2], icon.length) || im.length > Math.min(sizes[3], image.length)) {
			return -1;
		}
		sizes[0] = (Integer) t[0];
		sizes[1] = put(n, name);
		sizes[2] = put(ic, icon);
		sizes[3] = put(im, image);
		return 1;
	}

	@Implementation
	public static int ActSwitchTaskTo(int hCloud, int taskId) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null) {
			return -1;
		}
		try {
			return c.ask("SWITCH", taskId).i();
		} catch (IOException e) {
			return -1;
		}
	}

	@Implementation
	public static int clearAllTaskInfo(int hCloud) {
		Cloud c = CLOUDS.get(hCloud);
		if (c == null) {
			return -1;
		}
		c.tasks = new ArrayList<Object[]>();
		return 0;
	}

	/** A fresh start of the app: the library's links and handles are gone. */
	@Resetter
	public static void reset() {
		for (int h : CLOUDS.keySet()) {
			closeCloudService(h);
		}
		for (int h : RESOURCES.keySet()) {
			closeResourceHandle(h);
		}
		port = 0;
		osVersion = "";
	}

	@Implementation
	public static int closeCloudService(int hCloud) {
		Cloud c = CLOUDS.remove(hCloud);
		if (c == null) {
			return -1;
		}
		for (Map.Entry<Integer, Resource> e : RESOURCES.entrySet()) {
			if (e.getValue().cloud == c) {
				closeResourceHandle(e.getKey());
			}
		}
		try {
			c.socket.close();
		} catch (IOException ignored) {
			// already closed
		}
		return 0;
	}
}
