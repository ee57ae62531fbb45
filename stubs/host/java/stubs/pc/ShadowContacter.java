// Stand-in for libchatClient, the natives of com.android.littlebird.Contacter (a Robolectric shadow).
package stubs.pc;

import com.android.littlebird.Contacter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for libchatClient, the native side of com.android.littlebird.Contacter: the client of
 * a paired PC's contacts and chat server (5168) and file server (5170), here talking to
 * {@link PcServers} over loopback TCP in our own {@link Wire} format. One session per pc_id (the
 * last String argument of most calls); one command queue that getCommandType pops, the recv* and
 * get*Num calls reading the command popped last. Codes as SecretThread reads them: 1 link lost,
 * 2 link back, 4 contacts, 5 presence of all, 6 one presence, 8 message, 9 offline message,
 * 16 file offer, 19/20 upload/download progress (the last one with transferred == total),
 * 21/22 upload/download interrupted.
 */
@Implements(Contacter.class)
public class ShadowContacter {

	/** A command for SecretThread: its code, its PC and what the recv* calls read. */
	static final class Command {
		final int code;
		final String pcId;
		final Object data;

		Command(int code, String pcId, Object data) {
			this.code = code;
			this.pcId = pcId;
			this.data = data;
		}
	}

	/** Progress of one transfer, as recvFileTransferState hands it on. */
	static final class Progress {
		long transferId, done, total;
		int senderId, receiverId;
	}

	static final LinkedBlockingQueue<Command> COMMANDS = new LinkedBlockingQueue<Command>();
	static volatile Command current;
	static final Map<String, Session> SESSIONS = new ConcurrentHashMap<String, Session>();
	static final Map<String, Socket> TRANSFERS = new ConcurrentHashMap<String, Socket>();
	static volatile boolean networkAlive = true;
	static volatile boolean logging = true;

	static void log(String s) {
		if (logging) {
			System.err.println("[chatClient] " + s);
		}
	}

	static void post(int code, String pcId, Object data) {
		COMMANDS.add(new Command(code, pcId, data));
	}

	/** One PC's link: its address, the user, and the reader that turns pushes into commands. */
	static final class Session {
		final String pcId, user, password, channelId;
		volatile String ip;
		volatile int port, filePort;
		volatile int userId = -1;
		volatile boolean closed;
		Socket socket;
		DataOutputStream out;
		DataInputStream in;

		Session(String pcId, String ip, int port, String user, String password, String channelId) {
			this.pcId = pcId;
			this.ip = ip;
			this.port = port;
			this.user = user;
			this.password = password;
			this.channelId = channelId;
		}

		/** Connects (through the relay when a channel is named) and logs in; the user's id or -1. */
		int connect() {
			try {
				Socket s = open(ip, port, channelId);
				DataOutputStream o = new DataOutputStream(s.getOutputStream());
				DataInputStream i = new DataInputStream(new java.io.BufferedInputStream(s.getInputStream()));
				Wire.send(o, "LOGIN", user, password);
				s.setSoTimeout(10000);
				int id = Wire.read(i).i();
				s.setSoTimeout(0);
				if (id < 1) {
					s.close();
					return -1;
				}
				socket = s;
				out = o;
				in = i;
				userId = id;
				return id;
			} catch (IOException | RuntimeException e) {
				log("login to " + pcId + " failed: " + e);
				return -1;
			}
		}

		void read() {
			while (!closed) {
				try {
					handle(Wire.read(in));
				} catch (IOException | RuntimeException e) {
					if (closed) {
						return;
					}
					log("link to " + pcId + " lost: " + e);
					try {
						socket.close();
					} catch (IOException ignored) {
						// already gone
					}
					if (networkAlive && connect() > 0) {
						post(2, pcId, null);
					} else {
						closed = true;
						post(1, pcId, null);
					}
				}
			}
		}

