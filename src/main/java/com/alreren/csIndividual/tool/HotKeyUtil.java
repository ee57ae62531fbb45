/*
 * Holds integer key codes for single keys and a few key combinations, and builds Hotkey entries
 * whose code is a "_"-joined string of those codes. It also keeps the titles of the hot keys in
 * use as one "≌"-separated string in SharedPreferencesHelper. initHotKeyData must run before the
 * tables are read: it fills the localized HOTKEY_* titles, fills the character-to-code maps, then
 * builds allListHotkey and mapHotkey once. getUseHotkeyTitles, addUseHotkey and removeUseHotkey
 * read, change and rewrite the whole in-use string, and defaultUseHotkeyTitles stands in for it
 * while nothing is stored. All fields are static, so every caller shares one copy of this state.
 */
package com.alreren.csIndividual.tool;

import android.content.Context;
import android.text.TextUtils;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.apps.Hotkey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and nothing in this class creates an instance, so it is used only through
 * the class name.
 */
public class HotKeyUtil {
	/**
	 * Single-key codes; initAdapter and getHelpCode read them, and putValue_To_KeyValueMap repeats
	 * the same numbers for Backspace, Enter and the letters.
	 */
	public static final int		HOT_KEY_BACKSPACE		= 8;
	public static final int		HOT_KEY_TAB				= 9;
	public static final int		HOT_KEY_HOME			= 36;
	public static final int		HOT_KEY_END				= 35;
	public static final int		HOT_KEY_PAGEUP			= 33;
	public static final int		HOT_KEY_PAGEDOWN		= 34;
	public static final int		HOT_KEY_LEFT			= 37;
	public static final int		HOT_KEY_UP				= 38;
	public static final int		HOT_KEY_RIGHT			= 39;
	public static final int		HOT_KEY_DOWN			= 40;
	public static final int		HOT_KEY_INSERT			= 45;
	public static final int		HOT_KEY_DEL				= 46;
	public static final int		HOT_KEY_ENTER			= 13;
	public static final int		HOT_KEY_A				= 65;
	public static final int		HOT_KEY_C				= 67;
	public static final int		HOT_KEY_F				= 70;
	public static final int		HOT_KEY_S				= 83;
	public static final int		HOT_KEY_V				= 86;
	public static final int		HOT_KEY_X				= 88;
	public static final int		HOT_KEY_Z				= 90;
	public static final int		HOT_KEY_F1				= 112;
	public static final int		HOT_KEY_F2				= 113;
	public static final int		HOT_KEY_F3				= 114;
	public static final int		HOT_KEY_F4				= 115;
	public static final int		HOT_KEY_F5				= 116;
	public static final int		HOT_KEY_F6				= 117;
	public static final int		HOT_KEY_F7				= 118;
	public static final int		HOT_KEY_F8				= 119;
	public static final int		HOT_KEY_F9				= 120;
	public static final int		HOT_KEY_F10				= 121;
	public static final int		HOT_KEY_F11				= 122;
	public static final int		HOT_KEY_F12				= 123;
	public static final int		HOT_KEY_ESC				= 27;								// Esc
	public static final int		HOT_KEY_SHIFT			= 16;								// Shift
	public static final int		HOT_KEY_CTRL			= 17;								// Ctrl
	public static final int		HOT_KEY_ALT				= 18;								// Alt

	public static final int		HOT_KEY_WIN				= 91;								// Win键
	
	public static final int		HOT_KEY_CTRL_ALT_DEL	= 137;								// Ctrl+Alt+Del组合键
	public static final int		HOT_KEY_ALT_F4			= 138;								// Alt+F4组合键

	/**
	 * In this class only getHelpCode reads the HOT_KEY_HELP_* values, and it pairs each one with
	 * the HOT_KEY_* constant that has the same suffix.
	 */
	public static final int		HOT_KEY_HELP_TAB		= 983041;
	public static final int		HOT_KEY_HELP_ENTER		= 1835009;
	
	public static final int		HOT_KEY_HELP_SHIFT		= 2752513;

