package com.android.littlebird;

/*
	 * 库调用该类
	 */
public class Contacter$UIServerInfo {

    /**
     * getCommandType receives this holder, and pcId is its only field.
     */
    public String pcId;

}
