/*
 * Stand-in for the platform server's link (port 20000), the one jni/ProtobufJni's library talks
 * to: login with the seeded passwords, chat relay (fills user_from and time, hands each message to
 * its online recipients, keeps it for offline ones until they ask with GetOfflineEventReq and
 * until they ack it), friend requests and their answers, profile changes, contact rename and
 * delete, secret-friend requests and replies, and the "logged in elsewhere" notice. It also holds
 * the platform's data (seeded from stubs/data/seed.json) that PlatformWeb serves over HTTP.
 */
package stubs;

import com.google.gson.Gson;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.PlatformWire.Frame;

final class PlatformServer {
	static final int PORT = 20000;

	static class User {
		int id_user;
		String user_name, password, mobile, email, sex, birthday, signature, nickname, face_url;
		int face_id;
	}

	static class Pc {
		String pc_id, name, owner_name, lan_ip, wan_ip, subnet_mask;
		int owner, port_3390, port_3406, port_8080, port_5188, port_5168, port_5170;
		/** the PC's own accounts; a platform user of the same login name is granted the PC (read at load) */
		List<User> users;
	}

	/** A secret-friend invitation the PC's owner made before the run: sent when its user asks for offline events. */
	static class Invitation {
		String pc_id;
		int user_to;
		boolean app_access;
	}

	static class Friend {
		String contact_group_name, rename;
	}

	static class Seed {
		List<User> users;
		List<int[]> friendships;
		String default_group;
		List<Pc> pcs;
		List<Invitation> secret_invitations;
		int min_client_version, android_version;
	}

	private static final class Link {
		final int userId;
		final Socket socket;
		final DataOutputStream out;
		/** server ack number → chat message handed on and not acked yet */
		final Map<Integer, Frame> unacked = new LinkedHashMap<Integer, Frame>();
		Link(int userId, Socket socket, DataOutputStream out) {
			this.userId = userId;
			this.socket = socket;
			this.out = out;
		}
	}

	static Seed seed;
	static final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
	/** user id → (friend id → that user's entry for the friend) */
	static final Map<Integer, Map<Integer, Friend>> friends = new HashMap<Integer, Map<Integer, Friend>>();
	/** pc_id → users who were granted the PC besides its owner */
	static final Map<String, Set<Integer>> pcUsers = new HashMap<String, Set<Integer>>();
	private static final Set<String> pendingRequests = new HashSet<String>();
	private static final Map<Integer, Link> online = new HashMap<Integer, Link>();
	private static final Map<Integer, Deque<Frame>> offline = new HashMap<Integer, Deque<Frame>>();
	private static int lastAck;

	private PlatformServer() {
	}

	static synchronized void load(Path seedFile) throws IOException {
		try (Reader r = new InputStreamReader(Files.newInputStream(seedFile), StandardCharsets.UTF_8)) {
			seed = new Gson().fromJson(r, Seed.class);
		}
		for (User u : seed.users)
			users.put(u.id_user, u);
		for (int[] pair : seed.friendships)
			befriend(pair[0], pair[1]);
		Set<String> invited = new HashSet<String>();
		for (Invitation inv : seed.secret_invitations == null ? new ArrayList<Invitation>() : seed.secret_invitations) {
			for (Pc pc : seed.pcs) {
				if (!pc.pc_id.equals(inv.pc_id))
					continue;
				invited.add(pc.pc_id + " " + inv.user_to);
				pendingRequests.add("secret " + pc.owner + ">" + inv.user_to);
				queue(inv.user_to).add(frame(PlatformWire.build("AddSecretFriendReq", "req", PlatformWire.build("AddSecretFriend",
						"user_from", pc.owner, "user_to", inv.user_to, "pc_ip", pc.lan_ip, "pc_name", pc.name, "ack", 0,
						"app_access", inv.app_access))));
			}
		}
		for (Pc pc : seed.pcs) {
			for (User account : pc.users) {
				User u = userByAccount(account.user_name);
				if (u != null && u.id_user != pc.owner && !invited.contains(pc.pc_id + " " + u.id_user))
					pcUsers.computeIfAbsent(pc.pc_id, k -> new HashSet<Integer>()).add(u.id_user);
			}
			pc.users = null; // not part of what get_pcs answers
		}
	}

	private static Frame frame(Message m) {
		return new Frame(m.getDescriptorForType().getIndex() + 1, m.toByteArray());
	}

	/** Listens on the link's port; a port already taken counts as running (a second device's run). */
	static void start() throws IOException {
		ServerSocket server;
		try {
			server = new ServerSocket(PORT);
		} catch (BindException e) {
			return;
		}
		StandInServers.daemon("platform-link", () -> {
			for (;;) {
				try {
					Socket s = server.accept();
					StandInServers.daemon("platform-link-" + s.getPort(), () -> serve(s));
				} catch (IOException e) {
					return;
				}
			}
		});
	}