	public static final int		HOT_KEY_HELP_CTRL		= 1900545;							// “ＣＴＲＬ”键
	public static final int		HOT_KEY_HELP_ALT		= 540540929;						// “ＡＬＴ”键
	public static final int		HOT_KEY_HELP_ESC		= 65537;							// “Ｅｓｃ”键
	public static final int		HOT_KEY_HELP_PAGEUP		= 21561345;
	public static final int		HOT_KEY_HELP_PAGEDOWN	= 22085633;
	public static final int		HOT_KEY_HELP_DEL		= 22216705;
	public static final int		HOT_KEY_HELP_HOME		= 21430273;
	public static final int		HOT_KEY_HELP_END		= 21954561;
	public static final int		HOT_KEY_HELP_WIN		= 22740993;							// “ＷＩＮ”键
	
	
	public static final int		HOT_KEY_HELP_F1			= 3866625;
	public static final int		HOT_KEY_HELP_F2			= 3932161;
	public static final int		HOT_KEY_HELP_F3			= 3997697;
	public static final int		HOT_KEY_HELP_F4			= 4063233;
	public static final int		HOT_KEY_HELP_F5			= 4128769;
	public static final int		HOT_KEY_HELP_F6			= 4194305;
	public static final int		HOT_KEY_HELP_F7			= 4259841;
	public static final int		HOT_KEY_HELP_F8			= 4325377;
	public static final int		HOT_KEY_HELP_F9			= 4390913;

	/**
	 * Keyed by Hotkey title and filled only by initAdapter. If two entries share a title, the
	 * later put replaces the earlier one, while allListHotkey keeps both.
	 */
	public static Map<String, Hotkey>		mapHotkey				= new HashMap<String, Hotkey>();	// 所有热键项的HashMap
	/**
	 * Holds the 37 entries built by initAdapter, in creation order. Because of the size guard in
	 * initAdapter, repeated initialization never appends duplicates.
	 */
	public static List<Hotkey>				allListHotkey			= new ArrayList<Hotkey>();	// 所有热键项的List

	/**
	 * Both maps are keyed by "KEY_CODE_" followed by the typed character, for example "KEY_CODE_!"
	 * in keyValue_shift and "KEY_CODE_1" in keyValue, and both give 49.
	 */
	public static Map<String, Integer>	keyValue_shift	= new HashMap<String, Integer>();	// 带Shift的键码值
	public static Map<String, Integer>	keyValue				= new HashMap<String, Integer>();	// 普通键码值

	public static String[] 						useHotkeyTitles	= null;								//  当前使用的热键项（是热键名称，而不是 热键code）

	/**
	 * These stay "" until initStr runs. They are Hotkey titles and map keys, and the in-use list
	 * stores the text itself, so a stored title matches only while the resource returns the same
	 * text.
	 */
	public static String	HOTKEY_selAll	= "";		// 全选
	public static String	HOTKEY_copy		= "";		// 复制
	public static String	HOTKEY_paste	= "";		// 粘贴
	public static String	HOTKEY_cut		= "";		// 剪切
	public static String	HOTKEY_find		= "";		// 查找
	public static String	HOTKEY_refresh	= "";		// 刷新
	public static String	HOTKEY_save		= "";		// 保存
	public static String	HOTKEY_slideShow	= "";		// 幻灯片放映
	public static String	HOTKEY_startMenu= "";		// 打开【开始菜单】
	public static String	HOTKEY_undo	= "";		// 撤销
	
	
	/**
	 * The hot keys in use while none are stored. Reads HOTKEY_* when called, so initStr must run
	 * first. Otherwise the five localized titles are "".
	 */
	static String[] defaultUseHotkeyTitles() {
		return new String[] { "Ctrl", "Alt", HOTKEY_copy, HOTKEY_paste, HOTKEY_cut,
				HOTKEY_undo, HOTKEY_save, "Del", "Shift", "Win", "Ctrl+Alt+Del"};
	}

	/**
	 * With nothing stored, the first addUseHotkey call writes the whole default set at once, and
	 * each later call returns early because its title is already stored. With a stored list, each
	 * default title missing from it is appended at the end.
	 */
	public static void initUseHotKey(Context context) {
		// Before initStr has run, the five localized titles are "" and are stored as empty entries.
		String[] hotkeyTitles = defaultUseHotkeyTitles();
		for (int i = 0; i < hotkeyTitles.length; i++) {
			addUseHotkey(context, hotkeyTitles[i]);
		}
	}

