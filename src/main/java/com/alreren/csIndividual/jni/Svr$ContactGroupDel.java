package com.alreren.csIndividual.jni;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Protobuf type {@code ContactGroupDel}
 */
public  final class Svr$ContactGroupDel extends
        GeneratedMessage
        implements Svr$ContactGroupDelOrBuilder {
  // Use ContactGroupDel.newBuilder() to construct.
  private Svr$ContactGroupDel(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Builds only the default instance. It skips initFields, so the static block must call
   * initFields straight after construction.
   */
  private Svr$ContactGroupDel(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Svr$ContactGroupDel defaultInstance;
  public static Svr$ContactGroupDel getDefaultInstance() {
    return defaultInstance;
  }

  public Svr$ContactGroupDel getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private Svr$ContactGroupDel(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets the field to "" before reading, so a message without field 1 reads as "" and never as
    // null.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields this type does not know are kept in unknownFields and written back out by
            // writeTo. A false result means an end-group tag was read, which ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 (10 >> 3) with wire type 2 (10 & 7), a length-delimited value. The
          // raw bytes are kept and decoded on first get. If field 1 appears twice, the last value
          // wins.
          case 10: {
            bitField0_ |= 0x00000001;
            contactGroupName_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so a partial message attached to a parse exception still carries the
      // unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Svr.internal_static_ContactGroupDel_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_ContactGroupDel_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Svr$ContactGroupDel.class, Svr$ContactGroupDel$Builder.class);
  }

  /**
   * Every static parseFrom and parseDelimitedFrom delegates here. parseDelimitedFrom first reads a
   * varint length, then that many bytes.
   */
  public static Parser<Svr$ContactGroupDel> PARSER =
      new AbstractParser<Svr$ContactGroupDel>() {
    public Svr$ContactGroupDel parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Svr$ContactGroupDel(input, extensionRegistry);
    }
  };

  @Override public Parser<Svr$ContactGroupDel> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int CONTACT_GROUP_NAME_FIELD_NUMBER = 1;
  Object contactGroupName_;
  public boolean hasContactGroupName() {
    // The bit is set only when field 1 was read or set. When the bit is clear, getContactGroupName
    // still returns "", so this is the only way to tell unset from empty.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Keeps the decoded String only if the bytes are valid UTF-8. Invalid bytes are decoded again on
   * each call, and getContactGroupNameBytes still returns them unchanged.
   */
  public String getContactGroupName() {
    Object ref = contactGroupName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        contactGroupName_ = s;
      }
      return s;
    }
  }
  public ByteString
      getContactGroupNameBytes() {
    // Replaces a cached String with its UTF-8 bytes, so repeated serialization does not encode the
    // string again.
    Object ref = contactGroupName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      contactGroupName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    contactGroupName_ = "";
  }
  /**
   * -1 means not yet checked and 1 means true. With no required fields this always ends true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size memo before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getContactGroupNameBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. The fields cannot change after construction, so the size is
   * computed once. Example: a 3-byte name costs 1 tag byte + 1 length byte + 3 = 5.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getContactGroupNameBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Svr$ContactGroupDel parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$ContactGroupDel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$ContactGroupDel parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$ContactGroupDel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$ContactGroupDel parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$ContactGroupDel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Svr$ContactGroupDel parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Svr$ContactGroupDel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Svr$ContactGroupDel parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$ContactGroupDel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Svr$ContactGroupDel$Builder newBuilder() { return Svr$ContactGroupDel$Builder.create(); }
  public Svr$ContactGroupDel$Builder newBuilderForType() { return newBuilder(); }
  public static Svr$ContactGroupDel$Builder newBuilder(Svr$ContactGroupDel prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Svr$ContactGroupDel$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Svr$ContactGroupDel$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Svr$ContactGroupDel$Builder builder = new Svr$ContactGroupDel$Builder(parent);
    return builder;
  }

  static {
    // The default instance has "" for the name and no presence bits, so hasContactGroupName is
    // false on it.
    defaultInstance = new Svr$ContactGroupDel(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:ContactGroupDel)
}
