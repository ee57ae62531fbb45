package com.android.littlebird;

/*
	 * 库调用该回调类
	 */
public class Contacter$ChatMessage {

    /**
     * There is no constructor, so fields hold 0 or null until something assigns them.
     */
    public int userID;

    public String chatMsg;

    public String sendDate;

    public int msgID;

    public int userMsgType;
}
