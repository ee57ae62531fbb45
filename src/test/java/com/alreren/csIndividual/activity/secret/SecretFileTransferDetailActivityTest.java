/*
 * Covers the file-transfer detail screen for an offer that is not yet downloaded. Setup logs bob
 * into the contacts server for PC-0001, offers a temporary document to user 1 and logs him out. It
 * then logs alice in, registers her PC in SecretFactory and fakes mounted external storage with
 * free space. Last, it opens the activity on a ChatMessage carrying the offer's transfer id and
 * the target path. One test downloads and compares bytes; the other cancels and checks the new
 * state.
 */
package com.alreren.csIndividual.activity.secret;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.SecretFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

import stubs.pc.PcServers;

/**
 * bob (user 2) offers alice (user 1) a document on PC-0001; alice opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretFileTransferDetailActivityTest {
	static final String PC = "PC-0001";
	/**
	 * The exact bytes of the offered file; the download test compares the received file against
	 * them.
	 */
	final byte[] content = "minutes of the meeting".getBytes();
	SecretFileTransferDetailActivity activity;
	/**
	 * Where the download is expected to land: files/ under the external storage directory, with
	 * the temporary file's name.
	 */
	File target;

	@Before
	public void offerAndOpen() throws Exception {
		PcServers.start();
		File doc = File.createTempFile("minutes", ".txt");
		Files.write(doc.toPath(), content);
		Contacter.loginContactsServer("127.0.0.1", "bob", "123456", 0, 1, 5168, PC, "");
		Contacter.setServerPort(0, 5170, PC);
		// The returned tid is the transfer id alice's message must carry; it must be positive, and
		// waitFor(19) must return 19 before bob logs out.
		long tid = Contacter.sendFileTransferRequest(2, doc.getPath(), 1, 0, 1, new int[] {1}, PC, "", "", 0);
		assertTrue(SecretChatActivityTest.waitFor(19) == 19 && tid > 0);
		Contacter.logoutContactsServer(PC);
		Contacter.clearCommandList();

		SecretComputer pc = new SecretComputer();
		pc.pc_id = PC;
		// alice's login result is kept as the PC's curLoginUserId.
		pc.curLoginUserId = Contacter.loginContactsServer("127.0.0.1", "alice", "123456", 0, 1, 5168, PC, "");
		Contacter.setServerPort(0, 5170, PC);
		SecretChatActivityTest.startDbService();
		SecretFactory.getInstance().mSecretComputers.clear();
		SecretFactory.getInstance().mSecretComputers.add(pc);

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = Environment.getExternalStorageDirectory();
		// Registers 1000 blocks total, free and available for the directory, so it reports free
		// space to any size query.
		ShadowStatFs.registerStats(dir, 1000, 1000, 1000);
		target = new File(dir, "files/" + doc.getName());
		ChatMessage msg = new ChatMessage();
		msg.chatKey = "1_2_";
		msg.secretPcId = PC;
		msg.senderId = 2;
		msg.transferId = tid;
		msg.msgType = 5;
		msg.msgState = 7; // not downloaded
		msg.path = target.getPath();
		msg.title = doc.getName();
		msg.fileSize = content.length;
		Intent intent = new Intent();
		intent.putExtra("transferChatMessage", msg);
		activity = Robolectric.buildActivity(SecretFileTransferDetailActivity.class, intent).create().resume().get();
	}

	@After
	public void logout() {
		Contacter.logoutContactsServer(PC);
		Contacter.clearCommandList();
		SecretFactory.getInstance().mSecretComputers.clear();
	}

	@Test
	public void downloadFetchesTheOfferedFile() throws Exception {
		activity.findViewById(R.id.file_transfer_detail_activity_download_button).performClick();
		// waitFor(20) must return 20 before the file on disk is compared byte for byte with the
		// offered content.
		assertEquals(20, SecretChatActivityTest.waitFor(20));
		assertArrayEquals(content, Files.readAllBytes(target.toPath()));
	}

	/** The cancel button redraws through the handler without a message (what 1, obj null). */
	@Test
	public void cancelShowsCancelled() {
		activity.cancelButton.performClick();
		ShadowLooper.idleMainLooper();
		// After idling the looper, the message is in state 5 and the button shows the cancelled
		// label set by that redraw.
		assertEquals(5, activity.transferChatMessage.msgState);
		assertEquals("已取消", activity.cancelButton.getText().toString());
	}
}
