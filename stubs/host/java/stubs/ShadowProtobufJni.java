/*
 * Stand-in for libProtobufDemo, the native library behind jni/ProtobufJni, as Robolectric shadows
 * of its natives. It does the client side of the platform link for real: it connects to the
 * address setServerInfo gives, logs in, keeps the link's events for getcommandtype() and the get*
 * calls, and sends what the app hands it, over the frames of PlatformWire.
 */
package stubs;

import com.alreren.csIndividual.jni.ProtobufJni;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import stubs.PlatformWire.Frame;

@Implements(ProtobufJni.class)
public class ShadowProtobufJni {
	static final int LINK_LOST = 42;
	static final int LINK_UP = 43;
	/** The codes CommandLoop handles; the link's other messages are dropped here. */
	private static final List<Integer> EVENTS = Arrays.asList(6, 8, 10, 11, 14, 15, 23, 28, 29);

	private static final BlockingDeque<Frame> events = new LinkedBlockingDeque<Frame>();
	/** Counts the app's fresh starts; a poll begun before one leaves its event to the new app. */
	private static volatile int starts;
	private static final Map<Integer, CountDownLatch> pendingAcks = new ConcurrentHashMap<Integer, CountDownLatch>();
	private static volatile byte[] current;
	private static volatile Socket socket;
	private static volatile DataOutputStream out;
	private static volatile boolean closing;
	private static String serverIp;
	private static int serverPort;
	private static String user, password, deviceId;
	private static int clientVersion, userId;

	/** No library to load. */
	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	public static int setServerInfo(String serverIp, int serverPort) {
		ShadowProtobufJni.serverIp = serverIp;
		ShadowProtobufJni.serverPort = serverPort;
		return 0;
	}

	@Implementation
	public static synchronized int userLogin(int[] outAccId, String inUser, String pwd, String addr, int port) {
		closeLink();
		events.clear();
		user = inUser;
		password = pwd;
		deviceId = addr;
		clientVersion = port;
		closing = false;
		int rc = connect();
		if (rc == 0) {
			outAccId[0] = userId;
			events.add(new Frame(LINK_UP, new byte[0]));
		}
		return rc;
	}

	/** Opens the link and logs in; the LoginRet's ret_code, or 1 when the server can't be reached. */
	private static int connect() {
		Socket s = new Socket();
		try {
			// connect and answer stay within the caller's 10 s
			s.connect(new InetSocketAddress(serverIp, serverPort), 4000);
			s.setSoTimeout(5000);
			DataOutputStream o = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			PlatformWire.write(o, PlatformWire.build("LoginReq", "user_name", user, "password", password,
					"device_id", deviceId, "client_version", clientVersion));
			DynamicMessage ret = PlatformWire.parse("LoginRet", PlatformWire.read(in).body);
			int rc = PlatformWire.getInt(ret, "ret_code");
			if (rc != 0) {
				s.close();
				return rc;
			}
			s.setSoTimeout(0);
			userId = PlatformWire.getInt(ret, "user_id");
			out = o;
			socket = s;
			Thread reader = new Thread(() -> readLink(s, in), "ProtobufJni-link");
			reader.setDaemon(true);
			reader.start();
			return 0;
		} catch (IOException e) {
			try {
				s.close();
			} catch (IOException ignored) {
			}
			return 1;
		}
	}

