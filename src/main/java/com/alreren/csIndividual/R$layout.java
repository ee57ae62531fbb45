/*
 * Maps each layout name to the int resource ID by which Android code refers to that layout, for
 * example in LayoutInflater.inflate or Activity.setContentView. The class holds only constants, so
 * nothing is created or called and there is no state. The 126 names run in alphabetical order.
 * Their values rise by one from 2130903040 to 2130903165 with no gaps, so each field's value is
 * that first value plus the field's position in the list.
 */
package com.alreren.csIndividual;

/**
 * Declared final and made up only of static final int fields, so it is never subclassed and is
 * used only through its constants.
 */
public final class R$layout
{
  /**
   * In hex this first value is 0x7F030000. Under the Android resource ID format, the top byte is
   * the package, the next byte is the resource type and the low 16 bits are the entry index, which
   * is 0 here.
   */
  public static final int activity_3c_team_chat = 2130903040;
  public static final int activity_3c_team_contact_info = 2130903041;
  /**
   * Every field is a compile-time constant, so Java copies the number into each class that reads
   * it. If an ID changes, those classes must be rebuilt before they see the new value.
   */
  public static final int activity_about = 2130903042;
  public static final int activity_about_main = 2130903043;
  public static final int activity_add_friend = 2130903044;
  public static final int activity_add_from_phone_contacts = 2130903045;
  public static final int activity_album = 2130903046;
  public static final int activity_app_view = 2130903047;
  public static final int activity_chat = 2130903048;
  public static final int activity_chat_album = 2130903049;
  public static final int activity_chat_detail = 2130903050;
  public static final int activity_configuration = 2130903051;
  public static final int activity_configuration_hotkey_list = 2130903052;
  public static final int activity_configuration_hotkey_list_item = 2130903053;
  public static final int activity_configuration_message_settings = 2130903054;
  public static final int activity_contact_info = 2130903055;
  public static final int activity_fast_login = 2130903056;
  public static final int activity_file_list = 2130903057;
  public static final int activity_find_friends_result = 2130903058;
  public static final int activity_gallery = 2130903059;
  public static final int activity_getbackpwd = 2130903060;
  public static final int activity_img_cutter = 2130903061;
  public static final int activity_license_agree = 2130903062;
  public static final int activity_login = 2130903063;
  /**
   * Worked example of the numbering: activity_main sits 24 entries after activity_3c_team_chat, so
   * its ID is 2130903040 + 24 = 2130903064, which is 0x7F030018 in hex.
   */
  public static final int activity_main = 2130903064;
  public static final int activity_modify_group_chat_name = 2130903065;
  public static final int activity_modify_signature = 2130903066;
  public static final int activity_new_friends = 2130903067;
  public static final int activity_original_face_show = 2130903068;
  public static final int activity_platform_chat_browse_pic = 2130903069;
  public static final int activity_platform_file_transfer_detail = 2130903070;
  public static final int activity_register = 2130903071;
  public static final int activity_register_commit = 2130903072;
  public static final int activity_register_verify = 2130903073;
  /**
   * The eight activity_secret_ layouts sort next to each other, so they hold the consecutive IDs
   * 2130903074 to 2130903081.
   */
  public static final int activity_secret_chat = 2130903074;
  public static final int activity_secret_chat_browse_pic = 2130903075;
  public static final int activity_secret_chat_detail = 2130903076;
  public static final int activity_secret_computer_info = 2130903077;
  public static final int activity_secret_computer_list = 2130903078;
  public static final int activity_secret_contact_info = 2130903079;
  public static final int activity_secret_file_transfer_detail = 2130903080;
  public static final int activity_secret_group_computer_list = 2130903081;
  public static final int activity_select_contact = 2130903082;
  public static final int activity_select_face_album = 2130903083;
  public static final int activity_self_profile = 2130903084;
  public static final int activity_send_add_friend_request = 2130903085;
  public static final int activity_software_introduction = 2130903086;
  public static final int activity_software_introduction_last_page = 2130903087;
  public static final int activity_tologin = 2130903088;
  public static final int activity_video_player = 2130903089;
  public static final int activity_video_recorder = 2130903090;
  public static final int activity_webview = 2130903091;
  public static final int activity_welcome = 2130903092;
  /**
   * From here on the names no longer start with activity_, but the numbering just carries on.
   * activity_welcome has index 52, and add_from_phone_contacts_list_item takes index 53.
   */
  public static final int add_from_phone_contacts_list_item = 2130903093;
  public static final int album_item = 2130903094;
  public static final int app_gridview_item = 2130903095;
  public static final int app_view_bottom = 2130903096;
  public static final int app_view_bottom_direction_board = 2130903097;
  public static final int app_view_bottom_hot_key = 2130903098;
  public static final int app_view_bottom_menu = 2130903099;
  public static final int app_view_seltools_menu = 2130903100;
  public static final int bottom_menu_friend_more = 2130903101;
  public static final int bottom_menu_platform_face = 2130903102;
  public static final int bottom_menu_platform_modify_face = 2130903103;
  public static final int bottom_menu_platform_save_pic = 2130903104;
  public static final int browser = 2130903105;
  public static final int chat_album_item = 2130903106;
  public static final int chat_detail_grid_view_item = 2130903107;
  public static final int chat_input_layout = 2130903108;
  public static final int chat_more_layout = 2130903109;
  public static final int chat_msg_listview_item = 2130903110;
  public static final int contact_expanda_list_header = 2130903111;
  public static final int contact_expanda_list_item = 2130903112;
  public static final int contact_expanda_list_item_top = 2130903113;
  public static final int contact_list_item = 2130903114;
  public static final int contact_list_platform_title = 2130903115;
  public static final int conversation_list_item = 2130903116;
  public static final int dialog_confirm = 2130903117;
  public static final int dialog_date_picker = 2130903118;
  public static final int dialog_single_choice = 2130903119;
  public static final int dialog_single_choice_gender_item = 2130903120;
  public static final int dialog_single_choice_img_string_item = 2130903121;
  public static final int dialog_single_choice_string_item = 2130903122;
  public static final int dialog_text_edit = 2130903123;
  public static final int dialog_title = 2130903124;
  public static final int expression_gridview_item = 2130903125;
  public static final int file_list_item = 2130903126;
  public static final int find_friends_result_list_item = 2130903127;
  /**
   * The five fragment_ layouts take five consecutive IDs, 2130903128 through 2130903132, because
   * their names sort next to each other.
   */
  public static final int fragment_app = 2130903128;
  public static final int fragment_contact = 2130903129;
  public static final int fragment_message = 2130903130;
  public static final int fragment_more = 2130903131;
  public static final int fragment_secret = 2130903132;
  public static final int gallery_item = 2130903133;
  public static final int group_list_item = 2130903134;
  public static final int load_chatmsg_refrash_head = 2130903135;
  public static final int new_friend_list_item = 2130903136;
  public static final int popup_menu_item = 2130903137;
  public static final int popup_running_resource_item = 2130903138;
  public static final int popupwindow_menu = 2130903139;
  public static final int popupwindow_running_resources = 2130903140;
  public static final int record_state = 2130903141;
  public static final int secret_chat_input_layout = 2130903142;
  public static final int secret_chat_more_layout = 2130903143;
  public static final int secret_chat_msg_listview_item = 2130903144;
  public static final int secret_contact_list_item = 2130903145;
  public static final int secret_expanda_list_item_top = 2130903146;
  public static final int secret_group_computer_list_item = 2130903147;
  public static final int secret_pc_list_item = 2130903148;
  public static final int selecte_contact_list_header = 2130903149;
  public static final int selecte_contact_list_item = 2130903150;
  public static final int view_button1 = 2130903151;
  public static final int view_chat_image_friend = 2130903152;
  public static final int view_chat_image_mine = 2130903153;
  public static final int view_chat_item = 2130903154;
  public static final int view_contact_list_item = 2130903155;
  public static final int view_menu_item = 2130903156;
  /**
   * The img3 to img9 variants form a run of seven IDs from 2130903157 to 2130903163, so variant n
   * has ID 2130903157 + (n - 3). Arithmetic like this only holds while nothing sorts between them,
   * so code should name the fields and not compute IDs.
   */
  public static final int view_platform_conversation_img3 = 2130903157;
  public static final int view_platform_conversation_img4 = 2130903158;
  public static final int view_platform_conversation_img5 = 2130903159;
  public static final int view_platform_conversation_img6 = 2130903160;
  public static final int view_platform_conversation_img7 = 2130903161;
  public static final int view_platform_conversation_img8 = 2130903162;
  public static final int view_platform_conversation_img9 = 2130903163;
  public static final int view_secret_conversation_img = 2130903164;
  /**
   * Last entry, index 125, which makes 126 layouts in all.
   */
  public static final int view_tab_item = 2130903165;
}