		void handle(Wire.Frame f) {
			switch (f.op()) {
			case "CONTACTS": {
				int groups = f.i();
				Contacter.ContactGroup[] g = new Contacter.ContactGroup[groups];
				int members = 0;
				for (int k = 0; k < groups; k++) {
					g[k] = new Contacter.ContactGroup();
					g[k].groupID = f.i();
					g[k].groupName = f.str();
					g[k].memberTotal = f.i();
					members += g[k].memberTotal;
				}
				Contacter.Contact[] c = new Contacter.Contact[members];
				for (int k = 0; k < members; k++) {
					c[k] = new Contacter.Contact();
					c[k].id = k;
					c[k].userID = f.i();
					c[k].userName = f.str();
					c[k].userRealName = f.str();
					c[k].mobileNum = f.str();
					c[k].email = f.str();
					c[k].signature = f.str();
					c[k].jobTitle = f.str();
					c[k].userSex = f.i();
				}
				post(4, pcId, new Object[] { g, c });
				break;
			}
			case "PRESENCE_ALL": {
				Contacter.OnlineInfo[] all = new Contacter.OnlineInfo[f.i()];
				for (int k = 0; k < all.length; k++) {
					all[k] = online(f.i(), f.i());
				}
				post(5, pcId, all);
				break;
			}
			case "PRESENCE":
				post(6, pcId, online(f.i(), f.i()));
				break;
			case "MSG":
			case "OFFLINE_MSG": {
				boolean stored = "OFFLINE_MSG".equals(f.op());
				Contacter.ChatMessage m = new Contacter.ChatMessage();
				m.msgID = stored ? f.i() : -1;
				m.userID = f.i();
				m.sendDate = f.str();
				m.chatMsg = f.str();
				post(stored ? 9 : 8, pcId, new Object[] { m, f.ints() });
				break;
			}
			case "FILE_OFFER": {
				Contacter.Transfer t = new Contacter.Transfer();
				t.transferID = f.l();
				t.filePath = f.str();
				t.fileType = f.i();
				t.fileTotalLen = f.l();
				t.senderID = f.i();
				t.voiceFilePlayTime = f.i();
				int[] to = f.ints();
				t.receiverNum = to.length;
				post(16, pcId, new Object[] { t, to });
				break;
			}
			default:
				break;
			}
		}

		boolean send(Object... fields) {
			try {
				Wire.send(out, fields);
				return true;
			} catch (IOException | RuntimeException e) {
				return false;
			}
		}

		void close() {
			closed = true;
			send("LOGOUT");
			try {
				socket.close();
			} catch (IOException | RuntimeException ignored) {
				// already gone
			}
		}
	}

	static Contacter.OnlineInfo online(int userId, int state) {
		Contacter.OnlineInfo o = new Contacter.OnlineInfo();
		o.userID = userId;
		o.onLineState = state;
		return o;
	}

	static Socket open(String ip, int port, String channelId) throws IOException {
		Socket s = new Socket();
		s.connect(new InetSocketAddress(ip, port), 5000);
		if (channelId != null && !channelId.isEmpty()) {
			Wire.send(new DataOutputStream(s.getOutputStream()), "CHANNEL", channelId);
		}
		return s;
	}

	static Session session(String pcId) {
		Session s = pcId == null ? null : SESSIONS.get(pcId);
		return s != null && !s.closed ? s : null;
	}

	@Implementation
	public static int loginContactsServer(String ip, String user, String password, int unused,
			int protocol, int port, String pcId, String channelId) {
		Session old = SESSIONS.remove(pcId);
		if (old != null) {
			old.close();
		}
		Session s = new Session(pcId, ip, port, user, password, channelId);
		int id = s.connect();
		log("login " + user + "@" + pcId + " via " + ip + ":" + port + " -> " + id);
		if (id > 0) {
			SESSIONS.put(pcId, s);
			Thread t = new Thread(s::read, "chatClient-" + pcId);
			t.setDaemon(true);
			t.start();
		}
		return id;
	}

	@Implementation
	public static int setServerPort(int unused, int filePort, String pcId) {
		Session s = SESSIONS.get(pcId);
		if (s == null) {
			return -1;
		}
		s.filePort = filePort;
		return 0;
	}

	@Implementation
	public static int setLogonServerInfo(String ip, int chatPort, int filePort, String pcId) {
		Session s = SESSIONS.get(pcId);
		if (s == null) {
			return -1;
		}
		s.ip = ip; // used by the next reconnect
		s.port = chatPort;
		s.filePort = filePort;
		return 0;
	}

	@Implementation
	public static int logoutContactsServer(String pcId) {
		Session s = SESSIONS.remove(pcId);
		if (s != null) {
			s.close();
		}
		return 0;
	}

