/*
 * Maps names to integer identifiers for Android color resources, kept as static final int
 * constants that the compiler copies into referencing code, so a changed value reaches callers
 * only once they are rebuilt.
 */
package com.alreren.csIndividual;

/**
 * Every one of the 48 fields uses the 0x7f06 prefix, distinct from 0x7f01 and 0x7f04 in the attr
 * and anim classes, which keeps identifiers unique across all three.
 */
public final class R$color {
    /**
     * Fields are listed alphabetically, yet their values cover 0x7f060000 through 0x7f06002f with
     * no gaps or repeats in a different order; black, listed first, is 0x7f06002e, the
     * second-highest.
     */
    public static final int black=0x7f06002e;
    public static final int bottom_menu_line_color=0x7f060023;
    public static final int bottom_menu_text_color=0x7f060024;
    public static final int chat_list_item_nickname_color=0x7f06002c;
    public static final int contact_list_group_name_textcolor=0x7f060020;
    public static final int contact_list_online_count_textcolor=0x7f060021;
    public static final int edit_text_color=0x7f06001a;
    public static final int expandable_listview_pressed=0x7f06000d;
    public static final int grey=0x7f06001b;
    public static final int list_view_float_infex_bg=0x7f060029;
    public static final int list_view_float_infex_textcolor=0x7f06002a;
    public static final int listview_date_textcolor=0x7f060014;
    public static final int listview_default=0x7f06000b;
    public static final int listview_divider=0x7f06002d;
    public static final int listview_divider_color=0x7f060012;
    public static final int listview_friend_news_textcolor=0x7f060013;
    public static final int listview_friend_nickname_textcolor=0x7f060015;
    public static final int listview_pressed=0x7f06000c;
    public static final int login_edittext_color=0x7f060001;
    public static final int login_edittext_color_focus=0x7f060003;
    public static final int login_edittext_color_normal=0x7f060002;
    public static final int main_bgcolor=0x7f06000e;
    public static final int main_facecolor=0x7f060010;
    public static final int main_title_bgcolor=0x7f060011;
    public static final int menu_line_color=0x7f060008;
    public static final int new_friend_list_refuse_textcolor=0x7f06002f;
    public static final int new_friend_list_state_textcolor=0x7f060022;
    public static final int popup_menu_default=0x7f060028;
    public static final int popup_menu_pressed=0x7f060027;
    public static final int record_btn_press=0x7f060018;
    /**
     * red holds 0x7f060000, the bottom of the range; subtracting that base gives each field an
     * index from 0 to 47, so white at 0x7f060019 gives 25.
     */
    public static final int red=0x7f060000;
    public static final int scroll_index_default=0x7f060017;
    public static final int scroll_index_selected=0x7f060016;
    public static final int secret_header_bgcolor=0x7f06000f;
    public static final int secret_pc_default_toggle_off=0x7f060026;
    public static final int secret_pc_default_toggle_on=0x7f060025;
    public static final int serch_edittext_color_focus=0x7f060005;
    public static final int serch_edittext_color_normal=0x7f060004;
    public static final int tab_title_textcolor_checked=0x7f060009;
    public static final int tab_title_textcolor_unchecked=0x7f06000a;
    public static final int text_hint_color=0x7f06002b;
    public static final int title_bottom_line_color=0x7f060007;
    public static final int title_str_btn_bg1=0x7f06001e;
    public static final int title_str_btn_bg2=0x7f06001f;
    public static final int title_text_color=0x7f060006;
    public static final int to_login_btn_bg1=0x7f06001c;
    public static final int to_login_btn_bg2=0x7f06001d;
    /**
     * white is listed last but is not the highest value; the top value, 0x7f06002f, belongs to
     * new_friend_list_refuse_textcolor, listed midway through the class.
     */
    public static final int white=0x7f060019;
}
