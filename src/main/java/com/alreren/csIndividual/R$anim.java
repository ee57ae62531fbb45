/*
 * Holds integer identifiers for Android animation resources as compile-time constants that other
 * code passes to resource lookups, with no state and no call order.
 */
package com.alreren.csIndividual;

public final class R$anim {
    /**
     * Values run from 0x7f040000 to 0x7f04000c in listing order, one per field, all under a 0x7f04
     * prefix that neither other class here uses.
     */
    public static final int close_enter=0x7f040000;
    public static final int close_exit=0x7f040001;
    public static final int mouse_down_circle_scale=0x7f040002;
    public static final int open_enter=0x7f040003;
    public static final int open_exit=0x7f040004;
    public static final int popup_menu_lt_enter=0x7f040005;
    public static final int popup_menu_lt_exit=0x7f040006;
    public static final int popup_menu_mb_enter=0x7f040007;
    public static final int popup_menu_mb_exit=0x7f040008;
    public static final int popup_menu_rb_enter=0x7f040009;
    public static final int popup_menu_rb_exit=0x7f04000a;
    public static final int push_bottom_menu_in=0x7f04000b;
    public static final int push_bottom_menu_out=0x7f04000c;
}