	/**
	 * 返回指定键码对应的帮助码，没有对应的帮助码时返回 0
	 * 
	 * @param code 键码值
	 * @return help 帮助码
	 */
	public static int getHelpCode(int code) {
		int help = 0;
		// Only Tab, Ctrl, Shift, Alt, Enter, Esc, the paging, Del, Home, End, Win and F1 to F9
		// have a help code. For example, getHelpCode(HOT_KEY_F10) falls to default and returns 0,
		// as do Backspace, the arrows and Insert.
		switch (code) {
		case HOT_KEY_TAB:
			help = HOT_KEY_HELP_TAB;
			break;
		case HOT_KEY_CTRL:
			help = HOT_KEY_HELP_CTRL;
			break;
		case HOT_KEY_SHIFT:
			help = HOT_KEY_HELP_SHIFT;
			break;
		case HOT_KEY_ALT:
			help = HOT_KEY_HELP_ALT;
			break;
		case HOT_KEY_ENTER:
			help = HOT_KEY_HELP_ENTER;
			break;
		case HOT_KEY_ESC:
			help = HOT_KEY_HELP_ESC;
			break;
		case HOT_KEY_PAGEDOWN:
			help = HOT_KEY_HELP_PAGEDOWN;
			break;
		case HOT_KEY_DEL:
			help = HOT_KEY_HELP_DEL;
			break;
		case HOT_KEY_HOME:
			help = HOT_KEY_HELP_HOME;
			break;
		case HOT_KEY_END:
			help = HOT_KEY_HELP_END;
			break;
		case HOT_KEY_PAGEUP:
			help = HOT_KEY_HELP_PAGEUP;
			break;
		case HOT_KEY_WIN:
			help = HOT_KEY_HELP_WIN;
			break;
		case HOT_KEY_F1:
			help = HOT_KEY_HELP_F1;
			break;
		case HOT_KEY_F2:
			help = HOT_KEY_HELP_F2;
			break;
		case HOT_KEY_F3:
			help = HOT_KEY_HELP_F3;
			break;
		case HOT_KEY_F4:
			help = HOT_KEY_HELP_F4;
			break;
		case HOT_KEY_F5:
			help = HOT_KEY_HELP_F5;
			break;
		case HOT_KEY_F6:
			help = HOT_KEY_HELP_F6;
			break;
		case HOT_KEY_F7:
			help = HOT_KEY_HELP_F7;
			break;
		case HOT_KEY_F8:
			help = HOT_KEY_HELP_F8;
			break;
		case HOT_KEY_F9:
			help = HOT_KEY_HELP_F9;
			break;
		default:
			break;
		}
		return help;
	}

	/**
	 * 返回当前使用的热键项（的名称）
	 * 
	 * @return String[]
	 */
	public static String[] getUseHotkeyTitles(Context context) {
		// The result is null both when nothing is stored and when the stored string is "".
		// Removing the last title stores "", so after that the callers go back to the default set.
		String pref_useHotkeyTitles = SharedPreferencesHelper.getInstance(context).getUsingHotKeyTitles();
		String[] useHotkeyTitles = null;
		if (!TextUtils.isEmpty(pref_useHotkeyTitles)) {
			// split drops trailing empty strings, so the "≌" that every write puts after each
			// title leaves no empty last entry. For example, "Ctrl≌Alt≌" gives ["Ctrl", "Alt"],
			// while "≌" gives an empty array.
			useHotkeyTitles = pref_useHotkeyTitles.trim().split("≌");
		}
		return useHotkeyTitles;
	}

	/**
	 * 热键项的数据初始化
	 */
	public static void initHotKeyData(Context context) {
		// The order matters: initAdapter uses the HOTKEY_* texts as titles and map keys, so
		// initStr must fill them first.
		TraceLogger.logInfo("HotKeyUtil", "初始化热键的数据");
		initStr(context);
		
		// Each put uses a fixed key, so calling this again overwrites the same entries and never
		// grows the maps.
		putValue_To_KeyValueMap();
		initAdapter();
	}