	/** The account a login names: its login name, its mobile number or its (3C) id. */
	static synchronized User userByAccount(String account) {
		for (User u : users.values())
			if (u.user_name.equals(account) || account.equals(u.mobile) || account.equals(String.valueOf(u.id_user)))
				return u;
		return null;
	}

	static synchronized boolean isOnline(int userId) {
		return online.containsKey(userId);
	}

	static synchronized void befriend(int a, int b) {
		for (int[] ab : new int[][] { { a, b }, { b, a } }) {
			Friend f = new Friend();
			f.contact_group_name = seed.default_group;
			friends.computeIfAbsent(ab[0], k -> new LinkedHashMap<Integer, Friend>()).putIfAbsent(ab[1], f);
		}
	}

	private static void serve(Socket s) {
		Link me = null;
		try {
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
			Frame first = PlatformWire.read(in);
			if (first.code != PlatformWire.code("LoginReq"))
				return;
			me = login(PlatformWire.parse("LoginReq", first.body), s, out);
			while (me != null) {
				Frame f = PlatformWire.read(in);
				if (f.code == PlatformWire.code("LogoutReq"))
					break;
				handle(me, f);
			}
		} catch (IOException e) {
			// the link ended
		} finally {
			if (me != null)
				gone(me);
			try {
				s.close();
			} catch (IOException ignored) {
			}
		}
	}

	/** Answers the LoginReq; a second login of the same user sends the first link an Offline notice. */
	private static Link login(DynamicMessage req, Socket s, DataOutputStream out) throws IOException {
		User u = userByAccount(PlatformWire.getString(req, "user_name"));
		int rc;
		if (PlatformWire.getString(req, "user_name").isEmpty())
			rc = 1;
		else if (u == null || !u.password.equals(PlatformWire.getString(req, "password")))
			rc = 2;
		else if (PlatformWire.getInt(req, "client_version") < seed.min_client_version)
			rc = 3;
		else
			rc = 0;
		PlatformWire.write(out, PlatformWire.build("LoginRet", "ret_code", rc, "user_id", rc == 0 ? u.id_user : null));
		if (rc != 0)
			return null;
		Link me = new Link(u.id_user, s, out);
		Link before;
		synchronized (PlatformServer.class) {
			before = online.put(u.id_user, me);
		}
		if (before != null) {
			try {
				PlatformWire.write(before.out, PlatformWire.build("Offline", "code", 1,
						"msg", "Your account has logged in on another device"));
			} catch (IOException e) {
				// that link had already gone
			}
			before.socket.close();
		}
		return me;
	}

	/** A link ended: its user goes offline and what it did not ack waits for its next request. */
	private static synchronized void gone(Link me) {
		if (online.get(me.userId) == me)
			online.remove(me.userId);
		queue(me.userId).addAll(me.unacked.values());
	}

	private static Deque<Frame> queue(int userId) {
		return offline.computeIfAbsent(userId, k -> new ArrayDeque<Frame>());
	}

	/** Hands a message to the user's link, or keeps it until the user asks for offline events. */
	private static synchronized void deliver(int userId, Message m) {
		deliver(userId, frame(m));
	}

	private static synchronized void deliver(int userId, Frame f) {
		Link link = online.get(userId);
		if (link == null) {
			queue(userId).add(f);
			return;
		}
		try {
			if (f.code == PlatformWire.code("ChatMsg"))
				link.unacked.put(PlatformWire.getInt(PlatformWire.parse("ChatMsg", f.body), "ack_number"), f);
			PlatformWire.write(link.out, f.code, f.body);
		} catch (IOException e) {
			queue(userId).add(f);
		}
	}

	static synchronized Message userMessage(User u) {
		return PlatformWire.build("User", "id", u.id_user, "user_name", u.user_name, "mobile", u.mobile,
				"birthday", u.birthday, "email", u.email, "is_man", !"FEMALE".equals(u.sex), "face_id", u.face_id,
				"signature", u.signature, "nickname", u.nickname, "face_url", u.face_url);
	}