	@Implementation
	public static int clearCommandList() {
		COMMANDS.clear();
		current = null;
		return 0;
	}

	@Implementation
	public static int getCommandType(Contacter.UIServerInfo info) {
		try {
			current = COMMANDS.poll(500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			current = null;
		}
		if (current == null) {
			return 0;
		}
		info.pcId = current.pcId;
		return current.code;
	}

	@Implementation
	public static int skipThisMessage() {
		current = null;
		return 0;
	}

	static Object data(int... codes) {
		Command c = current;
		if (c != null) {
			for (int code : codes) {
				if (c.code == code) {
					return c.data;
				}
			}
		}
		return null;
	}

	@Implementation
	public static int getOrgArchitecture(String pcId) {
		Session s = session(pcId);
		return s != null && s.send("ORG") ? 0 : -1;
	}

	@Implementation
	public static int getAllOnlineStateMsg(String pcId) {
		Session s = session(pcId);
		return s != null && s.send("PRESENCE_ALL") ? 0 : -1;
	}

	@Implementation
	public static int BeginReceiveMessage(String pcId) {
		Session s = session(pcId);
		return s != null && s.send("BEGIN") ? 0 : -1;
	}

	@Implementation
	public static int getOfflineUserMsg(String pcId) {
		Session s = session(pcId);
		return s != null && s.send("OFFLINE_MSGS") ? 0 : -1;
	}

	@Implementation
	public static int getOfflineFileInfo(String pcId) {
		Session s = session(pcId);
		return s != null && s.send("OFFLINE_FILES") ? 0 : -1;
	}

	@Implementation
	public static int getGroupNum() {
		Object[] d = (Object[]) data(4);
		return d == null ? 0 : ((Contacter.ContactGroup[]) d[0]).length;
	}

	@Implementation
	public static int recvGroupInfoByIndex(int index, Contacter.ContactGroup group) {
		Object[] d = (Object[]) data(4);
		if (d == null || index < 0 || index >= ((Contacter.ContactGroup[]) d[0]).length) {
			return -1;
		}
		Contacter.ContactGroup g = ((Contacter.ContactGroup[]) d[0])[index];
		group.groupID = g.groupID;
		group.groupName = g.groupName;
		group.memberTotal = g.memberTotal;
		return 0;
	}

	@Implementation
	public static int recvUserInfoByIndex(int index, Contacter.Contact contact) {
		Object[] d = (Object[]) data(4);
		if (d == null || index < 0 || index >= ((Contacter.Contact[]) d[1]).length) {
			return -1;
		}
		Contacter.Contact c = ((Contacter.Contact[]) d[1])[index];
		contact.id = c.id;
		contact.userID = c.userID;
		contact.userName = c.userName;
		contact.userRealName = c.userRealName;
		contact.mobileNum = c.mobileNum;
		contact.email = c.email;
		contact.signature = c.signature;
		contact.jobTitle = c.jobTitle;
		contact.userSex = c.userSex;
		return 0;
	}

	@Implementation
	public static int getOnlineUserNum() {
		Contacter.OnlineInfo[] all = (Contacter.OnlineInfo[]) data(5);
		return all == null ? 0 : all.length;
	}

	@Implementation
	public static int recvOnlineState(int index, Contacter.OnlineInfo info) {
		Contacter.OnlineInfo[] all = (Contacter.OnlineInfo[]) data(5);
		if (all == null || index < 0 || index >= all.length) {
			return -1;
		}
		info.userID = all[index].userID;
		info.onLineState = all[index].onLineState;
		return 0;
	}

	@Implementation
	public static int otherUserOnlineStateChange(Contacter.OnlineInfo info) {
		Contacter.OnlineInfo o = (Contacter.OnlineInfo) data(6);
		if (o == null) {
			return 0;
		}
		info.userID = o.userID;
		info.onLineState = o.onLineState;
		return 1;
	}

	@Implementation
	public static int getReceiveNum() {
		Object[] d = (Object[]) data(8, 9);
		return d == null ? 0 : ((int[]) d[1]).length;
	}

	@Implementation
	public static int recvChatMsg(int[] receivers, Contacter.ChatMessage msg) {
		Object[] d = (Object[]) data(8, 9);
		if (d == null) {
			return -1;
		}
		Contacter.ChatMessage m = (Contacter.ChatMessage) d[0];
		int[] to = (int[]) d[1];
		System.arraycopy(to, 0, receivers, 0, Math.min(to.length, receivers.length));
		msg.userID = m.userID;
		msg.chatMsg = m.chatMsg;
		msg.sendDate = m.sendDate;
		msg.msgID = m.msgID;
		return 0;
	}

	@Implementation
	public static int recvFileTransferInfo(int[] receivers, Contacter.Transfer info) {
		Object[] d = (Object[]) data(16);
		if (d == null) {
			return -1;
		}
		Contacter.Transfer t = (Contacter.Transfer) d[0];
		info.transferID = t.transferID;
		info.filePath = t.filePath;
		info.fileType = t.fileType;
		info.receiverNum = t.receiverNum;
		info.fileTotalLen = t.fileTotalLen;
		info.senderID = t.senderID;
		info.voiceFilePlayTime = t.voiceFilePlayTime;
		if (receivers != null) {
			int[] to = (int[]) d[1];
			System.arraycopy(to, 0, receivers, 0, Math.min(to.length, receivers.length));
		}
		return 0;
	}

	@Implementation
	public static int recvFileTransferState(Contacter.TransferState state) {
		Progress p = (Progress) data(19, 20, 21, 22);
		if (p == null) {
			return -1;
		}
		state.transferID = p.transferId;
		state.fileTransferedLen = p.done;
		state.fileTotalLen = p.total;
		state.senderID = p.senderId;
		state.receiverID = p.receiverId;
		return 0;
	}

	@Implementation
	public static int sendUserMsg(int count, int[] receivers, String text, String pcId) {
		Session s = session(pcId);
		if (s == null || count <= 0) {
			return -1;
		}
		List<Object> f = Wire.frame("MSG", text);
		int[] to = new int[Math.min(count, receivers.length)];
		System.arraycopy(receivers, 0, to, 0, to.length);
		Wire.addInts(f, to);
		return s.send(f.toArray()) ? 0 : -1;
	}

	@Implementation
	public static int delOfflineMsgFromDB(int me, int msgId, String pcId) {
		Session s = session(pcId);
		return msgId > 0 && s != null && s.send("DEL_OFFLINE", msgId) ? 0 : -1;
	}

	/** The file server's address for a transfer: the relay when one is named, else the PC's. */
	static Socket fileLink(Session s, String channelId, String relayIp, int relayPort) throws IOException {
		if (channelId != null && !channelId.isEmpty() && relayIp != null && !relayIp.isEmpty()) {
			return open(relayIp, relayPort, channelId);
		}
		return open(s.ip, s.filePort, null);
	}

	static void progress(int code, String pcId, long tid, long done, long total, int sender, int receiver) {
		Progress p = new Progress();
		p.transferId = tid;
		p.done = done;
		p.total = total;
		p.senderId = sender;
		p.receiverId = receiver;
		post(code, pcId, p);
	}

	@Implementation
	public static long sendFileTransferRequest(int senderId, String path, int fileType, int mediaLen,
			int count, int[] receivers, String pcId, String channelId, String relayIp, int relayPort) {
		Session s = session(pcId);
		File file = new File(path);
		if (s == null || !file.isFile() || count <= 0) {
			return -1;
		}
		long total = file.length();
		int[] to = new int[Math.min(count, receivers.length)];
		System.arraycopy(receivers, 0, to, 0, to.length);
		Socket link;
		long tid;
		DataInputStream in;
		try {
			link = fileLink(s, channelId, relayIp, relayPort);
			List<Object> f = Wire.frame("UPLOAD", senderId, file.getName(), fileType, mediaLen, total);
			Wire.addInts(f, to);
			Wire.send(new DataOutputStream(link.getOutputStream()), f);
			in = new DataInputStream(link.getInputStream());
			tid = Wire.read(in).l();
		} catch (IOException | RuntimeException e) {
			log("upload of " + path + " refused: " + e);
			return -1;
		}
		Thread t = new Thread(() -> {
			long done = 0;
			try (Socket sock = link; InputStream data = new FileInputStream(file)) {
				OutputStream out = sock.getOutputStream();
				byte[] buf = new byte[8192];
				long step = Math.max(total / 10, buf.length);
				long shown = 0;
				int n;
				while ((n = data.read(buf)) > 0) {
					out.write(buf, 0, n);
					done += n;
					if (done - shown >= step && done < total) {
						out.flush();
						shown = done;
						progress(19, pcId, tid, done, total, senderId, 0);
					}
				}
				out.flush();
				if (!"DONE".equals(Wire.read(in).op()) || done != total) {
					throw new IOException("upload not taken");
				}
				progress(19, pcId, tid, total, total, senderId, 0);
			} catch (IOException | RuntimeException e) {
				log("upload " + tid + " interrupted: " + e);
				progress(21, pcId, tid, done, total, senderId, 0);
			} finally {
				TRANSFERS.remove(pcId + "_" + tid);
			}
		}, "chatClient-upload-" + tid);
		TRANSFERS.put(pcId + "_" + tid, link);
		t.setDaemon(true);
		t.start();
		return tid;
	}

	@Implementation
	public static int acceptFile(int senderId, int me, long tid, String localPath, String pcId,
			String channelId, String relayIp, int relayPort) {
		Session s = session(pcId);
		if (s == null) {
			return -1;
		}
		Thread t = new Thread(() -> {
			long done = 0;
			long total = 0;
			try (Socket sock = fileLink(s, channelId, relayIp, relayPort)) {
				TRANSFERS.put(pcId + "_" + tid, sock);
				DataOutputStream out = new DataOutputStream(sock.getOutputStream());
				DataInputStream in = new DataInputStream(new java.io.BufferedInputStream(sock.getInputStream()));
				Wire.send(out, "DOWNLOAD", tid, me);
				Wire.Frame f = Wire.read(in);
				if (!"SIZE".equals(f.op())) {
					throw new IOException("no such transfer");
				}
				total = f.l();
				byte[] buf = new byte[8192];
				long step = Math.max(total / 10, buf.length);
				long shown = 0;
				try (OutputStream file = new FileOutputStream(localPath)) {
					while (done < total) {
						int n = in.read(buf, 0, (int) Math.min(buf.length, total - done));
						if (n < 0) {
							throw new IOException("download cut at " + done);
						}
						file.write(buf, 0, n);
						done += n;
						if (done - shown >= step && done < total) {
							shown = done;
							progress(20, pcId, tid, done, total, senderId, me);
						}
					}
				}
				Wire.send(out, "GOT");
				progress(20, pcId, tid, total, total, senderId, me);
			} catch (IOException | RuntimeException e) {
				log("download " + tid + " interrupted: " + e);
				progress(22, pcId, tid, done, total, senderId, me);
			} finally {
				TRANSFERS.remove(pcId + "_" + tid);
			}
		}, "chatClient-download-" + tid);
		t.setDaemon(true);
		t.start();
		return 0;
	}

	/** Stops a running transfer of this device by closing its link. */
	static void stop(String pcId, long tid) {
		Socket s = TRANSFERS.remove(pcId + "_" + tid);
		if (s != null) {
			try {
				s.close();
			} catch (IOException ignored) {
				// already closed
			}
		}
	}

	@Implementation
	public static int rejectFile(int senderId, int me, long tid, String pcId) {
		Session s = session(pcId);
		return s != null && s.send("REJECT", tid) ? 0 : -1;
	}

	@Implementation
	public static int fileSenderCancelFileTransfer(int senderId, long tid, String pcId) {
		stop(pcId, tid);
		Session s = session(pcId);
		return s != null && s.send("CANCEL", tid) ? 0 : -1;
	}

	@Implementation
	public static int fileReceiverCancelFileTransfer(int senderId, int me, long tid, String pcId) {
		stop(pcId, tid);
		Session s = session(pcId);
		return s != null && s.send("REJECT", tid) ? 0 : -1;
	}

	/** A fresh start of the app: the library's sessions, queue and transfers are gone. */
	@Resetter
	public static void reset() {
		for (String pcId : SESSIONS.keySet()) {
			logoutContactsServer(pcId);
		}
		for (Socket link : TRANSFERS.values()) {
			try {
				link.close();
			} catch (IOException ignored) {
				// already closed
			}
		}
		TRANSFERS.clear();
		clearCommandList();
		networkAlive = true;
		logging = true;
	}

	@Implementation
	public static int isNetworkAlive(boolean alive) {
		networkAlive = alive;
		return 0;
	}

	@Implementation
	public static void printLogSwitch(boolean on) {
		logging = on;
	}
}