	/**
	 * This only reassigns the fields. Entries already built by initAdapter keep the titles they
	 * were given, because initAdapter never rebuilds once mapHotkey is non-empty.
	 */
	public static void initStr(Context context){
       HOTKEY_selAll       = context.getResources().getString(R.string.hotkey_selAll);
   	   HOTKEY_copy         = context.getResources().getString(R.string.hotkey_copy);
   	   HOTKEY_cut          = context.getResources().getString(R.string.hotkey_cut);
   	   HOTKEY_find         = context.getResources().getString(R.string.hotkey_find);
   	   HOTKEY_paste        = context.getResources().getString(R.string.hotkey_paste);
   	   HOTKEY_refresh      = context.getResources().getString(R.string.hotkey_refrash);
   	   HOTKEY_undo       = context.getResources().getString(R.string.hotkey_revoke);
       HOTKEY_save         = context.getResources().getString(R.string.hotkey_save);
       HOTKEY_slideShow     = context.getResources().getString(R.string.hotkey_slidPlay);
       HOTKEY_startMenu    = context.getResources().getString(R.string.hotkey_startMenu);
	} 
	/**
	 * 判断 HotKey（热键项）是否在 UseHotKey 中
	 * 
	 * @param hotkeyTitle 热键项名称
	 * @return 在使用中时返回 true
	 */
	public static boolean isUseHotkey(String hotkeyTitle, Context context) {
		boolean flag = false;
		String[] useHotkeyTitles = getUseHotkeyTitles(context);
		// The length is checked as well as null because a stored value made only of separators
		// splits to an empty array.
		if (useHotkeyTitles == null || useHotkeyTitles.length <= 0) {
			// The localized entries are "" until initStr has run, and empty entries are skipped
			// below, so before that the copy, paste, cut, undo and save titles never match.
			useHotkeyTitles = defaultUseHotkeyTitles();
		}
		TraceLogger.logInfo("HotKeyUtil", "useHotkeyTitles.len = " + useHotkeyTitles.length);
		for (int i = 0; i < useHotkeyTitles.length; i++) {
			if (TextUtils.isEmpty(useHotkeyTitles[i])) {
				continue;
			}
			// A null hotkeyTitle matches nothing, since equals(null) returns false.
			if (useHotkeyTitles[i].equals(hotkeyTitle)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	public static void addUseHotkey(Context context, String hotkeyTitle) {
		// hotkeyTitle must not be null when a list is stored, because equals is then called on it.
		// An existing match returns without writing anything.
		String[] useHotkeyTitles = getUseHotkeyTitles(context);
		if (useHotkeyTitles != null) {
			for (int i = 0; i < useHotkeyTitles.length; i++) {
				if (hotkeyTitle.equals(useHotkeyTitles[i])) {
					return;
				}
			}
		}

		// The whole string is rebuilt and written back each time, with "≌" after every entry. For
		// example, stored ["Ctrl", "Alt"] plus "F1" gives "Ctrl≌Alt≌F1≌".
		String tmp = "";
		boolean contained = false;
		if (useHotkeyTitles == null) {
			// Nothing stored yet: start from the default set so it stays in use.
			useHotkeyTitles = defaultUseHotkeyTitles();
		}
		for (int i = 0; i < useHotkeyTitles.length; i++) {
			// Empty entries are dropped on rewrite, so a stored "" slot disappears after the next
			// add.
			if (!TextUtils.isEmpty(useHotkeyTitles[i])) {
				tmp += (useHotkeyTitles[i] + "≌");
				if (useHotkeyTitles[i].equals(hotkeyTitle)) {
					// contained can only become true on the default path, because a stored match
					// has already returned. For example, adding "Ctrl" with nothing stored writes
					// the default set once, without a second "Ctrl".
					contained = true;
				}
			}
		}
		if (!contained) {
			// An empty hotkeyTitle appends only "≌". That adds a trailing empty entry, which split
			// drops on the next read.
			tmp += (hotkeyTitle + "≌");
		}
		SharedPreferencesHelper.getInstance(context).setUsingHotKeyTitles(tmp);
	}

	// 删掉指定热键
	public static void removeUseHotkey(Context context, String hotkeyTitle) {
		// The list is rebuilt without every entry equal to hotkeyTitle, so duplicates are all
		// removed. A title that is not present leaves the list unchanged, apart from dropping
		// empty entries.
		String[] useHotkeyTitles = getUseHotkeyTitles(context);
		TraceLogger.logInfo("HotKeyUtil", "热键列表_isContained2_1__hotkeyTitle=" + hotkeyTitle + "||useHotkeyTitle.len=" + (useHotkeyTitles == null ? 0 : useHotkeyTitles.length));
		if (useHotkeyTitles != null) {
			TraceLogger.logInfo("HotKeyUtil", "热键列表_isContained2_3__");
			String tmp = "";
			for (int i = 0; i < useHotkeyTitles.length; i++) {
				if (!TextUtils.isEmpty(useHotkeyTitles[i])) {
					if (!useHotkeyTitles[i].equals(hotkeyTitle)) {
						tmp += (useHotkeyTitles[i] + "≌");
					}
				}
			}
			TraceLogger.logInfo("HotKeyUtil", "热键列表_isContained2_6__");
			// If hotkeyTitle was the only entry, tmp is "". That reads back as null, so
			// isUseHotkey and addUseHotkey then work from the default set again.
			SharedPreferencesHelper.getInstance(context).setUsingHotKeyTitles(tmp);
		} else {
			// With nothing stored, the default set is stored first and the title removed from it.
			initUseHotKey(context);
			// The recursion goes only one level deep when the stored value reads back as written.
			// initUseHotKey has just stored a non-empty list that includes "Ctrl", so the nested
			// call takes the non-null branch.
			removeUseHotkey(context, hotkeyTitle);
		}
	}

	/**
	 * 初始化热键列表和Map,把热键名称和Hotkey实例关联起来
	 */
	public static void initAdapter() {
		// The list and map are built only while the map is empty. A call made before initStr
		// therefore fixes empty localized titles for good, and allListHotkey never gets a second
		// copy of the entries.
		if(mapHotkey.size()<=0){
			Hotkey mHotKey = null;
			Hotkey mHotKey1 = null;
			Hotkey mHotKey2 = null;
			Hotkey mHotKey3 = null;
			Hotkey mHotKey4 = null;
			Hotkey mHotKey5 = null;
			Hotkey mHotKey6 = null;
			Hotkey mHotKey7 = null;
			Hotkey mHotKey8 = null;
			Hotkey mHotKey9 = null;
			Hotkey mHotKey10 = null;
			Hotkey mHotKey11 = null;
			Hotkey mHotKey12 = null;
			Hotkey mHotKey13 = null;
			Hotkey mHotKey14 = null;
			Hotkey mHotKey15 = null;
			Hotkey mHotKey16 = null;
			Hotkey mHotKey17 = null;
			Hotkey mHotKey18 = null;
			Hotkey mHotKey19 = null;
			Hotkey mHotKey20 = null;
			Hotkey mHotKey21 = null;
			Hotkey mHotKey22= null;
			Hotkey mHotKey23 = null;
			Hotkey mHotKey24 = null;
			Hotkey mHotKey25 = null;
			Hotkey mHotKey26 = null;
			Hotkey mHotKey27 = null;
			Hotkey mHotKey28 = null;
			Hotkey mHotKey29 = null;
			Hotkey mHotKey30 = null;
			Hotkey mHotKey31 = null;
			Hotkey mHotKey32 = null;
			Hotkey mHotKey33 = null;
			Hotkey mHotKey34 = null;
			Hotkey mHotKey35 = null;
			Hotkey mHotKey36 = null;
			
			
			
			mHotKey = new Hotkey("Alt", String.valueOf(HOT_KEY_ALT));
			allListHotkey.add(mHotKey);
			
			// Combination codes join the key codes with "_" in press order: here "17_65" for Ctrl
			// then A, and "17_18_46" for Ctrl+Alt+Del.
			mHotKey1 = new Hotkey(HOTKEY_selAll, String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_A));
			allListHotkey.add(mHotKey1);
			
			mHotKey2 = new Hotkey("Alt+F4", String.valueOf(HOT_KEY_ALT) + "_" + String.valueOf(HOT_KEY_F4));	// 与 String.valueOf(HOT_KEY_ALT_F4) 含义一样
			allListHotkey.add(mHotKey2);

			mHotKey3 = new Hotkey(HOTKEY_copy, String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_C));
			allListHotkey.add(mHotKey3);
			
			mHotKey4 = new Hotkey("Ctrl", String.valueOf(HOT_KEY_CTRL));
			allListHotkey.add(mHotKey4);
			
			mHotKey5 = new Hotkey("Ctrl+Alt+Del", String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_ALT) + "_" + String.valueOf(HOT_KEY_DEL));	// 与 String.valueOf(HOT_KEY_CTRL_ALT_DEL) 含义一样
			allListHotkey.add(mHotKey5);

			mHotKey6 = new Hotkey("Ctrl+Esc", String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_ESC));	// 启动【开始】菜单
			allListHotkey.add(mHotKey6);
			
			mHotKey7 = new Hotkey(HOTKEY_cut, String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_X));
			allListHotkey.add(mHotKey7);
		
