package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. The has methods report presence, while the
 * getters return defaults when a field is absent.
 */
public interface Svr$DenyContactOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    boolean hasUserFrom();
    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    int getUserFrom();

    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    boolean hasUserTo();
    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    int getUserTo();

    /**
     * <code>optional string msg = 3;</code>
     */
    boolean hasMsg();
    /**
     * <code>optional string msg = 3;</code>
     */
    String getMsg();
    /**
     * <code>optional string msg = 3;</code>
     */
    ByteString
    getMsgBytes();
}
