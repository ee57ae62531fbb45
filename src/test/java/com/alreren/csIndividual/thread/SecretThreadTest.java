/*
 * Runs a two-device secret chat: alice in this JVM, and bob in a child JVM running
 * SecretPeerDevice, whose lines prefixed PEER are read into a queue. alice sends one text before
 * bob starts and another once he is online, then sends a camera photo. After each one she waits
 * for bob to report it. The static helpers startApp, logOutUser, await, online, sha and rows are
 * shared with other tests and with SecretPeerDevice, so both devices start and poll the same way.
 */
package com.alreren.csIndividual.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.activity.secret.SecretChatActivity;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StandInServers;

/**
 * Two users of the paired PC chat through it: alice here, bob on a second device (this test's
 * SecretPeerDevice, run in its own JVM), each logged in by SecretFactory and served by
 * SecretThread.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretThreadTest {

	static final String PC = "PC-0001";

	/** The app after a platform login of the user: its store and its main screen. */
	public static MainActivity startApp(int id, String user, String password) throws Exception {
		StandInServers.start();
		// Sets the shared static user fields the app reads; the store then opens for this id,
		// named db_ plus the id as rows expects.
		Attribute.USER.id_user = id;
		Attribute.USER.user_name = user;
		Attribute.USER.password = password;
		Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", id)).create().startCommand(0, 0);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void logOut() {
		logOutUser();
	}

	/** The app's logout of the user (UiHandler's temporary logout), back to a fresh start. */
	public static void logOutUser() {
		// Sends the temporary-logout message and idles the main looper so it is handled before the
		// user object is replaced.
		Tool.mUiHandler.sendEmptyMessage(UiHandler.HandlerMessage.LOG_OUT_TEMPORARY);
		shadowOf(Looper.getMainLooper()).idle();
		Attribute.USER = new Contact();
	}

	public static void await(String what, BooleanSupplier done) throws InterruptedException {
		// Up to 300 rounds of 100 ms, about thirty seconds, running posted main-thread work
		// between checks; the assertion is labelled with what.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		assertTrue(what, done.getAsBoolean());
	}

	/** Waits for the peer to say the line; what else it says (older offline messages) passes. */
	static void expect(BlockingQueue<String> said, String line) throws InterruptedException {
		// Each poll waits at most 120 seconds for the next line; lines that differ are skipped,
		// and 120 seconds of silence fails the wait.
		for (String l; (l = said.poll(120, TimeUnit.SECONDS)) != null;) {
			if (l.equals(line)) {
				return;
			}
		}
		throw new AssertionError("the peer never said: " + line);
	}

	static boolean online(SecretComputer sc, int userId) {
		// A user counts as online only when a presence entry exists and its onLineState is 0; a
		// missing entry is treated as offline.
		return sc.mSecretContactOnlineStateList.get(userId) != null
				&& sc.mSecretContactOnlineStateList.get(userId).onLineState == 0;
	}

	static String sha(File f) throws Exception {
		StringBuilder s = new StringBuilder();
		for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(f.toPath()))) {
			// Two lowercase hex digits per byte, so a SHA-256 gives 64 characters, the form bob's
			// photo report also uses.
			s.append(String.format("%02x", b));
		}
		return s.toString();
	}

	static List<ChatMessage> rows(int userId) {
		// The chat 1_2_ rows of the PC, at most 50, from the user's own store; DbService.self must
		// already exist, as after startApp.
		return DbFactory.getInstance(DbService.self, "db_" + userId).getChatListByConversation("1_2_", 50, PC);
	}

	@Test
	public void usersOfThePcChatAndSendAPhoto() throws Exception {
		MainActivity main = startApp(10001, "alice", "alice123");
		SecretComputer sc = SecretFactory.getInstance().getSecretComputer(10001, null).get(0);
		// A fresh list holding only this PC, so SecretFactory works with exactly one computer.
		SecretFactory.getInstance().mSecretComputers = new ArrayList<SecretComputer>();
		SecretFactory.getInstance().mSecretComputers.add(sc);
		SecretFactory.getInstance().loginSecretChatServer(sc);
		// On the PC alice is user 1 and bob user 2, which is why the chat key is 1_2_ and the
		// presence checks use those ids.
		assertEquals(1, sc.curLoginUserId);
		// the online count (the secret tab's "[1/3]") holds alice alone while bob and carol are away
		await("alice gets the PC's contacts and presence", () -> sc.mSecretContacts.size() == 3
				&& sc.getOnlineCount() == 1 && online(sc, 1) && !online(sc, 2));

		Intent chat = new Intent(main, SecretChatActivity.class)
				.putExtra("fileTransferIntentObj", new FileTransferIntentObj(0, "1_2_", PC));
		SecretChatActivity activity = Robolectric.buildActivity(SecretChatActivity.class, chat).setup().get();
		((EditText) activity.findViewById(R.id.et_chat_message_secret_chat)).setText("sent while you were away");
		// Sent before bob's JVM exists, so this text must be held until he logs in.
		activity.findViewById(R.id.btn_send).performClick();

		// bob's JVM shares this class path, reads host names from stubs/hosts and turns off
		// preinstrumented jars, then runs SecretPeerDevice through JUnitCore; its stderr is merged
		// into the output the reader scans.
		Process bob = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "-Djdk.net.hosts.file=stubs/hosts",
				"-Drobolectric.usePreinstrumentedJars=false", "org.junit.runner.JUnitCore",
				SecretPeerDevice.class.getName()).redirectErrorStream(true).start();
		BlockingQueue<String> said = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader r = new BufferedReader(new InputStreamReader(bob.getInputStream()))) {
				for (String l; (l = r.readLine()) != null;) {
					// Only the peer's own lines are queued, with the prefix stripped. If reading
					// fails, the error is queued as a line that matches nothing, so expect runs
					// out its timeout instead of blocking forever.
					if (l.startsWith("PEER ")) {
						said.add(l.substring(5));
					}
				}
			} catch (Exception e) {
				said.add("ended: " + e);
			}
		});
		reader.start();
		try {
			expect(said, "READY contacts=3 alice=0");
			await("alice sees bob come online", () -> online(sc, 2));
			// The held text arrives with a msgID above 0, while the live text below arrives with
			// msgID -1.
			expect(said, "TEXT msgID>0 sent while you were away");

			((EditText) activity.findViewById(R.id.et_chat_message_secret_chat)).setText("now you are here");
			activity.findViewById(R.id.btn_send).performClick();
			expect(said, "TEXT msgID=-1 now you are here");

			activity.findViewById(R.id.ll_secret_chat_take_camera).performClick();
			// The camera intent names the file the app expects the picture in; the test writes a
			// real JPEG there before returning RESULT_OK.
			Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
			File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
			BufferedImage img = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
			// Seed 7 makes every run write the same noisy pixels, which do not compress to almost
			// nothing, so the transfer moves real data.
			Random noise = new Random(7);
			for (int x = 0; x < 240; x++) {
				for (int y = 0; y < 180; y++) {
					img.setRGB(x, y, noise.nextInt());
				}
			}
			ImageIO.write(img, "jpg", photo);
			shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
			// State 8 on alice's own photo row is taken as the upload being finished; only then is
			// bob's report awaited.
			await("alice's photo is sent whole", () -> {
				for (ChatMessage m : rows(10001)) {
					if (m.msgType == 2 && m.msgState == 8) {
						return true;
					}
				}
				return false;
			});
			// bob must report the same length and SHA-256, so his received file matches the photo
			// byte for byte.
			expect(said, "PHOTO state=6 " + photo.length() + " " + sha(photo));
		} finally {
			// Any line on bob's stdin ends his loop. Because this is in finally, it runs even when
			// a step fails, followed by a wait of up to 30 seconds and then destroy.
			new PrintStream(bob.getOutputStream(), true).println("QUIT");
			bob.waitFor(30, TimeUnit.SECONDS);
			bob.destroy();
		}
	}
}