			mHotKey8 = new Hotkey("Del", String.valueOf(HOT_KEY_DEL));
			allListHotkey.add(mHotKey8);
		
			mHotKey9 = new Hotkey("End", String.valueOf(HOT_KEY_END));
			allListHotkey.add(mHotKey9);
		
			mHotKey10 = new Hotkey("Esc", String.valueOf(HOT_KEY_ESC));
			allListHotkey.add(mHotKey10);
		
		
			mHotKey11 = new Hotkey("F1", String.valueOf(HOT_KEY_F1));
			allListHotkey.add(mHotKey11);
		
			mHotKey12 = new Hotkey("F2", String.valueOf(HOT_KEY_F2));
			allListHotkey.add(mHotKey12);
		
			mHotKey13 = new Hotkey("F3", String.valueOf(HOT_KEY_F3));
			allListHotkey.add(mHotKey13);
		
			mHotKey14 = new Hotkey("F4", String.valueOf(HOT_KEY_F4));
			allListHotkey.add(mHotKey14);
		
			mHotKey15 = new Hotkey("F5", String.valueOf(HOT_KEY_F5));
			allListHotkey.add(mHotKey15);
		
			mHotKey16 = new Hotkey("F6", String.valueOf(HOT_KEY_F6));
			allListHotkey.add(mHotKey16);
		
			mHotKey17 = new Hotkey("F7", String.valueOf(HOT_KEY_F7));
			allListHotkey.add(mHotKey17);
		