	private static void readLink(Socket s, DataInputStream in) {
		try {
			for (;;) {
				Frame f = PlatformWire.read(in);
				if (f.code == PlatformWire.code("AckMsg")) {
					CountDownLatch sent = pendingAcks.remove(PlatformWire.getInt(PlatformWire.parse("AckMsg", f.body), "ack_number"));
					if (sent != null)
						sent.countDown();
				} else if (f.code == PlatformWire.code("AddSecretFriendReq")) {
					// the app reads the inner AddSecretFriend
					Message req = (Message) PlatformWire.get(PlatformWire.parse("AddSecretFriendReq", f.body), "req");
					events.add(new Frame(f.code, req.toByteArray()));
				} else if (EVENTS.contains(f.code)) {
					if (f.code == PlatformWire.code("Offline"))
						closing = true; // logged in elsewhere: no reconnect
					events.add(f);
				}
			}
		} catch (IOException e) {
			// the link ended
		}
		if (s != socket || closing)
			return;
		events.add(new Frame(LINK_LOST, new byte[0]));
		// log in again with the same account until the link is back or the app logs in anew
		while (s == socket && !closing) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}
			synchronized (ShadowProtobufJni.class) {
				if (s != socket || closing)
					return;
				int rc = connect();
				if (rc == 0)
					events.add(new Frame(LINK_UP, new byte[0]));
				if (rc != 1)
					return;
			}
		}
	}

	private static void closeLink() {
		Socket s = socket;
		socket = null;
		out = null;
		if (s != null) {
			try {
				s.close();
			} catch (IOException ignored) {
			}
		}
	}

	private static int send(Message m) {
		return send(m.getDescriptorForType().getIndex() + 1, m.toByteArray());
	}

	private static int send(int code, byte[] body) {
		DataOutputStream o = out;
		if (o == null)
			return -1;
		try {
			PlatformWire.write(o, code, body);
			return 0;
		} catch (IOException e) {
			return -1;
		}
	}

	/** Puts the current event's bytes into element 0, one char a byte. */
	private static int take(String[] outData) {
		byte[] body = current;
		outData[0] = body == null ? null : new String(body, StandardCharsets.ISO_8859_1);
		return body == null ? -1 : 0;
	}

	@Implementation
	public static int getcommandtype() {
		try {
			int start = starts;
			Frame f = events.poll(500, TimeUnit.MILLISECONDS);
			if (f == null)
				return 0;
			if (start != starts) {
				events.addFirst(f);
				return 0;
			}
			current = f.body;
			return f.code;
		} catch (InterruptedException e) {
			return 0;
		}
	}

	@Implementation
	public static int getChatMsg(String[] inChatMsg) {
		return take(inChatMsg);
	}

	@Implementation
	public static int getOfflineState(String[] inOfflineState) {
		return take(inOfflineState);
	}

	@Implementation
	public static int getAddContactRequest(String[] inAddContact) {
		return take(inAddContact);
	}

	@Implementation
	public static int getAcceptAddContactRequest(String[] inAddContact) {
		return take(inAddContact);
	}

	@Implementation
	public static int getDenyAddContactRequest(String[] inDenyAddContact) {
		return take(inDenyAddContact);
	}

	@Implementation
	public static int getAddSecretFriend(String[] addSecFriReq) {
		return take(addSecFriReq);
	}

	@Implementation
	public static int getFindUser(String[] findUserData) {
		return take(findUserData);
	}

	@Implementation
	public static int getContactStateChange(String[] changeInfo) {
		return take(changeInfo);
	}

	@Implementation
	public static int getContacts(String[] contactsList) {
		return take(contactsList);
	}

	/** Sends a ChatMsg and waits up to timeoutSeconds for the server's AckMsg of its ack_number. */
	@Implementation
	public static int sendChatMsgBlock(byte[] outChatMsg, int timeoutSeconds) {
		try {
			int ack = PlatformWire.getInt(PlatformWire.parse("ChatMsg", outChatMsg), "ack_number");
			CountDownLatch taken = new CountDownLatch(1);
			pendingAcks.put(ack, taken);
			if (send(PlatformWire.code("ChatMsg"), outChatMsg) == 0 && taken.await(timeoutSeconds, TimeUnit.SECONDS))
				return 0;
			pendingAcks.remove(ack, taken);
			return -1;
		} catch (IOException | InterruptedException e) {
			return -1;
		}
	}

	@Implementation
	public static int replyAckmsgId(int msgId) {
		return send(PlatformWire.build("AckMsg", "ack_number", msgId));
	}

	@Implementation
	public static int userSetup(byte[] outPwdInfo) {
		return send(PlatformWire.code("UserSetupReq"), PlatformWire.wrap(outPwdInfo));
	}

	@Implementation
	public static int modifyContactInfo(byte[] modifyContactData) {
		return send(PlatformWire.code("ModifyContact"), PlatformWire.wrap(modifyContactData));
	}

	@Implementation
	public static int replyAddSecretFriend(byte[] replyData) {
		return send(PlatformWire.code("ReplyAddSecretFriend"), PlatformWire.wrap(replyData));
	}

	@Implementation
	public static int addContact(int userID, String extraData) {
		return send(PlatformWire.build("AddContactReq", "user_from", PlatformWire.build("User", "id", userId),
				"user_to", userID, "msg", extraData));
	}

	@Implementation
	public static int acceptContact(int dst_userid) {
		return send(PlatformWire.build("AcceptAddContact", "user_from", dst_userid, "user_to", userId));
	}

	@Implementation
	public static int rejectContact(int dst_userid) {
		return send(PlatformWire.build("DenyContact", "user_from", dst_userid, "user_to", userId));
	}

	@Implementation
	public static int deleteContact(int contactID) {
		return send(PlatformWire.build("DeleteContact", "user_id", contactID));
	}

	@Implementation
	public static int getOfflineMsgReq() {
		return send(PlatformWire.build("GetOfflineEventReq"));
	}

	/** A fresh start of the app: the link and its events are gone. */
	@Resetter
	public static synchronized void reset() {
		starts++;
		closing = true;
		closeLink();
		events.clear();
		pendingAcks.clear();
		current = null;
	}

	@Implementation
	public static synchronized int userLogout() {
		closing = true;
		int rc = send(PlatformWire.build("LogoutReq"));
		closeLink();
		return rc;
	}
}
