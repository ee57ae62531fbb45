/*
 * Assigns an integer id to each screen of the app and keeps mutable static fields for the last and
 * current page id plus a covering-layer flag. Every page id is distinct (1 to 15 and 19 to 54), so
 * one id names exactly one page and all of them can be case labels in the same switch. Because the
 * ids are compile-time constants, they are inlined into the classes that read them, so changing
 * one requires recompiling those classes.
 */
package com.alreren.csIndividual.tool;

public class UIPage {
	public final static int LoginActivity = 1;
	public final static int MainActivity = 2;
	public final static int SelecteContactActivity = 3;
	public final static int AddFriendActivity = 4;
	public final static int NewFriendsActivity = 5;
	public final static int FindFriendsResultActivity = 6;
	public final static int AddFriendFromPhoneContactsActivity = 7;
	public final static int ContactInfoActivity = 8;
	public final static int ChatActivity = 9;
	public final static int AppViewActivity = 10;
	public final static int SecretComputerListActivity = 11;
	public final static int SecretChatActivity = 12;
	public final static int SecretContactInfoActivity = 13;
	public final static int SecretComputerInfoActivity = 14;
	public final static int BaseActivity = 15;
	public final static int ToLoginActivity = 19;
	public final static int FileListActivity = 20;
	public final static int SecretFileTransferDetailActivity = 21;
	public final static int RegisterActivity = 22;
	public final static int GalleryActivity = 23;
	public final static int AlbumActivity = 24;
	public final static int SecretChatBrowsePicActivity = 25;
	public final static int PlatformFileTransferDetailActivity = 26;
	public final static int PlatformChatBrowsePicActivity = 27;

	public final static int SelectFaceAlbumActivity = 28;
	public final static int ImageCutterActivity = 29;
	public final static int FastLoginActivity = 30;
	public final static int RegisterVerifyActivity = 31;
	public final static int RegisterCommitActivity = 32;
	public final static int WelcomeActivity = 33;
	public final static int SelfProfileActivity = 34;
	public final static int ModifySignatureActivity = 35;
	public final static int ShowOriginalFaceActivity=36;
	public final static int VideoRecorderActivity=37;
	public final static int VideoPlayerActivity = 38;
	public final static int ChatDetailActivity = 39;
	public final static int SecretChatDetailActivity=40;
	public final static int SendAddFriendRequestActivity=41;
	public final static int ConfigurationActivity=42;
	public final static int AboutActivity=43;
	public final static int TeamChatActivity=44;
	public final static int TeamContactInfoActivity=45;
	public final static int WebViewActivity=46;
	public final static int LicenseAgreeActivity=47;
	public final static int ModifyGroupChatNameActivity=48;
	public final static int GetbackPWDActivity=49;
	public final static int ConfigurationHotkeyListActivity=50;
	public final static int ConfigurationMessageSettingsActivity=51;
	public final static int SoftwareIntroductionActivity=52;
	public final static int SecretSelecteGroupActivity=53;
	public final static int ChatAlbumActivity=54;
	
	/**
	 * These are not final. They start as WelcomeActivity (33) and MainActivity (2) and are shared
	 * by all code in the process, so any read sees whatever value was last assigned.
	 */
	public static int LAST_PAGE = WelcomeActivity;
	public static int CURRENT_PAGE = MainActivity;
	/**
	 * Starts as false, as any static boolean does, until some code sets it.
	 */
	public static boolean HAS_COVERING_LAYER; // cleared by BaseActivity's first handler
}
