package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Each name has its own has method, since "" is
 * also the value when unset.
 */
public interface Svr$ContactGroupModifyOrBuilder extends
        MessageOrBuilder {

  /**
   * <code>optional string old_name = 1;</code>
   */
  boolean hasOldName();
  /**
   * <code>optional string old_name = 1;</code>
   */
  String getOldName();
  /**
   * <code>optional string old_name = 1;</code>
   */
  ByteString
      getOldNameBytes();

  /**
   * <code>optional string new_name = 2;</code>
   */
  boolean hasNewName();
  /**
   * <code>optional string new_name = 2;</code>
   */
  String getNewName();
  /**
   * <code>optional string new_name = 2;</code>
   */
  ByteString
      getNewNameBytes();
}
