package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * getUserOrBuilder allows reading the user without building it. The has methods let isSecret and
 * isOnline tell unset apart from false.
 */
public interface Svr$ContactOrBuilder extends
        MessageOrBuilder {

  boolean hasUser();
  Svr$User getUser();
  Svr$UserOrBuilder getUserOrBuilder();

  boolean hasContactGroupName();
  String getContactGroupName();
  ByteString
      getContactGroupNameBytes();

  boolean hasRename();
  String getRename();
  ByteString
      getRenameBytes();

  boolean hasIsSecret();
  boolean getIsSecret();

  boolean hasIsOnline();
  boolean getIsOnline();
}
