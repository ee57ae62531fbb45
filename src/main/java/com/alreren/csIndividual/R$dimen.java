/*
 * Declares named int constants, one per key, whose values all lie between 0x7f050000 and
 * 0x7f0501d6. The class has no state and no methods, so other code reads the fields directly. Each
 * field is a static final int set to a literal, so the Java compiler copies the number into every
 * class that uses it. Keys that share a name prefix often, though not always, hold a run of
 * neighbouring values. The order of the lines does not follow numeric order, so neighbours in the
 * text can be far apart in value.
 */
package com.alreren.csIndividual;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry no data because every member is static.
 */
public final class R$dimen {
    /**
     * These are compile-time constants, so a changed value reaches only classes compiled again
     * against this one; a class built earlier keeps the old number. They can also serve as switch
     * case labels. The eight activity_about_ fields fill 0x7f0500f7 to 0x7f0500fe in a different
     * order from the lines. The two icon fields hold the lowest values, and
     * activity_about_alreren_margin_top holds the highest, 0x7f0500fe.
     */
    public static final int activity_about_app_version_margin_top=0x7f0500f9;
    public static final int activity_about_app_version_padding=0x7f0500fb;
    public static final int activity_about_app_version_textsize=0x7f0500fa;
    public static final int activity_about_alreren_margin_top=0x7f0500fe;
    public static final int activity_about_icon_margin_top=0x7f0500f8;
    public static final int activity_about_icon_wh=0x7f0500f7;
    public static final int activity_about_protocal_margin_top=0x7f0500fc;
    public static final int activity_about_protocal_textsize=0x7f0500fd;
    /**
     * The nine activity_add_friend_ fields fill 0x7f0500dc to 0x7f0500e4 with no gaps:
     * activity_add_friend_top_text_h holds the lowest value and the contact arrow _h field the
     * highest. The run continues from activity_register_ and video_recorder_, which end just below
     * at 0x7f0500db.
     */
    public static final int activity_add_friend_from_phone_contact_arrow_h=0x7f0500e4;
    public static final int activity_add_friend_from_phone_contact_arrow_w=0x7f0500e3;
    public static final int activity_add_friend_from_phone_contact_icon_wh=0x7f0500e1;
    public static final int activity_add_friend_from_phone_contact_margin_top=0x7f0500e0;
    public static final int activity_add_friend_from_phone_contact_text_margin_left=0x7f0500e2;
    public static final int activity_add_friend_serch_btn_wh=0x7f0500df;
    public static final int activity_add_friend_serch_layout_height=0x7f0500de;
    public static final int activity_add_friend_top_text_h=0x7f0500dc;
    public static final int activity_add_friend_top_textsize=0x7f0500dd;
    /**
     * The four activity_app_view_ values are 0x8f, 0x92, 0x93 and 0x94 in the low part. The gap
     * 0x90 to 0x91 belongs to popupwindow_running_resources_w and _h, listed much further down, so
     * the prefix does not map to one unbroken range.
     */
    public static final int activity_app_view_bottom_layout_h=0x7f050094;
    public static final int activity_app_view_bottom_menu_btn_wh=0x7f05008f;
    public static final int activity_app_view_resource_count_textsize=0x7f050093;
    public static final int activity_app_view_resource_count_wh=0x7f050092;
    /**
     * The six activity_chat_detail_ fields fill 0x7f0500ef to 0x7f0500f4. The names with capital
     * letters are listed before the lowercase ones, yet HorizontalSpacing and VerticalSpacing hold
     * 0xf2 and 0xf3, in the middle of the run.
     */
    public static final int activity_chat_detail_gv_HorizontalSpacing=0x7f0500f2;
    public static final int activity_chat_detail_gv_VerticalSpacing=0x7f0500f3;
    public static final int activity_chat_detail_gv_item_ico_wh=0x7f0500f0;
    public static final int activity_chat_detail_gv_item_margin=0x7f0500ef;
    public static final int activity_chat_detail_gv_item_textsize=0x7f0500f4;
    public static final int activity_chat_detail_gv_padding=0x7f0500f1;
    /**
     * activity_contact_info_ splits into two runs: the two _more_ fields take 0x7f0500a1 and
     * 0x7f0500a2, just after activity_new_friends_state_textsize at 0xa0. The other four take
     * 0x7f0500e5 to 0x7f0500e8.
     */
    public static final int activity_contact_info_hint_width=0x7f0500e5;
    public static final int activity_contact_info_more_delete_btn_margin_lr=0x7f0500a2;
    public static final int activity_contact_info_more_first_item_margin_t=0x7f0500a1;
    public static final int activity_contact_info_nickname_lineSpacingExtra=0x7f0500e8;
    public static final int activity_contact_info_nickname_textsize=0x7f0500e6;
    public static final int activity_contact_info_sex_textsize=0x7f0500e7;
    /**
     * Twelve of the activity_fast_login_ fields fill 0x7f050041 to 0x7f05004c. face_margin_top
     * (0x7f0501d4) and input_width (0x7f0501d5) sit far away, next to activity_horizontal_margin
     * at 0x7f0501d6. Any check that treats this prefix as one numeric range would therefore miss
     * those two.
     */
    public static final int activity_fast_login_btn_margin_top=0x7f050048;
    public static final int activity_fast_login_change_account_height=0x7f050042;
    public static final int activity_fast_login_change_account_margin_top=0x7f050043;
    public static final int activity_fast_login_change_account_textsize=0x7f050044;
    public static final int activity_fast_login_face_margin_top=0x7f0501d4;
    public static final int activity_fast_login_face_wh=0x7f050045;
    public static final int activity_fast_login_forgot_pwd_margin_top=0x7f050049;
    public static final int activity_fast_login_hit_image_wh=0x7f050047;
    public static final int activity_fast_login_input_width=0x7f0501d5;
    public static final int activity_fast_login_nickname_margin_top=0x7f050046;
    public static final int activity_fast_login_pwd_edittext_padding_lr=0x7f050041;
    public static final int activity_fast_login_register_height=0x7f05004b;
    public static final int activity_fast_login_register_textsize=0x7f05004c;
    public static final int activity_fast_login_register_width=0x7f05004a;
    /**
     * The seven activity_file_list_ fields fill 0x7f0500ac to 0x7f0500b2. This run sits between
     * file_list_item_ (0xa3 to 0xab) and file_transfer_detail_ (0xb3 to 0xba), so the three
     * prefixes together form one unbroken stretch.
     */
    public static final int activity_file_list_bottom_menu_button_h=0x7f0500b1;
    public static final int activity_file_list_bottom_menu_button_w=0x7f0500b0;
    public static final int activity_file_list_bottom_menu_item_img_h=0x7f0500ae;
    public static final int activity_file_list_bottom_menu_item_img_w=0x7f0500ad;
    public static final int activity_file_list_bottom_menu_item_textsize=0x7f0500af;
    public static final int activity_file_list_bottom_menu_main_h=0x7f0500ac;
    public static final int activity_file_list_title_margin_lr=0x7f0500b2;
    /**
     * This field holds the highest value in the class: 0x7f0501d6 is 2131034112 + 470 = 2131034582
     * in decimal.
     */
    public static final int activity_horizontal_margin=0x7f0501d6;
    /**
     * From 0x7f0500e9 to 0x7f050100 the values run unbroken across several prefixes:
     * activity_img_cutter_ (e9 to ea), activity_modify_signature_ (eb),
     * activity_platform_chat_browse_pic_ (ec to ee), activity_chat_detail_ (ef to f4),
     * activity_send_add_friend_request_ (f5 to f6), activity_about_ (f7 to fe) and
     * activity_secret_chat_ (ff to 100).
     */
    public static final int activity_img_cutter_rect_border_width=0x7f0500e9;
    public static final int activity_img_cutter_rect_wh=0x7f0500ea;
    /**
     * The sixteen activity_login_ fields fill 0x7f050031 to 0x7f050040. With activity_tologin_
     * (0x2e to 0x30) and activity_welcome_ (0x28 to 0x2d), they cover 0x28 to 0x40 with no gaps.
     * activity_login_side_margin holds the lowest value of the sixteen, although it is listed near
     * the end.
     */
    public static final int activity_login_btn_margintop=0x7f050038;
    public static final int activity_login_btn_textsize=0x7f05003d;
    public static final int activity_login_edittextBorderW=0x7f050035;
    public static final int activity_login_edittext_h=0x7f05003a;
    public static final int activity_login_edittext_padding_r=0x7f050039;
    public static final int activity_login_edittext_radius=0x7f050034;
    public static final int activity_login_edittext_textsize=0x7f050036;
    public static final int activity_login_input_title_padding_lr=0x7f050040;
    public static final int activity_login_loginbtn_h=0x7f05003b;
    public static final int activity_login_main_corner_radius=0x7f05003f;
    public static final int activity_login_main_corner_width=0x7f05003e;
    public static final int activity_login_register_textsize=0x7f05003c;
    public static final int activity_login_side_margin=0x7f050031;
    public static final int activity_login_title_margintop=0x7f050032;
    public static final int activity_login_title_textsize=0x7f050033;
    public static final int activity_login_username_margintop=0x7f050037;
    public static final int activity_modify_signature_edittext_maxheight=0x7f0500eb;
    public static final int activity_new_friends_state_textsize=0x7f0500a0;
    public static final int activity_platform_chat_browse_pic_gallery_spacing=0x7f0500ec;
    public static final int activity_platform_chat_browse_pic_index_margin_bottom=0x7f0500ed;
    public static final int activity_platform_chat_browse_pic_index_textsize=0x7f0500ee;
    /**
     * The eight activity_register_ fields fill 0x7f0500ca to 0x7f0500d1.
     * activity_register_text_padding_rl holds the lowest value and verify_edittext_width the
     * highest, while the lines put other names first.
     */
    public static final int activity_register_country_textsize=0x7f0500cd;
    public static final int activity_register_phone_edittext_margin_l=0x7f0500cf;
    public static final int activity_register_phone_edittext_margin_t=0x7f0500ce;
    public static final int activity_register_send_verify_code_failed=0x7f0500d0;
    public static final int activity_register_text_padding_rl=0x7f0500ca;
    public static final int activity_register_top_hint_padding_tb=0x7f0500cc;
    public static final int activity_register_top_hint_textsize=0x7f0500cb;
    public static final int activity_register_verify_edittext_width=0x7f0500d1;
    /**
     * secret_text_padding_tb holds 0x7f050100 and secret_textsize holds 0x7f0500ff, so the line
     * order of this pair runs opposite to the value order.
     */
    public static final int activity_secret_chat_secret_text_padding_tb=0x7f050100;
    public static final int activity_secret_chat_secret_textsize=0x7f0500ff;
    /**
     * The three activity_secret_computer_list_ fields take 0x7f05009d to 0x7f05009f. The next
     * values, 0xa0 to 0xa2, go to activity_new_friends_state_textsize and the two
     * activity_contact_info_more_ fields.
     */
    public static final int activity_secret_computer_list_icon_wh=0x7f05009d;
    public static final int activity_secret_computer_list_item_check_img=0x7f05009e;
    public static final int activity_secret_computer_list_item_pcname_textsize=0x7f05009f;
    public static final int activity_select_contact_side_index_padding_lr=0x7f05004d;
    public static final int activity_select_contact_side_index_textsize=0x7f05004e;
    /**
     * 0x7f050107 sits directly below view_tab_item_main_margintop at 0x7f050108, even though the
     * two names are far apart in the listing.
     */
    public static final int activity_self_profile_space_height=0x7f050107;
    public static final int activity_send_add_friend_request_edittext_margin_top=0x7f0500f6;
    public static final int activity_send_add_friend_request_hint_textsize=0x7f0500f5;
    public static final int activity_tologin_btn_h=0x7f05002e;
    public static final int activity_tologin_btn_textsize=0x7f05002f;
    public static final int activity_tologin_vertical_w=0x7f050030;
    /**
     * The activity_welcome_ values mostly fall as the lines go on, from 0x2d for advert_margin_top
     * down to 0x2a for logo_wh. The logotext pair breaks this pattern by taking 0x28 and 0x29 in
     * line order.
     */
    public static final int activity_welcome_advert_margin_top=0x7f05002d;
    public static final int activity_welcome_advert_width=0x7f05002c;
    public static final int activity_welcome_logo_margintop=0x7f05002b;
    public static final int activity_welcome_logo_wh=0x7f05002a;
    public static final int activity_welcome_logotext_margintop=0x7f050028;
    public static final int activity_welcome_logotext_textsize=0x7f050029;
    /**
     * The six add_contact_chat_bottom_ll_main_ fields fill 0x7f05004f to 0x7f050054. They follow
     * the two activity_select_contact_side_index_ values (0x4d and 0x4e) and continue into
     * chat_msg_listview_item_ from 0x55.
     */
    public static final int add_contact_chat_bottom_ll_main_height=0x7f05004f;
    public static final int add_contact_chat_bottom_ll_main_item_ico_wh=0x7f050051;
    public static final int add_contact_chat_bottom_ll_main_item_margin=0x7f050050;
    public static final int add_contact_chat_bottom_ll_main_tv_start_chat_height=0x7f050053;
    public static final int add_contact_chat_bottom_ll_main_tv_start_chat_textsize=0x7f050054;
    public static final int add_contact_chat_bottom_ll_main_tv_start_chat_width=0x7f050052;
    /**
     * The album_ and gallery_ values interleave: gallery takes 0xbb to 0xbd, album 0xbe to 0xc0,
     * gallery 0xc1 to 0xc5 and album 0xc6 to 0xc9. Together the fifteen fields fill 0x7f0500bb to
     * 0x7f0500c9 with no gaps.
     */
    public static final int album_gridview_horizontalSpacing=0x7f0500be;
    public static final int album_gridview_padding=0x7f0500c0;
    public static final int album_gridview_verticalSpacing=0x7f0500bf;
    public static final int album_item_checkbox_wh=0x7f0500c9;
    public static final int album_item_img_h=0x7f0500c7;
    public static final int album_item_img_w=0x7f0500c6;
    public static final int album_item_padding=0x7f0500c8;
    /**
     * The seven app_gridview_item_ fields fill 0x7f050182 to 0x7f050188. marginright holds the top
     * value, 0x188, although it is listed between marginleft and textsize.
     */
    public static final int app_gridview_item_icoheight=0x7f050183;
    public static final int app_gridview_item_icowidth=0x7f050182;
    public static final int app_gridview_item_margin=0x7f050184;
    public static final int app_gridview_item_marginleft=0x7f050185;
    public static final int app_gridview_item_marginright=0x7f050188;
    public static final int app_gridview_item_textsize=0x7f050186;
    public static final int app_gridview_item_wh=0x7f050187;
    /**
     * The bottom_menu_ fields take 0x7f05018e to 0x7f050192, with main_padding at the bottom of
     * that range. space_line_width (0x191) is listed before textsize (0x190), against value order.
     */
    public static final int bottom_menu_item_height=0x7f05018f;
    public static final int bottom_menu_item_space_line_width=0x7f050191;
    public static final int bottom_menu_item_textsize=0x7f050190;
    public static final int bottom_menu_last_item_margin_top=0x7f050192;
    public static final int bottom_menu_main_padding=0x7f05018e;
    /**
     * Most chat_ fields outside chat_item_ and chat_msg_listview_item_ lie between 0x7f050064 and
     * 0x7f050085. The exceptions are chat_expression_wh at 0x012 and the thumbnail fields at 0x000
     * to 0x003.
     */
    public static final int chat_bottom_linearLayout_paddingB=0x7f050083;
    public static final int chat_bottom_linearLayout_paddingT=0x7f050082;
    public static final int chat_dot_margin_lr=0x7f050075;
    public static final int chat_dot_wh=0x7f050074;
    public static final int chat_edit_layout_main_height=0x7f050070;
    public static final int chat_edittextBorderW=0x7f05006a;
    public static final int chat_edittext_margin_top=0x7f05006d;
    public static final int chat_edittext_padding=0x7f050067;
    public static final int chat_edittext_radius=0x7f050069;
    public static final int chat_edittext_size=0x7f050076;
    /**
     * chat_expression_columns holds 0x7a and chat_expression_rows holds 0x7b. For the unprefixed
     * expression_rows and expression_columns the order is reversed (0x08 then 0x09), so the
     * relative size of two values says nothing about their names.
     */
    public static final int chat_expression_columns=0x7f05007a;
    public static final int chat_expression_rows=0x7f05007b;
    public static final int chat_expression_wh=0x7f050012;
    public static final int chat_gv_padding_bt=0x7f050078;
    public static final int chat_gv_padding_lr=0x7f050077;
    public static final int chat_gv_spacing=0x7f050079;
    public static final int chat_img_btn_margin=0x7f05006c;
    public static final int chat_img_btn_wh=0x7f050064;
    public static final int chat_input_edittext_min_height=0x7f050085;
    /**
     * The thirty chat_item_ fields fill 0x7f050117 to 0x7f050134 with no gaps.
     * chat_item_thumbnail_cover holds the lowest value and chat_item_audio_item_margin the
     * highest. conversation_item_msgcount_hint_margin_right sits just below at 0x116.
     */
    public static final int chat_item_audio_item_margin=0x7f050134;
    public static final int chat_item_audio_playing_wh=0x7f050133;
    public static final int chat_item_audio_text_w=0x7f050131;
    public static final int chat_item_audio_textsize=0x7f050132;
    public static final int chat_item_circle_progress_textsize=0x7f05012f;
    public static final int chat_item_circle_progress_wh=0x7f05012e;
    public static final int chat_item_circle_ring_w=0x7f050130;
    public static final int chat_item_content_LineSpacingExtra=0x7f05012a;
    public static final int chat_item_content_maxw=0x7f050128;
    public static final int chat_item_content_minh=0x7f050126;
    public static final int chat_item_content_minw=0x7f050127;
    public static final int chat_item_content_padding=0x7f050129;
    public static final int chat_item_content_textsize=0x7f05012b;
    public static final int chat_item_fileName_margin_r=0x7f050123;
    public static final int chat_item_file_sendstate_textsize=0x7f05011e;
    public static final int chat_item_file_size_textsize=0x7f05011d;
    public static final int chat_item_filename_textsize=0x7f05011b;
    public static final int chat_item_filename_w=0x7f05011c;
    public static final int chat_item_horizontal_progress_margin_lr=0x7f050120;
    public static final int chat_item_image_round=0x7f05012d;
    public static final int chat_item_image_wh=0x7f05012c;
    public static final int chat_item_padding=0x7f050118;
    public static final int chat_item_progress_h=0x7f05011f;
    public static final int chat_item_progress_padding_bottom=0x7f050125;
    public static final int chat_item_progress_padding_top=0x7f050124;
    public static final int chat_item_stop_transfer_button_h=0x7f050122;
    public static final int chat_item_stop_transfer_button_w=0x7f050121;
    public static final int chat_item_thumbnail_cover=0x7f050117;
    public static final int chat_item_thumbnail_h=0x7f05011a;
    public static final int chat_item_thumbnail_w=0x7f050119;
    public static final int chat_ll_expression_height=0x7f050072;
    public static final int chat_ll_more_item_marginbottom=0x7f05007d;
    public static final int chat_ll_more_item_margintop=0x7f05007c;
    public static final int chat_ll_more_item_text_marginleft=0x7f050080;
    public static final int chat_ll_more_item_text_margintop=0x7f05007f;
    public static final int chat_ll_more_item_text_size=0x7f050081;
    public static final int chat_ll_more_item_wh=0x7f05007e;
    /**
     * This field holds the lowest value in the class, 0x7f050000, which is 2131034112 in decimal.
     * The top byte 0x7f is below 0x80, so the int sign bit stays clear and every value in the
     * range is a positive int.
     */
    public static final int chat_message_thumbnail_wh=0x7f050000;
    /**
     * The ten chat_msg_listview_item_ fields fill 0x7f050055 to 0x7f05005e. The refrash_head_
     * fields continue at 0x5f to 0x63, and the chat_ fields begin at 0x64, so these three prefixes
     * form one unbroken stretch.
     */
    public static final int chat_msg_listview_item_chatmain_margintop=0x7f05005e;
    public static final int chat_msg_listview_item_face_wh=0x7f050058;
    public static final int chat_msg_listview_item_main_margin=0x7f050057;
    public static final int chat_msg_listview_item_msg_failed_margin=0x7f05005c;
    public static final int chat_msg_listview_item_msg_failed_wh=0x7f05005b;
    public static final int chat_msg_listview_item_msg_textsize=0x7f050059;
    public static final int chat_msg_listview_item_msg_textsize_true=0x7f05005a;
    public static final int chat_msg_listview_item_send_time_h=0x7f050055;
    public static final int chat_msg_listview_item_send_time_textsize=0x7f050056;
    public static final int chat_msg_listview_item_sendtime_margin_top=0x7f05005d;
    public static final int chat_record_state_wh=0x7f050066;
    public static final int chat_send_btn_height=0x7f05006f;
    public static final int chat_send_btn_textxize=0x7f050071;
    public static final int chat_send_btn_width=0x7f05006e;
    public static final int chat_startRecordBtnBorderW=0x7f05006b;
    public static final int chat_start_recordbtn_textsize=0x7f050068;
    public static final int chat_thumbnail_default_wh=0x7f050001;
    public static final int chat_thumbnail_max_wh=0x7f050002;
    public static final int chat_thumbnail_min_wh=0x7f050003;
    public static final int chat_title_margin_horizontial=0x7f050065;
    public static final int chat_vp_id_height=0x7f050073;
    /**
     * The fifteen contact_expanda_list_ fields fill 0x7f050167 to 0x7f050175 with no gaps.
     * header_margin_lr holds the lowest value, and the item signature and secretflag fields hold
     * the top two.
     */
    public static final int contact_expanda_list_header_groupname_textsize=0x7f05016b;
    public static final int contact_expanda_list_header_indicator_wh=0x7f05016c;
    public static final int contact_expanda_list_header_main_h=0x7f050168;
    public static final int contact_expanda_list_header_margin_lr=0x7f050167;
    public static final int contact_expanda_list_header_online_count_height=0x7f05016d;
    public static final int contact_expanda_list_header_online_count_textsize=0x7f050169;
    public static final int contact_expanda_list_header_text_margin_l=0x7f05016a;
    public static final int contact_expanda_list_item_face_wh=0x7f05016f;
    public static final int contact_expanda_list_item_nickname_margin_l=0x7f050170;
    public static final int contact_expanda_list_item_nickname_margin_r=0x7f050171;
    public static final int contact_expanda_list_item_nickname_textsize=0x7f050173;
    public static final int contact_expanda_list_item_padding=0x7f05016e;
    public static final int contact_expanda_list_item_secretflag_wh=0x7f050175;
    public static final int contact_expanda_list_item_signature_textsize=0x7f050174;
    public static final int contact_expanda_list_item_text_margin_tb=0x7f050172;
    /**
     * The conversation_ fields fall into three places: conversation_expression_wh at 0x013, the
     * list_item_ fields at 0x102 to 0x106, and item_msgcount_hint_margin_right at 0x116.
     */
    public static final int conversation_expression_wh=0x7f050013;
    public static final int conversation_item_msgcount_hint_margin_right=0x7f050116;
    public static final int conversation_list_item_img_wh=0x7f050102;
    public static final int conversation_list_item_msg_textsize=0x7f050104;
    public static final int conversation_list_item_text_margin_tb=0x7f050106;
    public static final int conversation_list_item_time_textsize=0x7f050105;
    public static final int conversation_list_item_title_textsize=0x7f050103;
    /**
     * Most dialog_ fields fill 0x7f050018 to 0x7f050027, apart from 0x25, which is
     * face_img_round_wh. Three dialog_ fields fall outside that run:
     * confirm_textview_lineSpacingExtra at 0x101, and the two dialog_date_ fields at 0x193 and
     * 0x194, next to load_chatmsg_ at 0x195 to 0x197.
     */
    public static final int dialog_btn_height=0x7f050026;
    public static final int dialog_btn_textsize=0x7f050027;
    public static final int dialog_confirm_btn_margin_b=0x7f050021;
    public static final int dialog_confirm_content_textsize=0x7f05001f;
    public static final int dialog_confirm_item_margin_t=0x7f050020;
    public static final int dialog_confirm_textview_lineSpacingExtra=0x7f050101;
    public static final int dialog_date_hint_textsize=0x7f050194;
    public static final int dialog_date_item_margin_lr=0x7f050193;
    public static final int dialog_edittext_min_height=0x7f050024;
    public static final int dialog_margin_lr=0x7f05001e;
    public static final int dialog_min_width=0x7f050018;
    public static final int dialog_single_choice_img_string_item_img_wh=0x7f050022;
    public static final int dialog_single_choice_img_string_item_text_margin_l=0x7f050023;
    public static final int dialog_single_choice_padding_lr=0x7f05001b;
    public static final int dialog_single_choice_string_item_height=0x7f05001c;
    public static final int dialog_single_choice_string_item_textsize=0x7f05001d;
    public static final int dialog_title_height=0x7f050019;
    public static final int dialog_title_textsize=0x7f05001a;
    public static final int expression_columns=0x7f050009;
    public static final int expression_gridview_item_iv_wh=0x7f050084;
    public static final int expression_rows=0x7f050008;
    /**
     * 0x7f050025 lies inside the dialog_ run, between dialog_edittext_min_height (0x24) and
     * dialog_btn_height (0x26).
     */
    public static final int face_img_round_wh=0x7f050025;
    public static final int face_thumbnail_max_wh=0x7f050004;
    /**
     * The nine file_list_item_ fields fill 0x7f0500a3 to 0x7f0500ab, and main_h holds the lowest
     * value. file_transfer_detail_ follows at 0xb3 to 0xba, after the activity_file_list_ run.
     */
    public static final int file_list_item_check_btn_wh=0x7f0500ab;
    public static final int file_list_item_filename_padding=0x7f0500a7;
    public static final int file_list_item_filename_textsize=0x7f0500a8;
    public static final int file_list_item_filesize_textsize=0x7f0500aa;
    public static final int file_list_item_filesize_w=0x7f0500a9;
    public static final int file_list_item_icon_h=0x7f0500a5;
    public static final int file_list_item_icon_w=0x7f0500a4;
    public static final int file_list_item_main_h=0x7f0500a3;
    public static final int file_list_item_margin=0x7f0500a6;
    public static final int file_transfer_detail_btn_margin_t=0x7f0500ba;
    public static final int file_transfer_detail_item_marginTop=0x7f0500b7;
    public static final int file_transfer_detail_name_textsize=0x7f0500b6;
    public static final int file_transfer_detail_progress_marginTop=0x7f0500b8;
    public static final int file_transfer_detail_state_marginL=0x7f0500b9;
    public static final int file_transfer_detail_thumnail_h=0x7f0500b4;
    public static final int file_transfer_detail_thumnail_marginTop=0x7f0500b5;
    public static final int file_transfer_detail_thumnail_w=0x7f0500b3;
    /**
     * Apart from fragment_contact_main_top_btn_wh, every fragment_ field falls in 0x7f05014c to
     * 0x7f050166. The 27 values there have no gaps, split across the contact, more, noapp, app and
     * message fields.
     */
    public static final int fragment_app_no_app_hint_padding_lr=0x7f050160;
    public static final int fragment_contact_bottom_height=0x7f050158;
    public static final int fragment_contact_bottom_text_size=0x7f050159;
    public static final int fragment_contact_group_secret_group_title_margin_l=0x7f050153;
    public static final int fragment_contact_group_secret_group_title_wh=0x7f050154;
    public static final int fragment_contact_group_text_padding_tb=0x7f050151;
    public static final int fragment_contact_group_text_size=0x7f050152;
    public static final int fragment_contact_img_wh=0x7f050150;
    /**
     * This field holds 0x7f0501c2, outside the fragment_ run. It is a different constant from
     * main_top_btn_wh (0x7f050014), so changing one leaves the other as it is.
     */
    public static final int fragment_contact_main_top_btn_wh=0x7f0501c2;
    public static final int fragment_contact_serch_edittext_margint_lr=0x7f05014d;
    public static final int fragment_contact_serch_edittext_margint_t=0x7f05014c;
    public static final int fragment_contact_showSideIndex_textsize=0x7f050156;
    public static final int fragment_contact_showSideIndex_wh=0x7f050155;
    public static final int fragment_contact_sideindex_margin_top=0x7f050157;
    public static final int fragment_contact_text_margintop=0x7f05014e;
    public static final int fragment_contact_text_size=0x7f05014f;
    public static final int fragment_message_net_unavailable_img_margin_left=0x7f050164;
    public static final int fragment_message_net_unavailable_img_margin_right=0x7f050165;
    public static final int fragment_message_net_unavailable_img_wh=0x7f050163;
    public static final int fragment_message_net_unavailable_padding_tb=0x7f050162;
    public static final int fragment_message_net_unavailable_textsize=0x7f050166;
    public static final int fragment_message_title_texsize=0x7f050161;
    public static final int fragment_more_face_wh=0x7f05015a;
    public static final int fragment_more_newTips_marginLeft=0x7f05015e;
    public static final int fragment_more_newTips_textsize=0x7f05015f;
    public static final int fragment_more_nickname_margin_l=0x7f05015b;
    public static final int fragment_more_nickname_margin_t=0x7f05015c;
    public static final int fragment_noapp_hint_line_spacing=0x7f05015d;
    public static final int gallery_gridview_horizontalSpacing=0x7f0500bb;
    public static final int gallery_gridview_padding=0x7f0500bd;
    public static final int gallery_gridview_verticalSpacing=0x7f0500bc;
    public static final int gallery_item_bottom_h=0x7f0500c4;
    public static final int gallery_item_bottom_padding=0x7f0500c5;
    public static final int gallery_item_img_h=0x7f0500c2;
    public static final int gallery_item_padding=0x7f0500c1;
    public static final int gallery_item_textsize=0x7f0500c3;
    /**
     * The hot_key_ fields fill 0x7f050095 to 0x7f05009c. The hotkey_list_item_ fields, which
     * differ only by the underscore, sit far off at 0x1a0 to 0x1a5.
     */
    public static final int hot_key_botton_height=0x7f050099;
    public static final int hot_key_botton_text_padding=0x7f05009b;
    public static final int hot_key_botton_text_size=0x7f05009c;
    public static final int hot_key_button_margin_lr=0x7f050096;
    public static final int hot_key_button_marginleft=0x7f05009a;
    public static final int hot_key_controll_btn_height=0x7f050098;
    public static final int hot_key_controll_btn_width=0x7f050097;
    public static final int hot_key_height=0x7f050095;
    public static final int hotkey_list_item_check_img_marginright=0x7f0501a5;
    public static final int hotkey_list_item_check_img_wh=0x7f0501a4;
    public static final int hotkey_list_item_height=0x7f0501a0;
    public static final int hotkey_list_item_title_height=0x7f0501a1;
    public static final int hotkey_list_item_title_marginleft=0x7f0501a2;
    public static final int hotkey_list_item_title_textsize=0x7f0501a3;
    /**
     * The iv_favorate_ values 0x18b and 0x18c sit between lv_item_height (0x189),
     * tv_use_title_margintop (0x18a) and tv_use_title_height (0x18d).
     */
    public static final int iv_favorate_margin_tr=0x7f05018c;
    public static final int iv_favorate_wh=0x7f05018b;
    public static final int listview_divider_height=0x7f050011;
    public static final int load_chatmsg_refrash_head_main_height=0x7f050196;
    public static final int load_chatmsg_refrash_head_main_width=0x7f050195;
    public static final int load_chatmsg_refrash_head_progress_bar_wh=0x7f050197;
    public static final int lv_item_height=0x7f050189;
    public static final int main_top_btn_wh=0x7f050014;
    /**
     * The twelve message_setting_item_ fields fill 0x7f0501a6 to 0x7f0501b1. height and marginTop
     * hold the two lowest values, although the details_tips fields are listed first.
     */
    public static final int message_setting_item_details_tips_marginLeft=0x7f0501af;
    public static final int message_setting_item_details_tips_marginTop=0x7f0501ae;
    public static final int message_setting_item_details_tips_textsize=0x7f0501b0;
    public static final int message_setting_item_height=0x7f0501a6;
    public static final int message_setting_item_marginTop=0x7f0501a7;
    public static final int message_setting_item_shake_tips_marginTop=0x7f0501b1;
    public static final int message_setting_item_switch_details_height=0x7f0501ac;
    public static final int message_setting_item_switch_details_marginright=0x7f0501ad;
    public static final int message_setting_item_switch_details_width=0x7f0501ab;
    public static final int message_setting_item_text_details_height=0x7f0501a8;
    public static final int message_setting_item_text_details_marginleft=0x7f0501a9;
    public static final int message_setting_item_text_details_textsize=0x7f0501aa;
    /**
     * mouse_needle_width and _height take 0x8c and 0x8d. resource_view_mouse_down_wh (0x8e) and
     * activity_app_view_bottom_menu_btn_wh (0x8f) continue that stretch.
     */
    public static final int mouse_needle_height=0x7f05008d;
    public static final int mouse_needle_width=0x7f05008c;
    public static final int new_friend_list_item_handle_btn_h=0x7f05013f;
    public static final int new_friend_list_item_handle_btn_padding_lr=0x7f05013e;
    public static final int new_friend_list_item_handle_btn_textsize=0x7f050140;
    public static final int no_result_hint_textsize=0x7f050007;
    /**
     * The fifteen no_secret_pc_ fields fill 0x7f0501b2 to 0x7f0501c0. By value the app tips come
     * first, then the secret tips, then the list tips, while the lines list app, list, secret.
     */
    public static final int no_secret_pc_app_tips_margin_bottom=0x7f0501b6;
    public static final int no_secret_pc_app_tips_margin_lr=0x7f0501b2;
    public static final int no_secret_pc_app_tips_padding_lr=0x7f0501b3;
    public static final int no_secret_pc_app_tips_padding_tb=0x7f0501b4;
    public static final int no_secret_pc_app_tips_textsize=0x7f0501b5;
    public static final int no_secret_pc_list_tips_margin_bottom=0x7f0501c0;
    public static final int no_secret_pc_list_tips_margin_lr=0x7f0501bc;
    public static final int no_secret_pc_list_tips_padding_lr=0x7f0501bd;
    public static final int no_secret_pc_list_tips_padding_tb=0x7f0501be;
    public static final int no_secret_pc_list_tips_textsize=0x7f0501bf;
    public static final int no_secret_pc_secret_tips_margin_bottom=0x7f0501bb;
    public static final int no_secret_pc_secret_tips_margin_lr=0x7f0501b7;
    public static final int no_secret_pc_secret_tips_padding_lr=0x7f0501b8;
    public static final int no_secret_pc_secret_tips_padding_tb=0x7f0501b9;
    public static final int no_secret_pc_secret_tips_textsize=0x7f0501ba;
    /**
     * The popup_menu_ fields take 0x13a to 0x13d, and new_friend_list_item_ continues at 0x13e to
     * 0x140. view_menu_item_ sits just below, at 0x135 to 0x139.
     */
    public static final int popup_menu_item_icon_wh=0x7f05013c;
    public static final int popup_menu_item_textsize=0x7f05013d;
    public static final int popup_menu_padding_lr=0x7f05013a;
    public static final int popup_menu_padding_tb=0x7f05013b;
    /**
     * The eight popup_running_resource_ fields fill 0x7f050198 to 0x7f05019f, with item_padding
     * the lowest. The similar popupwindow_running_resources_ pair is far away at 0x90 and 0x91.
     */
    public static final int popup_running_resource_arrow_height=0x7f05019f;
    public static final int popup_running_resource_arrow_width=0x7f05019e;
    public static final int popup_running_resource_item_appicon_wh=0x7f050199;
    public static final int popup_running_resource_item_appname_height=0x7f05019a;
    public static final int popup_running_resource_item_appname_textsize=0x7f05019b;
    public static final int popup_running_resource_item_close_btn_wh=0x7f05019d;
    public static final int popup_running_resource_item_close_layout_h=0x7f05019c;
    public static final int popup_running_resource_item_padding=0x7f050198;
    public static final int popupwindow_running_resources_h=0x7f050091;
    public static final int popupwindow_running_resources_w=0x7f050090;
    /**
     * The six record_state_ fields fill 0x7f050086 to 0x7f05008b. main_w holds the lowest value
     * and hint_textsize the highest, although hint_textsize is listed first.
     */
    public static final int record_state_hint_textsize=0x7f05008b;
    public static final int record_state_main_h=0x7f050087;
    public static final int record_state_main_w=0x7f050086;
    public static final int record_state_wave_level_h=0x7f05008a;
    public static final int record_state_wave_level_main_h=0x7f050088;
    public static final int record_state_wave_level_w=0x7f050089;
    public static final int refrash_head_main_height=0x7f05005f;
    public static final int refrash_head_main_padding_left=0x7f050060;
    public static final int refrash_head_progress_wh=0x7f050061;
    public static final int refrash_head_textsize1=0x7f050062;
    public static final int refrash_head_textsize2=0x7f050063;
    /**
     * The resource_gridview_ fields fill 0x7f05017d to 0x7f050181. padding, listed last, holds the
     * lowest value, and the two capitalised spacing fields follow at 0x17e and 0x17f.
     */
    public static final int resource_gridview_HorizontalSpacing=0x7f05017e;
    public static final int resource_gridview_VerticalSpacing=0x7f05017f;
    public static final int resource_gridview_dot_margin_lr=0x7f050180;
    public static final int resource_gridview_dot_wh=0x7f050181;
    public static final int resource_gridview_padding=0x7f05017d;
    public static final int resource_view_mouse_down_wh=0x7f05008e;
    /**
     * Together selbut_ and seltools_menu_ fill 0x7f0501c3 to 0x7f0501ce. seltools_menu_main_w and
     * _h take the first two values, and selbut_w and _h fall in the middle at 0x1c7 and 0x1c8.
     */
    public static final int selbut_h=0x7f0501c8;
    public static final int selbut_w=0x7f0501c7;
    /**
     * The seven selecte_contact_list_item_ fields fill 0x7f050176 to 0x7f05017c. The index fields
     * take the lowest three values, and checkbox_margin_r the highest.
     */
    public static final int selecte_contact_list_item_checkbox_margin_r=0x7f05017c;
    public static final int selecte_contact_list_item_checkbox_wh=0x7f050179;
    public static final int selecte_contact_list_item_face_margin_l=0x7f05017a;
    public static final int selecte_contact_list_item_index_h=0x7f050176;
    public static final int selecte_contact_list_item_index_padding_l=0x7f050177;
    public static final int selecte_contact_list_item_index_textsize=0x7f050178;
    public static final int selecte_contact_list_item_nickname_textsize=0x7f05017b;
    public static final int seltools_menu_copy=0x7f0501c9;
    public static final int seltools_menu_line_h=0x7f0501ce;
    public static final int seltools_menu_line_w=0x7f0501cd;
    public static final int seltools_menu_main_h=0x7f0501c4;
    public static final int seltools_menu_main_w=0x7f0501c3;
    public static final int seltools_menu_paste=0x7f0501ca;
    public static final int seltools_menu_rightMenu=0x7f0501cc;
    public static final int seltools_menu_selall=0x7f0501cb;
    public static final int seltools_menu_text_main_h=0x7f0501c5;
    public static final int seltools_menu_text_size=0x7f0501c6;
    /**
     * The serch_edittext_ fields take 0x0d to 0x10, with radius first. listview_divider_height
     * follows at 0x11.
     */
    public static final int serch_edittext_height=0x7f05000f;
    public static final int serch_edittext_padding_lr=0x7f050010;
    public static final int serch_edittext_radius=0x7f05000d;
    public static final int serch_edittext_textsize=0x7f05000e;
    /**
     * software_introduction_ takes 0x1cf to 0x1d1, and textview_height (0x1d1) is listed ahead of
     * textview_width (0x1d0). The last three values, 0x1d2 to 0x1d3 and 0x1d4 to 0x1d6, go to
     * view_tab_item_newTips and the fast-login/horizontal-margin fields.
     */
    public static final int software_introduction_linearlayout_marginBottom=0x7f0501cf;
    public static final int software_introduction_textview_height=0x7f0501d1;
    public static final int software_introduction_textview_width=0x7f0501d0;
    /**
     * The title_ values are not contiguous: title_height is 0x05 and title_string_btn_margin is
     * 0x06, but textsize, btn_textsize and bottom_line_height take 0x0a to 0x0c.
     * no_result_hint_textsize and expression_rows/columns fill 0x07 to 0x09 between them.
     */
    public static final int title_bottom_line_height=0x7f05000c;
    public static final int title_btn_textsize=0x7f05000b;
    public static final int title_height=0x7f050005;
    public static final int title_string_btn_margin=0x7f050006;
    public static final int title_textsize=0x7f05000a;
    public static final int tv_use_title_height=0x7f05018d;
    public static final int tv_use_title_margintop=0x7f05018a;
    /**
     * The ten video_recorder_ fields fill 0x7f0500d2 to 0x7f0500db, with title_h the lowest. This
     * run follows activity_register_ (up to 0xd1) and leads into activity_add_friend_ (from 0xdc).
     */
    public static final int video_recorder_bottom_marginb=0x7f0500d9;
    public static final int video_recorder_cancel_textsize=0x7f0500d4;
    public static final int video_recorder_facing_change_h=0x7f0500d7;
    public static final int video_recorder_facing_change_w=0x7f0500d6;
    public static final int video_recorder_send_h=0x7f0500db;
    public static final int video_recorder_send_w=0x7f0500da;
    public static final int video_recorder_start_stop_wh=0x7f0500d8;
    public static final int video_recorder_title_h=0x7f0500d2;
    public static final int video_recorder_title_item_margin=0x7f0500d3;
    public static final int video_recorder_videolen_textsize=0x7f0500d5;
    /**
     * The view_button_ fields take 0x15 to 0x17, with w below h, although the lines list h first.
     * dialog_min_width follows at 0x18.
     */
    public static final int view_button_h=0x7f050016;
    public static final int view_button_text_margin_l=0x7f050017;
    public static final int view_button_w=0x7f050015;
    public static final int view_menu_item_left_margin_lr=0x7f050136;
    public static final int view_menu_item_left_margin_tb=0x7f050135;
    public static final int view_menu_item_rightimg_h=0x7f050139;
    public static final int view_menu_item_rightimg_w=0x7f050138;
    public static final int view_menu_item_textsize=0x7f050137;
    /**
     * The view_platform_conversation_ fields fill 0x146 to 0x14b, img3 first and img5 second, each
     * ordered wh, item_wh, item_margin by value. view_secret_conversation_ sits just below at
     * 0x141 to 0x145.
     */
    public static final int view_platform_conversation_img3_item_margin=0x7f050148;
    public static final int view_platform_conversation_img3_item_wh=0x7f050147;
    public static final int view_platform_conversation_img3_wh=0x7f050146;
    public static final int view_platform_conversation_img5_item_margin=0x7f05014b;
    public static final int view_platform_conversation_img5_item_wh=0x7f05014a;
    public static final int view_platform_conversation_img5_wh=0x7f050149;
    public static final int view_secret_conversation_img_color_padding=0x7f050145;
    public static final int view_secret_conversation_img_item_wh=0x7f050142;
    public static final int view_secret_conversation_img_margin_lr=0x7f050143;
    public static final int view_secret_conversation_img_margin_tb=0x7f050144;
    public static final int view_secret_conversation_img_wh=0x7f050141;
    /**
     * Fourteen view_tab_item_ fields fill 0x7f050108 to 0x7f050115. Three sit apart from that run:
     * newTips_margin_top at 0x1c1, newTips_w at 0x1d2 and newTips_h at 0x1d3. The numHint w, h,
     * w_big and h_big fields take 0x10a to 0x10d in that order.
     */
    public static final int view_tab_item_ico_wh=0x7f050109;
    public static final int view_tab_item_main_margintop=0x7f050108;
    public static final int view_tab_item_newTips_h=0x7f0501d3;
    public static final int view_tab_item_newTips_margin_right=0x7f050111;
    public static final int view_tab_item_newTips_margin_top=0x7f0501c1;
    public static final int view_tab_item_newTips_textsize=0x7f050112;
    public static final int view_tab_item_newTips_w=0x7f0501d2;
    public static final int view_tab_item_numHint_h=0x7f05010b;
    public static final int view_tab_item_numHint_h_big=0x7f05010d;
    public static final int view_tab_item_numHint_margin_right=0x7f05010e;
    public static final int view_tab_item_numHint_margin_top=0x7f05010f;
    public static final int view_tab_item_numHint_textsize=0x7f050110;
    public static final int view_tab_item_numHint_w=0x7f05010a;
    public static final int view_tab_item_numHint_w_big=0x7f05010c;
    public static final int view_tab_item_title_marginbottom=0x7f050113;
    public static final int view_tab_item_title_margintop=0x7f050114;
    /**
     * 0x7f050115 closes the main view_tab_item_ run. The next value, 0x116, goes to
     * conversation_item_msgcount_hint_margin_right.
     */
    public static final int view_tab_item_title_textsize=0x7f050115;
}