			mHotKey18 = new Hotkey("F8", String.valueOf(HOT_KEY_F8));
			allListHotkey.add(mHotKey18);
		
			mHotKey19 = new Hotkey("F9", String.valueOf(HOT_KEY_F9));
			allListHotkey.add(mHotKey19);
		
			mHotKey20 = new Hotkey("F10", String.valueOf(HOT_KEY_F10));
			allListHotkey.add(mHotKey20);
			
			mHotKey21 = new Hotkey("F11", String.valueOf(HOT_KEY_F11));
			allListHotkey.add(mHotKey21);
			
			mHotKey22 = new Hotkey("F12", String.valueOf(HOT_KEY_F12));
			allListHotkey.add(mHotKey22);
			
			mHotKey23 = new Hotkey("Home", String.valueOf(HOT_KEY_HOME));
			allListHotkey.add(mHotKey23);
			
			mHotKey24 = new Hotkey(HOTKEY_find, String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_F));
			allListHotkey.add(mHotKey24);
			
			mHotKey25 = new Hotkey("Page Down", String.valueOf(HOT_KEY_PAGEDOWN));
			allListHotkey.add(mHotKey25);
			
			mHotKey26 = new Hotkey("Page Up", String.valueOf(HOT_KEY_PAGEUP));
			allListHotkey.add(mHotKey26);
			
			mHotKey27 = new Hotkey(HOTKEY_paste, String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_V));
			allListHotkey.add(mHotKey27);
			
			// Refresh, slide show and F5 all carry the code "116", and the start-menu entry
			// carries "91" like Win. These entries differ only by title.
			mHotKey28 = new Hotkey(HOTKEY_refresh, String.valueOf(HOT_KEY_F5));
			allListHotkey.add(mHotKey28);
			
			mHotKey29 = new Hotkey(HOTKEY_save, String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_S));
			allListHotkey.add(mHotKey29);
			
			mHotKey30 = new Hotkey("Shift", String.valueOf(HOT_KEY_SHIFT));
			allListHotkey.add(mHotKey30);
			
			mHotKey31 = new Hotkey(HOTKEY_slideShow, String.valueOf(HOT_KEY_F5));
			allListHotkey.add(mHotKey31);
			
			mHotKey32 = new Hotkey(HOTKEY_startMenu, String.valueOf(HOT_KEY_WIN));
			allListHotkey.add(mHotKey32);
			
			mHotKey33 = new Hotkey("Tab", String.valueOf(HOT_KEY_TAB));
			allListHotkey.add(mHotKey33);
			
			mHotKey34 = new Hotkey(HOTKEY_undo, String.valueOf(HOT_KEY_CTRL) + "_" + String.valueOf(HOT_KEY_Z));
			allListHotkey.add(mHotKey34);
			
			mHotKey35 = new Hotkey("Win", String.valueOf(HOT_KEY_WIN));
			allListHotkey.add(mHotKey35);
			
			mHotKey36 = new Hotkey("Alt+Enter", String.valueOf(HOT_KEY_ALT) + "_" + String.valueOf(HOT_KEY_ENTER));
			allListHotkey.add(mHotKey36);
			
			// If the titles collide, the later entry wins. For example, before initStr all ten
			// localized titles are "", so the map keeps only the undo entry under "" and ends with
			// 28 keys instead of 37.
			mapHotkey.put(mHotKey.getHotkeyTitle(), mHotKey);
			mapHotkey.put(mHotKey1.getHotkeyTitle(), mHotKey1);
			mapHotkey.put(mHotKey2.getHotkeyTitle(), mHotKey2);
			mapHotkey.put(mHotKey3.getHotkeyTitle(), mHotKey3);
			mapHotkey.put(mHotKey4.getHotkeyTitle(), mHotKey4);
			mapHotkey.put(mHotKey5.getHotkeyTitle(), mHotKey5);
			mapHotkey.put(mHotKey6.getHotkeyTitle(), mHotKey6);
			mapHotkey.put(mHotKey7.getHotkeyTitle(), mHotKey7);
			mapHotkey.put(mHotKey8.getHotkeyTitle(), mHotKey8);
			mapHotkey.put(mHotKey9.getHotkeyTitle(), mHotKey9);
			mapHotkey.put(mHotKey10.getHotkeyTitle(), mHotKey10);
			mapHotkey.put(mHotKey11.getHotkeyTitle(), mHotKey11);
			mapHotkey.put(mHotKey12.getHotkeyTitle(), mHotKey12);
			mapHotkey.put(mHotKey13.getHotkeyTitle(), mHotKey13);
			mapHotkey.put(mHotKey14.getHotkeyTitle(), mHotKey14);
			mapHotkey.put(mHotKey15.getHotkeyTitle(), mHotKey15);
			mapHotkey.put(mHotKey16.getHotkeyTitle(), mHotKey16);
			mapHotkey.put(mHotKey17.getHotkeyTitle(), mHotKey17);
			mapHotkey.put(mHotKey18.getHotkeyTitle(), mHotKey18);
			mapHotkey.put(mHotKey19.getHotkeyTitle(), mHotKey19);
			mapHotkey.put(mHotKey20.getHotkeyTitle(), mHotKey20);
			mapHotkey.put(mHotKey21.getHotkeyTitle(), mHotKey21);
			mapHotkey.put(mHotKey22.getHotkeyTitle(), mHotKey22);
			mapHotkey.put(mHotKey23.getHotkeyTitle(), mHotKey23);
			mapHotkey.put(mHotKey24.getHotkeyTitle(), mHotKey24);
			mapHotkey.put(mHotKey25.getHotkeyTitle(), mHotKey25);
			mapHotkey.put(mHotKey26.getHotkeyTitle(), mHotKey26);
			mapHotkey.put(mHotKey27.getHotkeyTitle(), mHotKey27);
			mapHotkey.put(mHotKey28.getHotkeyTitle(), mHotKey28);
			mapHotkey.put(mHotKey29.getHotkeyTitle(), mHotKey29);
			mapHotkey.put(mHotKey30.getHotkeyTitle(), mHotKey30);
			mapHotkey.put(mHotKey31.getHotkeyTitle(), mHotKey31);
			mapHotkey.put(mHotKey32.getHotkeyTitle(), mHotKey32);
			mapHotkey.put(mHotKey33.getHotkeyTitle(), mHotKey33);
			mapHotkey.put(mHotKey34.getHotkeyTitle(), mHotKey34);
			mapHotkey.put(mHotKey35.getHotkeyTitle(), mHotKey35);
			mapHotkey.put(mHotKey36.getHotkeyTitle(), mHotKey36);
		}
	}
	public static void putValue_To_KeyValueMap() {
		// 键码值
		// 数字0-9
		keyValue.put("KEY_CODE_0", 48);
		// Digits map to their ASCII codes, 48 to 57. Letters follow, and lowercase letters use the
		// uppercase ASCII codes: 'a' gives 65, the same value that keyValue_shift gives for 'A'.
		keyValue.put("KEY_CODE_1", 49);
		keyValue.put("KEY_CODE_2", 50);
		keyValue.put("KEY_CODE_3", 51);
		keyValue.put("KEY_CODE_4", 52);
		keyValue.put("KEY_CODE_5", 53);
		keyValue.put("KEY_CODE_6", 54);
		keyValue.put("KEY_CODE_7", 55);
		keyValue.put("KEY_CODE_8", 56);
		keyValue.put("KEY_CODE_9", 57);
		// 字母a-z
		keyValue.put("KEY_CODE_a", 65);
		keyValue.put("KEY_CODE_b", 66);
		keyValue.put("KEY_CODE_c", 67);
		keyValue.put("KEY_CODE_d", 68);
		keyValue.put("KEY_CODE_e", 69);
		keyValue.put("KEY_CODE_f", 70);
		keyValue.put("KEY_CODE_g", 71);
		keyValue.put("KEY_CODE_h", 72);
		keyValue.put("KEY_CODE_i", 73);
		keyValue.put("KEY_CODE_j", 74);
		keyValue.put("KEY_CODE_k", 75);
		keyValue.put("KEY_CODE_l", 76);
		keyValue.put("KEY_CODE_m", 77);
		keyValue.put("KEY_CODE_n", 78);
		keyValue.put("KEY_CODE_o", 79);
		keyValue.put("KEY_CODE_p", 80);
		keyValue.put("KEY_CODE_q", 81);
		keyValue.put("KEY_CODE_r", 82);
		keyValue.put("KEY_CODE_s", 83);
		keyValue.put("KEY_CODE_t", 84);
		keyValue.put("KEY_CODE_u", 85);
		keyValue.put("KEY_CODE_v", 86);
		keyValue.put("KEY_CODE_w", 87);
		keyValue.put("KEY_CODE_x", 88);
		keyValue.put("KEY_CODE_y", 89);
		keyValue.put("KEY_CODE_z", 90);
		// These values match HOT_KEY_BACKSPACE and HOT_KEY_ENTER.
		keyValue.put("KEY_CODE_BACKSPACE", 8);	// 退格
		keyValue.put("KEY_CODE_ENTER", 13);		// 回车
		// The key is the literal character after "KEY_CODE_", so the space key is "KEY_CODE_ "
		// with a trailing space.
		keyValue.put("KEY_CODE_ ", 32);			// 空格
		// The punctuation codes 186 to 222 are reused in keyValue_shift for the shifted character
		// on the same key; for example, ';' here and ':' there both give 186.
		keyValue.put("KEY_CODE_;", 186);		// ；
		keyValue.put("KEY_CODE_=", 187);		// =
		keyValue.put("KEY_CODE_,", 188);		// ,
		keyValue.put("KEY_CODE_-", 189);		// -
		keyValue.put("KEY_CODE_.", 190);		// .
		keyValue.put("KEY_CODE_/", 191);		// /
		keyValue.put("KEY_CODE_`", 192);		// `
		keyValue.put("KEY_CODE_[", 219);		// [
		// Because of the Java escape, the key is "KEY_CODE_" followed by one backslash, and it
		// gives 220.
		keyValue.put("KEY_CODE_\\", 220);		// \
		keyValue.put("KEY_CODE_]", 221);		// ]
		keyValue.put("KEY_CODE_'", 222);		// '

		// 带Shift的键码值
		// 字母
		keyValue_shift.put("KEY_CODE_A", 65);
		// The capital letters repeat the codes of their lowercase entries in keyValue, so the map
		// a character is found in is what tells the shifted and unshifted forms apart.
		keyValue_shift.put("KEY_CODE_B", 66);
		keyValue_shift.put("KEY_CODE_C", 67);
		keyValue_shift.put("KEY_CODE_D", 68);
		keyValue_shift.put("KEY_CODE_E", 69);
		keyValue_shift.put("KEY_CODE_F", 70);
		keyValue_shift.put("KEY_CODE_G", 71);
		keyValue_shift.put("KEY_CODE_H", 72);
		keyValue_shift.put("KEY_CODE_I", 73);
		keyValue_shift.put("KEY_CODE_J", 74);
		keyValue_shift.put("KEY_CODE_K", 75);
		keyValue_shift.put("KEY_CODE_L", 76);
		keyValue_shift.put("KEY_CODE_M", 77);
		keyValue_shift.put("KEY_CODE_N", 78);
		keyValue_shift.put("KEY_CODE_O", 79);
		keyValue_shift.put("KEY_CODE_P", 80);
		keyValue_shift.put("KEY_CODE_Q", 81);
		keyValue_shift.put("KEY_CODE_R", 82);
		keyValue_shift.put("KEY_CODE_S", 83);
		keyValue_shift.put("KEY_CODE_T", 84);
		keyValue_shift.put("KEY_CODE_U", 85);
		keyValue_shift.put("KEY_CODE_V", 86);
		keyValue_shift.put("KEY_CODE_W", 87);
		keyValue_shift.put("KEY_CODE_X", 88);
		keyValue_shift.put("KEY_CODE_Y", 89);
		keyValue_shift.put("KEY_CODE_Z", 90);
		// 数字
		keyValue_shift.put("KEY_CODE_)", 48);
		// The shifted digit row shares codes with the plain digits: '!' gives 49 like '1', and ')'
		// gives 48 like '0'.
		keyValue_shift.put("KEY_CODE_!", 49);
		keyValue_shift.put("KEY_CODE_@", 50);
		keyValue_shift.put("KEY_CODE_#", 51);
		keyValue_shift.put("KEY_CODE_$", 52);
		keyValue_shift.put("KEY_CODE_%", 53);
		keyValue_shift.put("KEY_CODE_^", 54);
		keyValue_shift.put("KEY_CODE_&", 55);
		keyValue_shift.put("KEY_CODE_*", 56);
		keyValue_shift.put("KEY_CODE_(", 57);
		// 符号
		keyValue_shift.put("KEY_CODE_:", 186);
		keyValue_shift.put("KEY_CODE_+", 187);
		keyValue_shift.put("KEY_CODE_<", 188);
		// The doubled underscore is "KEY_CODE_" followed by '_', the shifted form of '-', and both
		// give 189.
		keyValue_shift.put("KEY_CODE__", 189);
		keyValue_shift.put("KEY_CODE_>", 190);
		keyValue_shift.put("KEY_CODE_?", 191);
		keyValue_shift.put("KEY_CODE_~", 192);
		keyValue_shift.put("KEY_CODE_{", 219);
		keyValue_shift.put("KEY_CODE_|", 220);
		keyValue_shift.put("KEY_CODE_}", 221);
		// Because of the escape, the key ends in one double quote, the shifted form of the
		// apostrophe, and both give 222.
		keyValue_shift.put("KEY_CODE_\"", 222);

	}
}
