package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. hasContactGroupName reports presence apart from
 * the value.
 */
public interface Svr$ContactGroupDelOrBuilder extends
        MessageOrBuilder {

  boolean hasContactGroupName();
  String getContactGroupName();
  ByteString
      getContactGroupNameBytes();
}
