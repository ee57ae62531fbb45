package com.alreren.csIndividual.thread;

import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.SecretFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * bob's device for SecretThreadTest, run by it in a JVM of its own: the app logs bob in to the
 * PC and says on standard output ("PEER ...") what reaches it, until told "QUIT".
 */
@RunWith(RobolectricTestRunner.class)
public class SecretPeerDevice {

	@Test
	public void bob() throws Exception {
		SecretThreadTest.startApp(10002, "bob", "bob123");
		// bob's entry of the PC, as the platform's get_pcs gives it to its users
		SecretComputer sc = new Gson().fromJson(JsonParser.parseString(new String(Files.readAllBytes(
				Paths.get("stubs/data/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject()
				.getAsJsonArray("pcs").get(0), SecretComputer.class);
		SecretFactory.getInstance().mSecretComputers.add(sc); // a fresh JVM: the only PC
		SecretFactory.getInstance().loginSecretChatServer(sc);
		SecretThreadTest.await("bob gets the contacts and alice's presence",
				() -> sc.mSecretContacts.size() == 3 && SecretThreadTest.online(sc, 1));
		System.out.println("PEER READY contacts=" + sc.mSecretContacts.size() + " alice="
				+ sc.mSecretContactOnlineStateList.get(1).onLineState);
		boolean[] quit = new boolean[1];
		Thread input = new Thread(() -> {
			try {
				new BufferedReader(new InputStreamReader(System.in)).readLine();
			} catch (Exception ignored) {
				// the test ended
			}
			quit[0] = true;
		});
		input.setDaemon(true);
		input.start();
		Set<String> told = new HashSet<String>();
		while (!quit[0]) {
			for (ChatMessage m : SecretThreadTest.rows(10002)) {
				String line = null;
				if (m.msgType == 1) {
					line = "TEXT " + (m.msgID > 0 ? "msgID>0 " : "msgID=" + m.msgID + " ") + m.content;
				} else if (m.msgType == 2 && m.msgState == 6) {
					File f = new File(m.path);
					line = "PHOTO state=6 " + f.length() + " " + SecretThreadTest.sha(f);
				}
				if (line != null && told.add(line)) {
					System.out.println("PEER " + line);
				}
			}
			SecretThreadTest.await("a moment", () -> true);
			Thread.sleep(300);
		}
	}
}
