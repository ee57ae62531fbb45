package com.alreren.csIndividual.activity.main;

/**
 * Integer codes named for messages. Each instance only keeps the activity passed to its
 * constructor.
 */
public class MainActivity$HandlerMessage {
    public static final int ASSEMBLE_CONTACTS_COMPLETE = 2;
    public static final int HIDDEN_RIGHT_BOTTOM_NEWTIPS = 111;
    public static final int HIDDEN_SOFT_KEYBOARD = 10;
    public static final int REFRASH_NICKNAME = 15;
    public static final int SHOW_RIGHT_BOTTOM_NEWTIPS = 110;
    public static final int UPDATE_LOGIN_USER_FACE = 5;
    public static final int UPDATE_NET_TYPE_UI = 9;
    public static final int UPDATE_SPECIFY_CONTACT_FACE = 6;
    final MainActivity activity;

    public MainActivity$HandlerMessage(MainActivity activity) {
        this.activity = activity;
    }
}
