/*
 * Tests the avatar menu on the "More" tab. avatarMenu builds the main screen for user 10001, opens
 * the tab and clicks the header avatar, returning the fragment with its popup open. Each test
 * first replaces Attribute.USER with a new Contact. One test follows the change-face item to the
 * photo-source popup and on to the gallery. The other writes a 40x30 PNG, points the user's face
 * fields at it, and checks that the original-face screen shows a bitmap 40 pixels wide.
 */
package com.alreren.csIndividual.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.contact.ShowOriginalFaceActivity;
import com.alreren.csIndividual.activity.filetransfer.GalleryActivity;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.filetransfer.FileTransferIntentObj;
import com.alreren.csIndividual.tool.Attribute;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MoreAvatarMenuTest {

	/** "更多" of user 10001 (set up first), with the avatar's menu open. */
	static MoreFragment avatarMenu() {
		// Callers must have set Attribute.USER to a fresh contact, since only its id is set here.
		Attribute.USER.id_user = 10001;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.action_bar_more_tab).performClick();
		// Idling lets the fragment transaction from the tab click finish before the fragment is
		// looked up by tag.
		ShadowLooper.idleMainLooper();
		MoreFragment more = (MoreFragment) activity.getFragmentManager().findFragmentByTag("more");
		more.getView().findViewById(R.id.more_fragment_header_avatar).performClick();
		return more;
	}

	/** On "更多", the avatar's "更换头像" opens the photo-source menu, whose "从相册选择" opens the gallery. */
	@Test
	public void changeFaceLeadsToTheGallery() {
		Attribute.USER = new Contact();
		MoreFragment more = avatarMenu();
		MainActivity activity = (MainActivity) more.getActivity();
		more.avatarMenu.getContentView().findViewById(R.id.tvModifyFace).performClick();
		assertTrue(more.photoMenu.isShowing());

		// Clicks the shareWeiXin item of the photo menu, which must start the gallery with purpose
		// 3.
		more.photoMenu.getContentView().findViewById(R.id.shareWeiXin).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, ((FileTransferIntentObj) next.getSerializableExtra("fileTransferIntentObj")).purpose);
	}

	/** The avatar's "查看头像" opens the original face, which shows the picture saved for it. */
	@Test
	public void viewFaceShowsTheSavedOriginal() throws Exception {
		Attribute.USER = new Contact();
		File face = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.png");
		// The stream is closed before the fragment is built, so the file is complete when it is
		// read.
		FileOutputStream out = new FileOutputStream(face);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Both face fields are set: a relative URL and the absolute disk path of the written file.
		Attribute.USER.face_url = "files/face.png";
		Attribute.USER.diskFacePath = face.getPath();
		MoreFragment more = avatarMenu();
		more.avatarMenu.getContentView().findViewById(R.id.itemDownload).performClick();

		Intent next = shadowOf(more.getActivity()).getNextStartedActivity();
		// Robolectric only records activity starts, so the started intent is replayed into a new
		// activity.
		ShowOriginalFaceActivity shown = Robolectric.buildActivity(ShowOriginalFaceActivity.class, next).setup().get();
		ImageView image = (ImageView) shown.findViewById(R.id.iv_face_original);
		// A width of 40 shows that the written picture was decoded, not some other image.
		assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
	}
}
