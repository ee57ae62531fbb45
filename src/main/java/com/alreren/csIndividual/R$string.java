/*
 * Maps each string resource name to the int ID that Android lookups such as Context.getString or
 * TextView.setText accept, so text is referenced by ID instead of being written into code. The 90
 * fields are listed by name, but their values do not follow that order. activity_login_login holds
 * the lowest value, 2131230720, and activity_secret_group_computer_list_title holds the highest,
 * 2131230809. Every number in that range of 90 is used exactly once, so no two names share an ID.
 */
package com.alreren.csIndividual;

/**
 * Holds only static final int fields. As compile-time constants their numbers are copied into any
 * class that reads them, so that class must be rebuilt to see a changed value.
 */
public final class R$string
{
  public static final int activity_about_title = 2131230751;
  public static final int activity_add_friend_title = 2131230735;
  public static final int activity_add_from_phone_contacts_title = 2131230745;
  public static final int activity_chat_back = 2131230742;
  public static final int activity_chat_detail_title = 2131230748;
  public static final int activity_configuration_title = 2131230750;
  public static final int activity_contact_info_title = 2131230743;
  public static final int activity_fastlogin_getbackpwd = 2131230765;
  public static final int activity_find_friends_result_title = 2131230744;
  public static final int activity_group_chat_title = 2131230754;
  public static final int activity_login_account = 2131230726;
  public static final int activity_login_cancel = 2131230724;
  public static final int activity_login_input_account = 2131230725;
  /**
   * Lowest ID in the class. The eight activity_login_ strings fill 2131230720 to 2131230727 as one
   * consecutive run, even though their field names sort into a different order.
   */
  public static final int activity_login_login = 2131230720;
  public static final int activity_login_pwd = 2131230727;
  public static final int activity_login_pwd_hint = 2131230722;
  public static final int activity_login_register = 2131230723;
  public static final int activity_login_username_hint = 2131230721;
  public static final int activity_main_bottom_item_app = 2131230729;
  public static final int activity_main_bottom_item_contact = 2131230730;
  public static final int activity_main_bottom_item_message = 2131230728;
  public static final int activity_main_bottom_item_more = 2131230732;
  public static final int activity_main_bottom_item_secret = 2131230731;
  public static final int activity_modify_group_chat_name_complete = 2131230752;
  public static final int activity_modify_group_chat_name_title = 2131230753;
  public static final int activity_modify_nickname_title = 2131230747;
  public static final int activity_new_friends_title = 2131230734;
  public static final int activity_secret_computer_list_complete = 2131230737;
  public static final int activity_secret_computer_list_title = 2131230736;
  /**
   * Highest ID, 89 above activity_login_login, although its name sorts into the middle of the
   * list. A field's position here says nothing about its numeric value.
   */
  public static final int activity_secret_group_computer_list_title = 2131230809;
  public static final int activity_select_contact_title = 2131230733;
  public static final int activity_self_profile_title = 2131230746;
  public static final int activity_send_add_friend_request_title = 2131230749;
  public static final int app_name = 2131230791;
  public static final int chat_file = 2131230741;
  public static final int chat_photo = 2131230739;
  public static final int chat_send = 2131230738;
  public static final int chat_video = 2131230740;
  public static final int fragment_app_noapp = 2131230782;
  public static final int fragment_app_title = 2131230781;
  public static final int fragment_contact_add_friend = 2131230769;
  public static final int fragment_contact_friend_group = 2131230772;
  public static final int fragment_contact_group = 2131230771;
  public static final int fragment_contact_invite_friend = 2131230770;
  public static final int fragment_contact_new_friend = 2131230768;
  public static final int fragment_contact_serch_hint = 2131230767;
  public static final int fragment_contact_title = 2131230766;
  public static final int fragment_message_title = 2131230780;
  public static final int fragment_more_title = 2131230783;
  public static final int fragment_secret_friend_group = 2131230779;
  public static final int fragment_secret_group = 2131230778;
  public static final int fragment_secret_invite_friend = 2131230777;
  public static final int fragment_secret_new_friend = 2131230775;
  public static final int fragment_secret_serch_hint = 2131230774;
  public static final int fragment_secret_title = 2131230773;
  public static final int fragment_secrett_add_friend = 2131230776;
  /**
   * hotKey_ and hotkey_ differ in letter case and are separate names. Together their IDs run from
   * 2131230755 to 2131230764, except hotkey_list_set_title, which sits apart at 2131230802.
   */
  public static final int hotKey_copy = 2131230755;
  public static final int hotKey_cut = 2131230757;
  public static final int hotKey_paste = 2131230756;
  public static final int hotKey_revoke = 2131230758;
  public static final int hotKey_selAll = 2131230759;
  public static final int hotkey_find = 2131230760;
  public static final int hotkey_list_set_title = 2131230802;
  public static final int hotkey_refrash = 2131230761;
  public static final int hotkey_save = 2131230762;
  public static final int hotkey_slidPlay = 2131230763;
  public static final int hotkey_startMenu = 2131230764;
  public static final int java_common_commandSuccessed = 2131230801;
  /**
   * The four java_common_ record strings hold 2131230793 to 2131230796, while
   * java_common_commandSuccessed sits apart at 2131230801.
   */
  public static final int java_common_holdToTalk = 2131230793;
  public static final int java_common_record_state_moUpToCancel = 2131230796;
  public static final int java_common_releaseToCancel = 2131230794;
  public static final int java_common_releaseToSend = 2131230795;
  public static final int message_detail_setting = 2131230804;
  public static final int message_ring_setting = 2131230805;
  public static final int message_settings_details_tips = 2131230807;
  public static final int message_settings_remind_tips = 2131230808;
  public static final int message_settings_title = 2131230803;
  public static final int message_shake_setting = 2131230806;
  public static final int not_updated_yet = 2131230787;
  /**
   * pull_to_refresh, release_to_refresh, refreshing, not_updated_yet, updated_at and
   * updated_just_now hold the consecutive IDs 2131230784 to 2131230789, in that order.
   */
  public static final int pull_to_refresh = 2131230784;
  public static final int refreshing = 2131230786;
  public static final int release_to_refresh = 2131230785;
  /**
   * The four seltools_menu_ strings share the run 2131230797 to 2131230800, with selAll numbered
   * before rightMouse.
   */
  public static final int seltools_menu_copy = 2131230797;
  public static final int seltools_menu_paste = 2131230798;
  public static final int seltools_menu_rightMouse = 2131230800;
  public static final int seltools_menu_selAll = 2131230799;
  public static final int time_error = 2131230790;
  public static final int unkownExcpAndEixt = 2131230792;
  public static final int updated_at = 2131230788;
  public static final int updated_just_now = 2131230789;
}