	private static synchronized void handle(Link me, Frame f) throws IOException {
		String name = PlatformWire.name(f.code);
		int from = me.userId;
		switch (name) {
		case "ChatMsg": {
			DynamicMessage m = PlatformWire.parse(name, f.body);
			String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			for (Object to : (List<?>) PlatformWire.get(m, "users_to"))
				if (users.containsKey(to))
					deliver((Integer) to, m.toBuilder()
							.setField(m.getDescriptorForType().findFieldByName("user_from"), from)
							.setField(m.getDescriptorForType().findFieldByName("time"), time)
							.setField(m.getDescriptorForType().findFieldByName("ack_number"), ++lastAck).build());
			// taken: the sender's ack number goes back to it
			PlatformWire.write(me.out, PlatformWire.build("AckMsg", "ack_number", PlatformWire.get(m, "ack_number")));
			break;
		}
		case "AckMsg":
			me.unacked.remove(PlatformWire.getInt(PlatformWire.parse(name, f.body), "ack_number"));
			break;
		case "GetOfflineEventReq": {
			Deque<Frame> waiting = queue(from);
			List<Frame> now = new ArrayList<Frame>(waiting);
			waiting.clear();
			for (Frame w : now)
				deliver(from, w);
			break;
		}
		case "UserSetupReq":
			setUp(users.get(from), (Message) PlatformWire.get(PlatformWire.parse(name, f.body), "user_info"));
			break;
		case "ModifyContact": {
			Message contact = (Message) PlatformWire.get(PlatformWire.parse(name, f.body), "contact");
			Map<Integer, Friend> mine = friends.get(from);
			Friend entry = mine == null ? null
					: mine.get(PlatformWire.getInt((Message) PlatformWire.get(contact, "user"), "id"));
			if (entry != null && PlatformWire.has(contact, "rename"))
				entry.rename = PlatformWire.getString(contact, "rename");
			if (entry != null && PlatformWire.has(contact, "contact_group_name"))
				entry.contact_group_name = PlatformWire.getString(contact, "contact_group_name");
			break;
		}
		case "DeleteContact": {
			int other = PlatformWire.getInt(PlatformWire.parse(name, f.body), "user_id");
			if (friends.containsKey(from))
				friends.get(from).remove(other);
			if (friends.containsKey(other))
				friends.get(other).remove(from);
			break;
		}
		case "AddContactReq": {
			DynamicMessage req = PlatformWire.parse(name, f.body);
			int to = PlatformWire.getInt(req, "user_to");
			if (!users.containsKey(to) || to == from)
				break;
			pendingRequests.add(from + ">" + to);
			deliver(to, PlatformWire.build(name, "user_from", userMessage(users.get(from)), "user_to", to,
					"msg", PlatformWire.get(req, "msg")));
			break;
		}
		case "AcceptAddContact":
		case "DenyContact": {
			// user_from is the one who asked, user_to the one who answers (this link's user)
			DynamicMessage answer = PlatformWire.parse(name, f.body);
			int asker = PlatformWire.getInt(answer, "user_from");
			if (PlatformWire.getInt(answer, "user_to") != from || !pendingRequests.remove(asker + ">" + from))
				break;
			if (name.equals("AcceptAddContact"))
				befriend(asker, from);
			deliver(asker, answer);
			deliver(from, answer);
			break;
		}
		case "AddSecretFriendReq": {
			Message req = (Message) PlatformWire.get(PlatformWire.parse(name, f.body), "req");
			if (!PlatformWire.has(req, "user_from"))
				req = req.toBuilder().setField(req.getDescriptorForType().findFieldByName("user_from"), from).build();
			pendingRequests.add("secret " + PlatformWire.get(req, "user_from") + ">" + PlatformWire.get(req, "user_to"));
			deliver(PlatformWire.getInt(req, "user_to"), PlatformWire.build(name, "req", req));
			break;
		}
		case "ReplyAddSecretFriend": {
			Message reply = (Message) PlatformWire.get(PlatformWire.parse(name, f.body), "reply");
			int asker = PlatformWire.getInt(reply, "user_from");
			if (!pendingRequests.remove("secret " + asker + ">" + from))
				break;
			if (PlatformWire.getInt(reply, "ack") == 1)
				for (Pc pc : seed.pcs)
					if (pc.owner == asker && (pc.pc_id.equals(PlatformWire.get(reply, "pc_ip"))
							|| pc.lan_ip.equals(PlatformWire.get(reply, "pc_ip"))))
						pcUsers.computeIfAbsent(pc.pc_id, k -> new HashSet<Integer>()).add(from);
			deliver(asker, new Frame(f.code, f.body));
			break;
		}
		default:
			// Heartbeat and what the platform does not take from a client
			break;
		}
	}

	/** A profile change: the fields the User carries, besides its id and login name. */
	private static void setUp(User u, Message info) {
		for (String field : new String[] { "mobile", "birthday", "email", "face_id", "signature", "nickname", "face_url" }) {
			if (PlatformWire.has(info, field)) {
				try {
					User.class.getDeclaredField(field).set(u, PlatformWire.get(info, field));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		if (PlatformWire.has(info, "is_man"))
			u.sex = (Boolean) PlatformWire.get(info, "is_man") ? "MALE" : "FEMALE";
	}
}
