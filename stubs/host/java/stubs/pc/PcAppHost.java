// Stand-in for the paired PC's remote-app server (port_3390), a plain stand-in.
package stubs.pc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stands in for the paired PC's remote-app server (port_3390), the renderer and host program
 * behind liblittlebird. A plain stand-in: it lists the seeded apps with placeholder icons (a
 * solid-colour PNG each), opens an app as a task whose picture is one plain frame in the app's
 * colour followed by the refresh command, answers the task list and task switches, and takes
 * keys, text and mouse (a click is drawn back as a small filled square; Alt+F4 and "close task"
 * close the task). The wire format ({@link Wire}) is ours.
 */
final class PcAppHost {

	static final String CAPABILITY = "__MRP_CLIENT_CAPABILITY__";
	static final String SESSION_CONTROL = "MRP_SESSION_CONTROL_RESOUCE";

	final PcServers.Pc pc;
	final List<Object[]> apps = new ArrayList<Object[]>(); // {name, Color, icon PNG}
	final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
	final AtomicInteger taskIds = new AtomicInteger();

	/** A registered user on the PC and the apps it runs. */
	static final class Session {
		String user;
		final List<Task> tasks = new CopyOnWriteArrayList<Task>();
		final List<Integer> capabilities = new CopyOnWriteArrayList<Integer>();
	}

	/** An opened app. */
	static final class Task {
		int id, width, height;
		Object[] app;
		DataOutputStream out;
		Socket socket;
		final StringBuilder typed = new StringBuilder();
		int keys, clicks;
	}

	PcAppHost(PcServers.Pc pc, JsonArray seeded) {
		this.pc = pc;
		for (JsonElement e : seeded) {
			JsonObject a = e.getAsJsonObject();
			Color c = Color.decode(a.get("color").getAsString());
			apps.add(new Object[] { a.get("name").getAsString(), c, png(48, 48, c) });
		}
	}

	static byte[] png(int w, int h, Color c) {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(c);
		g.fillRect(0, 0, w, h);
		g.setColor(c.darker());
		g.fillRect(0, 0, w, Math.max(1, h / 16)); // a title bar
		g.dispose();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", b);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return b.toByteArray();
	}

	Object[] app(String name) {
		for (Object[] a : apps) {
			if (a[0].equals(name)) {
				return a;
			}
		}
		return null;
	}

	void serve(Socket s) throws IOException {
		DataInputStream in = PcServers.in(s);
		DataOutputStream out = PcServers.out(s);
		Wire.Frame f = Wire.read(in);
		if ("REGISTER".equals(f.op())) {
			PcServers.User u = pc.login(f.str(), f.str());
			if (u == null) {
				Wire.send(out, "FAIL");
				return;
			}
			String token = UUID.randomUUID().toString();
			Session session = new Session();
			session.user = u.userName;
			sessions.put(token, session);
			Wire.send(out, "OK", token);
			try {
				while (true) {
					cloud(session, Wire.read(in), out);
				}
			} finally {
				sessions.remove(token);
				for (Task t : session.tasks) {
					t.socket.close();
				}
			}
		} else if ("OPEN".equals(f.op())) {
			Session session = sessions.get(f.str());
			String name = f.str();
			if (session == null) {
				Wire.send(out, "FAIL");
				return;
			}
			if (CAPABILITY.equals(name) || SESSION_CONTROL.equals(name)) {
				if (SESSION_CONTROL.equals(name)) {
					for (Task t : session.tasks) { // the session ends: its apps close quietly
						session.tasks.remove(t);
						t.socket.close();
					}
				}
				Wire.send(out, "OPENED", 0);
				while (true) {
					Wire.Frame c = Wire.read(in);
					if ("CONFIRM".equals(c.op())) {
						c.i();
						for (int id : c.ints()) {
							session.capabilities.add(id);
						}
					} else if ("CLOSE".equals(c.op())) {
						return;
					}
				}
			}
			Object[] app = app(name);
			if (app == null) {
				Wire.send(out, "FAIL");
				return;
			}
			Task t = new Task();
			t.id = taskIds.incrementAndGet();
			t.app = app;
			t.width = f.i();
			t.height = f.i();
			t.out = out;
			t.socket = s;
			session.tasks.add(t);
			Wire.send(out, "OPENED", t.id);
			frame(t);
			try {
				while (task(session, t, Wire.read(in))) {
					// next input
				}
			} finally {
				session.tasks.remove(t);
			}
		}
	}

	/** Sends the task's picture: one plain frame, then the refresh command. */
	void frame(Task t) throws IOException {
		Wire.send(t.out, "CMD", 2, 0, 0, png(t.width, t.height, (Color) t.app[1]));
		Wire.send(t.out, "CMD", 8, 0, 0, new byte[0]);
	}

	void cloud(Session session, Wire.Frame f, DataOutputStream out) throws IOException {
		switch (f.op()) {
		case "LIST": {
			List<Object> r = Wire.frame("APPS", apps.size());
			for (Object[] a : apps) {
				r.add(a[0]);
				r.add(a[2]);
			}
			Wire.send(out, r);
			break;
		}
		case "TASKS": {
			List<Object> r = Wire.frame("TASKS", session.tasks.size());
			for (Task t : session.tasks) {
				Color c = (Color) t.app[1];
				r.add(t.id);
				r.add(t.app[0]);
				r.add(png(16, 16, c));
				r.add(png(64, 48, c));
			}
			Wire.send(out, r);
			break;
		}
		case "SWITCH": {
			int id = f.i();
			Task found = null;
			for (Task t : session.tasks) {
				if (t.id == id) {
					found = t;
				}
			}
			if (found != null) {
				frame(found); // the switched-to app comes to the front
			}
			Wire.send(out, "SWITCHED", found != null ? 0 : -1);
			break;
		}
		default:
			break;
		}
	}

	boolean task(Session session, Task t, Wire.Frame f) throws IOException {
		switch (f.op()) {
		case "CONFIRM":
			f.i();
			for (int id : f.ints()) {
				session.capabilities.add(id);
			}
			return true;
		case "KEY": {
			boolean down = f.i() == 1;
			int vk = f.i();
			int flag = f.i();
			t.keys++;
			if (down && vk == 0 && flag == 138) { // Alt+F4 closes the app
				close(session, t);
			} else if (down && flag == 141) { // close the task vk
				for (Task other : session.tasks) {
					if (other.id == vk) {
						close(session, other);
					}
				}
			}
			return true;
		}
		case "TEXT":
			t.typed.append(new String(f.bytes(), StandardCharsets.UTF_8));
			return true;
		case "MOUSE": {
			boolean down = f.i() == 1;
			int x = f.i();
			int y = f.i();
			f.i();
			if (down) {
				t.clicks++;
				Color c = ((Color) t.app[1]).darker();
				int rgb565 = ((c.getRed() >> 3) << 11) | ((c.getGreen() >> 2) << 5) | (c.getBlue() >> 3);
				Wire.send(t.out, "CMD", 257, x, y, (x - 4) + "," + (y - 4) + ",8,8," + rgb565);
				Wire.send(t.out, "CMD", 8, 0, 0, new byte[0]);
			}
			return true;
		}
		case "CLOSE":
			return false;
		default:
			return true;
		}
	}

	void close(Session session, Task t) throws IOException {
		session.tasks.remove(t);
		Wire.send(t.out, "CMD", 3, 0, 0, new byte[0]);
	}
}
