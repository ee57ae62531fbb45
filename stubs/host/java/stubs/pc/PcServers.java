// Stand-in for the paired PC's contacts and chat server (port_5168) and file server (port_5170).
package stubs.pc;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the paired PC's servers: its contacts and chat server (port_5168) and its file
 * transfer server (port_5170), seeded from the "pcs" entries of stubs/data/seed.json (their
 * "users", "groups" and "apps"); its remote-app server (port_3390) is {@link PcAppHost}.
 * A small working replacement: logins of the PC's users, contacts and groups, presence pushed to
 * the others, messages relayed to online users and kept for offline ones until deleted, file
 * offers with the file kept until each recipient has it. The wire format ({@link Wire}) is ours.
 */
public final class PcServers {

	private static boolean started;

	private PcServers() {
	}

	/** Starts the servers of every seeded PC once; a port already taken counts as running. */
	public static synchronized void start() {
		if (started) {
			return;
		}
		started = true;
		try {
			String path = System.getProperty("standin.seed", "stubs/data/seed.json");
			JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)),
					StandardCharsets.UTF_8)).getAsJsonObject();
			for (JsonElement e : seed.getAsJsonArray("pcs")) {
				Pc pc = new Pc(e.getAsJsonObject());
				listen(pc.chatPort, s -> pc.serveChat(s));
				listen(pc.filePort, s -> pc.serveFile(s));
				listen(pc.appPort, s -> pc.apps.serve(s));
			}
		} catch (IOException e) {
			throw new IllegalStateException("PC seed: " + e, e);
		}
	}

	interface Serve {
		void run(Socket s) throws IOException;
	}

	static void listen(int port, Serve serve) throws IOException {
		ServerSocket ss;
		try {
			ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		} catch (BindException e) {
			return; // already served by an earlier start in this machine
		}
		Thread t = new Thread(() -> {
			while (true) {
				try {
					Socket s = ss.accept();
					Thread c = new Thread(() -> {
						try (Socket sock = s) {
							serve.run(sock);
						} catch (IOException ignored) {
							// the peer went away
						}
					}, "pc-conn-" + port);
					c.setDaemon(true);
					c.start();
				} catch (IOException e) {
					return;
				}
			}
		}, "pc-server-" + port);
		t.setDaemon(true);
		t.start();
	}

	static DataInputStream in(Socket s) throws IOException {
		return new DataInputStream(new BufferedInputStream(s.getInputStream()));
	}

	static DataOutputStream out(Socket s) throws IOException {
		return new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
	}

	/** A PC user as the seed gives it. */
	static final class User {
		int id;
		String userName, password, realName, mobile, email, signature, job;
		int sex;
	}

	/** A message kept for a recipient who was away. */
	static final class Stored {
		int msgId, to, from;
		String date, text;
		int[] recipients;
	}

	/** A file offered by a sender: its bytes and the recipients who have not taken it yet. */
	static final class Offer {
		long tid;
		int sender, type, mediaLen;
		String name;
		int[] recipients;
		byte[] data;
		final Set<Integer> pending = new HashSet<Integer>();
	}

	/** One logged-in link of a user. */
	static final class Link {
		int userId;
		DataOutputStream out;
		volatile boolean receiving;
		final Set<Long> offered = new HashSet<Long>();
	}

	/** One paired PC and its state. */
	static final class Pc {
		final String pcId, name;
		final int chatPort, filePort, appPort;
		final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
		final List<Object[]> groups = new ArrayList<Object[]>();
		final List<Link> links = new CopyOnWriteArrayList<Link>();
		final Map<Integer, Stored> offline = new LinkedHashMap<Integer, Stored>();
		final Map<Long, Offer> offers = new LinkedHashMap<Long, Offer>();
		final AtomicInteger msgIds = new AtomicInteger();
		final AtomicLong transferIds = new AtomicLong();
		final PcAppHost apps;

		Pc(JsonObject o) {
			pcId = o.get("pc_id").getAsString();
			name = o.get("name").getAsString();
			chatPort = o.get("port_5168").getAsInt();
			filePort = o.get("port_5170").getAsInt();
			appPort = o.get("port_3390").getAsInt();
			for (JsonElement e : o.getAsJsonArray("users")) {
				JsonObject u = e.getAsJsonObject();
				User user = new User();
				user.id = u.get("id").getAsInt();
				user.userName = u.get("user_name").getAsString();
				user.password = u.get("password").getAsString();
				user.realName = text(u, "real_name");
				user.mobile = text(u, "mobile");
				user.email = text(u, "email");
				user.signature = text(u, "signature");
				user.job = text(u, "job_title");
				user.sex = u.has("sex") ? u.get("sex").getAsInt() : 0;
				users.put(user.id, user);
			}
			for (JsonElement e : o.getAsJsonArray("groups")) {
				JsonObject g = e.getAsJsonObject();
				JsonArray m = g.getAsJsonArray("members");
				int[] members = new int[m.size()];
				for (int i = 0; i < members.length; i++) {
					members[i] = m.get(i).getAsInt();
				}
				groups.add(new Object[] { g.get("id").getAsInt(), g.get("name").getAsString(), members });
			}
			apps = new PcAppHost(this, o.getAsJsonArray("apps"));
		}

		static String text(JsonObject o, String k) {
			return o.has(k) ? o.get(k).getAsString() : "";
		}

		User login(String userName, String password) {
			for (User u : users.values()) {
				if (u.userName.equals(userName) && u.password.equals(password)) {
					return u;
				}
			}
			return null;
		}

		boolean online(int userId) {
			for (Link l : links) {
				if (l.userId == userId) {
					return true;
				}
			}
			return false;
		}

		void presence(int userId, Link except) {
			int state = online(userId) ? 0 : 1;
			for (Link l : links) {
				if (l != except && l.userId != userId) {
					push(l, "PRESENCE", userId, state);
				}
			}
		}

		void push(Link l, Object... fields) {
			try {
				Wire.send(l.out, fields);
			} catch (IOException e) {
				// that link is going; its own reader ends it
			}
		}

		/**
		 * The first frame of a link; a link through the relay node (the platform's get_node names
		 * this PC itself as the node) first names its channel, "pcId:port", which must be this PC.
		 */
		Wire.Frame channel(DataInputStream in) throws IOException {
			Wire.Frame f = Wire.read(in);
			if (!"CHANNEL".equals(f.op())) {
				return f;
			}
			return f.str().startsWith(pcId + ":") ? Wire.read(in) : null;
		}

		/** The contacts and chat server: one link per logged-in user. */
		void serveChat(Socket s) throws IOException {
			DataInputStream in = in(s);
			DataOutputStream out = out(s);
			Wire.Frame f = channel(in);
			if (f == null || !"LOGIN".equals(f.op())) {
				return;
			}
			User u = login(f.str(), f.str());
			Wire.send(out, "LOGIN", u == null ? -1 : u.id);
			if (u == null) {
				return;
			}
			Link link = new Link();
			link.userId = u.id;
			link.out = out;
			links.add(link);
			presence(u.id, link);
			try {
				while (true) {
					f = Wire.read(in);
					if (!chat(link, f)) {
						break;
					}
				}
			} catch (IOException e) {
				// link lost
			} finally {
				links.remove(link);
				presence(u.id, null);
			}
		}

		boolean chat(Link link, Wire.Frame f) throws IOException {
			switch (f.op()) {
			case "ORG": {
				List<Object> r = Wire.frame("CONTACTS", groups.size());
				List<User> flat = new ArrayList<User>();
				for (Object[] g : groups) {
					int[] members = (int[]) g[2];
					r.add(g[0]);
					r.add(g[1]);
					r.add(members.length);
					for (int id : members) {
						flat.add(users.get(id));
					}
				}
				for (User u : flat) {
					r.add(u.id);
					r.add(u.userName);
					r.add(u.realName);
					r.add(u.mobile);
					r.add(u.email);
					r.add(u.signature);
					r.add(u.job);
					r.add(u.sex);
				}
				Wire.send(link.out, r);
				return true;
			}
			case "PRESENCE_ALL": {
				List<Object> r = Wire.frame("PRESENCE_ALL", users.size());
				for (int id : users.keySet()) {
					r.add(id);
					r.add(online(id) ? 0 : 1);
				}
				Wire.send(link.out, r);
				return true;
			}
			case "BEGIN":
				link.receiving = true;
				return true;
			case "MSG": {
				String text = f.str();
				int[] to = f.ints();
				String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
				for (int r : to) {
					boolean given = false;
					for (Link l : links) {
						if (l.userId == r && l.receiving) {
							List<Object> m = Wire.frame("MSG", link.userId, date, text);
							Wire.addInts(m, to);
							push(l, m.toArray());
							given = true;
						}
					}
					if (!given && users.containsKey(r)) {
						Stored st = new Stored();
						st.msgId = msgIds.incrementAndGet();
						st.to = r;
						st.from = link.userId;
						st.date = date;
						st.text = text;
						st.recipients = to;
						synchronized (offline) {
							offline.put(st.msgId, st);
						}
					}
				}
				return true;
			}
			case "OFFLINE_MSGS": {
				List<Stored> mine = new ArrayList<Stored>();
				synchronized (offline) {
					for (Stored st : offline.values()) {
						if (st.to == link.userId) {
							mine.add(st);
						}
					}
				}
				for (Stored st : mine) {
					List<Object> m = Wire.frame("OFFLINE_MSG", st.msgId, st.from, st.date, st.text);
					Wire.addInts(m, st.recipients);
					Wire.send(link.out, m);
				}
				return true;
			}
			case "DEL_OFFLINE": {
				int id = f.i();
				synchronized (offline) {
					Stored st = offline.get(id);
					if (st != null && st.to == link.userId) {
						offline.remove(id);
					}
				}
				return true;
			}
			case "OFFLINE_FILES":
				for (Offer o : offersFor(link.userId)) {
					offer(link, o);
				}
				return true;
			case "REJECT":
			case "CANCEL": {
				long tid = f.l();
				synchronized (offers) {
					Offer o = offers.get(tid);
					if (o != null) {
						if ("CANCEL".equals(f.op()) && o.sender == link.userId) {
							o.pending.clear();
						} else {
							o.pending.remove(link.userId);
						}
						if (o.pending.isEmpty()) {
							offers.remove(tid);
						}
					}
				}
				return true;
			}
			case "LOGOUT":
				return false;
			default:
				return true;
			}
		}

		List<Offer> offersFor(int userId) {
			List<Offer> l = new ArrayList<Offer>();
			synchronized (offers) {
				for (Offer o : offers.values()) {
					if (o.data != null && o.pending.contains(userId)) {
						l.add(o);
					}
				}
			}
			return l;
		}

		void offer(Link l, Offer o) {
			synchronized (l.offered) {
				if (!l.offered.add(o.tid)) {
					return; // once per link
				}
			}
			List<Object> m = Wire.frame("FILE_OFFER", o.tid, o.name, o.type, o.data.length, o.sender, o.mediaLen);
			Wire.addInts(m, o.recipients);
			push(l, m.toArray());
		}

		/** The file server: one connection per upload or download. */
		void serveFile(Socket s) throws IOException {
			DataInputStream in = in(s);
			DataOutputStream out = out(s);
			Wire.Frame f = channel(in);
			if (f == null) {
				return;
			} else if ("UPLOAD".equals(f.op())) {
				Offer o = new Offer();
				o.sender = f.i();
				o.name = f.str();
				o.type = f.i();
				o.mediaLen = f.i();
				long total = f.l();
				o.recipients = f.ints();
				o.tid = transferIds.incrementAndGet();
				for (int r : o.recipients) {
					o.pending.add(r);
				}
				synchronized (offers) {
					offers.put(o.tid, o);
				}
				Wire.send(out, "ID", o.tid);
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				long left = total;
				while (left > 0) {
					int n = in.read(buf, 0, (int) Math.min(buf.length, left));
					if (n < 0) {
						synchronized (offers) {
							offers.remove(o.tid);
						}
						return;
					}
					data.write(buf, 0, n);
					left -= n;
				}
				Wire.send(out, "DONE", total);
				synchronized (offers) {
					if (!offers.containsKey(o.tid)) {
						return; // cancelled meanwhile
					}
					o.data = data.toByteArray();
				}
				for (Link l : links) {
					if (l.receiving && o.pending.contains(l.userId)) {
						offer(l, o);
					}
				}
			} else if ("DOWNLOAD".equals(f.op())) {
				long tid = f.l();
				int me = f.i();
				Offer o;
				synchronized (offers) {
					o = offers.get(tid);
				}
				if (o == null || o.data == null || !o.pending.contains(me)) {
					Wire.send(out, "NONE");
					return;
				}
				Wire.send(out, "SIZE", o.data.length);
				out.write(o.data);
				out.flush();
				if (Wire.read(in).op().equals("GOT")) {
					synchronized (offers) {
						o.pending.remove(me);
						if (o.pending.isEmpty()) {
							offers.remove(tid);
						}
					}
				}
			}
		}
	}
}
