package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only accessors implemented by Svr$ContactGroupAdd; hasContactGroupName reports presence.
 */
public  interface Svr$ContactGroupAddOrBuilder extends
        MessageOrBuilder {

    // optional string contactGroupName = 1;
    boolean hasContactGroupName();
    String getContactGroupName();
    ByteString
    getContactGroupNameBytes();
}
