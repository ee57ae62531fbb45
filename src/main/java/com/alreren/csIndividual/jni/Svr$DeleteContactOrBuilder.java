package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder.
 */
public interface Svr$DeleteContactOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    int getUserId();
}
