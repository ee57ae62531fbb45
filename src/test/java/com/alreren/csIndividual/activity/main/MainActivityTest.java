/*
 * Exercises the main screen's handler-driven updates under Robolectric. Each test resets shared
 * state with FreshApp, sets the user id and builds MainActivity. It then posts to its handler,
 * clicks a tab, sends a broadcast or drives the UiHandler, and idles the main looper before
 * checking the views. Tests that change process-wide singletons (ChatFactory, SecretFactory,
 * Tool.mUiHandler, DbService.self) restore or clear them at the end.
 */
package com.alreren.csIndividual.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.FreshApp;
import com.alreren.csIndividual.bean.chat.ChatMessage;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.thread.UiHandler;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.ChatFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.service.db.DbFactory;
import com.alreren.csIndividual.tool.service.db.DbService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The main screen: its tabs, their badges and the status bar over the conversations (the platform link, the network). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void contactsCodeTwoFillsTheContactsTab() {
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Opening the contacts tab creates the ContactFragment that message 2 then fills.
		main.findViewById(R.id.action_bar_contact_tab).performClick();
		ShadowLooper.idleMainLooper();

		List<Contact> friends = new ArrayList<Contact>();
		Contact bob = new Contact();
		bob.id_user = 10002;
		bob.nickname = "Bob";
		bob.index = "B";
		bob.serchCode = "bob";
		friends.add(bob);
		// Message 2 carries an array of the secret computers followed by the friends; with an
		// empty computer list, only the single friend is added.
		Message.obtain(main.handler, 2, new Object[] { new ArrayList<SecretComputer>(), friends }).sendToTarget();
		ShadowLooper.idleMainLooper();

		ContactFragment contacts = (ContactFragment) main.fragmentManager.findFragmentByTag("contact");
		ListAdapter rows = contacts.adapter;
		// One friend gives two rows, because the adapter puts one row before Bob, leaving him at
		// position 1.
		assertEquals(2, rows.getCount());
		View row = rows.getView(1, null, contacts.contactList);
		assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_listviewContent)).getText().toString());
	}

	/** A pull on the contacts or the secret tab while another one loads (loaded set) leaves that load's guard set. */
	@Test
	public void pullWhileALoadRunsKeepsItsGuard() {
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.action_bar_contact_tab).performClick();
		// Both tabs are opened so that both fragments exist and can be looked up by tag.
		main.findViewById(R.id.action_bar_secret_tab).performClick();
		ShadowLooper.idleMainLooper();
		// Sets the guard by hand to represent a load in progress; each refresh must leave it true.
		main.loaded = true;
		new ContactRefreshListener((ContactFragment) main.fragmentManager.findFragmentByTag("contact")).onRefresh();
		assertTrue(main.loaded);
		new SecretRefreshListener((SecretFragment) main.fragmentManager.findFragmentByTag("secret")).onRefresh();
		assertTrue(main.loaded);
	}

	/** Group rows share their face view when the list reuses a row: the second group of each size (4, 5, 7 friends, 3 on a secret PC) still gets its combined face. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void reusedRowsStillDrawGroupFaces() {
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<Contact> friends = new ArrayList<Contact>();
		SecretComputer pc = new SecretComputer();
		pc.pc_id = "PC-0001";
		// Seven friends, 10002 to 10008, are all members of the one secret PC, so groups of 3 can
		// be drawn from its members.
		for (int id = 10002; id <= 10008; id++) {
			Contact friend = new Contact();
			friend.id_user = id;
			friend.secretPcId = pc.pc_id;
			friends.add(friend);
			pc.mSecretContacts.add(friend);
		}
		ChatFactory.getInstance().setContacts(friends);
		SecretFactory.getInstance().mSecretComputers.add(pc);
		// Sizes come in pairs; the second row of each pair reuses the first row's view.
		int[] sizes = { 4, 4, 5, 5, 7, 7, 3, 3 };
		main.conversationList.clear();
		for (int i = 0; i < sizes.length; i++) {
			Conversation group = new Conversation();
			group.id = 100 + i;
			// copyOf truncates the seven ids to the group size; for example, size 4 keeps 10002 to
			// 10005.
			group.chatKeyArray = Arrays.copyOf(new int[] { 10002, 10003, 10004, 10005, 10006, 10007, 10008 }, sizes[i]);
			group.chatKey = "10001_10002";
			// Only the groups of 3 are tied to the secret PC; the others have an empty secretPcId.
			group.secretPcId = sizes[i] == 3 ? pc.pc_id : "";
			group.chatMessage = new ChatMessage();
			main.conversationList.add(group);
		}
		MessageFragment messages = (MessageFragment) main.fragmentManager.findFragmentByTag("message");
		messages.refreshConversations();
		// For i = 0, group id 100 builds a fresh row and group id 101 gets that row as
		// convertView. The face must still be cached under 101 + i, the id of the reusing group.
		for (int i = 0; i < sizes.length; i += 2) {
			View row = messages.adapter.getView(i, null, messages.conversationListView);
			messages.adapter.getView(i + 1, row, messages.conversationListView);
			assertNotNull("group of " + sizes[i], main.conversationFace.get(101 + i));
		}
		// Undoes the shared factory changes so other tests start with no PC and no contacts.
		SecretFactory.getInstance().mSecretComputers.remove(pc);
		ChatFactory.getInstance().setContacts(new ArrayList<Contact>());
	}

	/** The device loses its network: the manifest's receiver hears the broadcast and the main screen says so. */
	@Test
	public void lostNetworkShowsInTheStatusBar() {
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A null active network is how the shadow reports that there is no connection.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// The broadcast reaches the receivers registered for CONNECTIVITY_ACTION.
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		ShadowLooper.idleMainLooper();
		TextView status = (TextView) main.findViewById(R.id.network_status_text);
		assertTrue(status.isShown());
		assertEquals("未连接到网络", status.getText().toString());
	}

	/** An unread message in the store shows on the Messages tab (onResume: DbService 4, MainHandler 8). */
	@Test
	public void unreadMessagesShowOnTheMessagesTab() throws Exception {
		FreshApp.reset();
		Attribute.USER.id_user = 18;
		ChatMessage unread = new ChatMessage();
		unread.chatKey = "18_9";
		unread.senderId = 9;
		unread.msgType = 1;
		unread.content = "hi";
		// The message is saved before the service and the screen start, so it is already in db_18
		// when the unread count is read.
		DbFactory.getInstance(RuntimeEnvironment.getApplication(), "db_18").saveChatMessage(unread, new long[1]);
		Robolectric.buildService(DbService.class, new Intent().putExtra("USER_ID", 18)).create().startCommand(0, 1);
		for (int i = 0; i < 100 && DbService.self.handler == null; i++)
			Thread.sleep(20);
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create();
		MainActivity main = screen.get();
		// Reports MainActivity as the running top task before the screen resumes.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = main.getComponentName();
		shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(top));
		// The screen resumes only after the task list is set, and resuming starts the unread
		// lookup.
		screen.start().resume().visible();
		TextView badge = (TextView) main.messageTab.findViewById(R.id.vti_num_hint);
		// Up to 50 rounds, each sleeping 100 ms and advancing the main looper by 500 ms so delayed
		// posts also run.
		for (int i = 0; i < 50 && badge.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		}
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("1", badge.getText().toString());
		// Cleared so that later tests start their own DbService.
		DbService.self = null;
	}

	/** The platform link lost (CommandLoop 42: UiHandler 6) shows 未连接到服务器; back (43: 5) hides it. */
	@Test
	public void statusBarFollowsThePlatformLink() {
		FreshApp.reset();
		Attribute.USER.id_user = 10001;
		// Saves the shared UiHandler and clears it, so initHandler builds a fresh one for this
		// test's application; the saved handler is put back at the end.
		UiHandler ui = Tool.mUiHandler;
		Tool.mUiHandler = null;
		UiHandler.initHandler(RuntimeEnvironment.getApplication());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Tool.mUiHandler.sendEmptyMessage(UiHandler.HandlerMessage.NET_BROKEN);
		ShadowLooper.idleMainLooper();
		View bar = main.findViewById(R.id.network_status_layout);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals("未连接到服务器", ((TextView) main.findViewById(R.id.network_status_text)).getText().toString());
		Tool.mUiHandler.sendEmptyMessage(UiHandler.HandlerMessage.NET_OK);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, bar.getVisibility());
		Tool.mUiHandler = ui;
	}
}
