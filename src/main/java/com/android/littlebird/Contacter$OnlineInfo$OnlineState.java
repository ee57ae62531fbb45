package com.android.littlebird;

import java.io.Serializable;

/**
 * Holds only static constants, so a serialized instance carries no state. The codes run 0 to 4.
 */
public class Contacter$OnlineInfo$OnlineState implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int CONTACT_ONLINE = 0;

    public static final int CONTACT_OFFLINE = 1;

    public static final int CONTACT_INVISIBLE = 2;

    public static final int CONTACT_AWAY = 3;

    public static final int CONTACT_DO_NOT_DISTURB = 4;
}
