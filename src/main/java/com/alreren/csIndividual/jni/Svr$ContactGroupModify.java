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
 * Protobuf type {@code ContactGroupModify}
 */
public  final class Svr$ContactGroupModify extends
        GeneratedMessage
        implements Svr$ContactGroupModifyOrBuilder {
  // Use ContactGroupModify.newBuilder() to construct.
  private Svr$ContactGroupModify(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Builds only the default instance. It skips initFields, so the static block must call
   * initFields straight after construction.
   */
  private Svr$ContactGroupModify(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Svr$ContactGroupModify defaultInstance;
  public static Svr$ContactGroupModify getDefaultInstance() {
    return defaultInstance;
  }

  public Svr$ContactGroupModify getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private Svr$ContactGroupModify(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets both names to "" before reading, so an absent field reads as "" and never as null.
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
          // Tag 10 is field 1 (old_name) with wire type 2. The raw bytes are kept and decoded on
          // first get. A repeated field overwrites the earlier value.
          case 10: {
            bitField0_ |= 0x00000001;
            oldName_ = input.readBytes();
            break;
          }
          // Tag 18 is field 2 (new_name): 18 >> 3 = 2 and 18 & 7 = 2, length-delimited. It sets
          // bit 0x2, separate from old_name's 0x1.
          case 18: {
            bitField0_ |= 0x00000002;
            newName_ = input.readBytes();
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
    return Svr.internal_static_ContactGroupModify_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_ContactGroupModify_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Svr$ContactGroupModify.class, Svr$ContactGroupModify$Builder.class);
  }

  /**
   * Every static parseFrom and parseDelimitedFrom delegates here. parseDelimitedFrom first reads a
   * varint length, then that many bytes.
   */
  public static Parser<Svr$ContactGroupModify> PARSER =
      new AbstractParser<Svr$ContactGroupModify>() {
    public Svr$ContactGroupModify parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Svr$ContactGroupModify(input, extensionRegistry);
    }
  };

  @Override public Parser<Svr$ContactGroupModify> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  // optional string old_name = 1;
  public static final int OLD_NAME_FIELD_NUMBER = 1;
  Object oldName_;
  /**
   * <code>optional string old_name = 1;</code>
   */
  public boolean hasOldName() {
    // Bit 0x1 tracks old_name only. getOldName returns "" when the bit is clear, so check this to
    // tell unset from empty.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string old_name = 1;</code>
   */
  public String getOldName() {
    // Keeps the decoded String only when the bytes are valid UTF-8. Otherwise it decodes again
    // each call and leaves the original bytes in place.
    Object ref = oldName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        oldName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string old_name = 1;</code>
   */
  public ByteString
      getOldNameBytes() {
    // Replaces a cached String with its UTF-8 bytes for reuse when serializing.
    Object ref = oldName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      oldName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string new_name = 2;
  public static final int NEW_NAME_FIELD_NUMBER = 2;
  Object newName_;
  /**
   * <code>optional string new_name = 2;</code>
   */
  public boolean hasNewName() {
    // Bit 0x2 tracks new_name on its own, so either name may be present without the other.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string new_name = 2;</code>
   */
  public String getNewName() {
    Object ref = newName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        newName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string new_name = 2;</code>
   */
  public ByteString
      getNewNameBytes() {
    Object ref = newName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      newName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private void initFields() {
    oldName_ = "";
    newName_ = "";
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
    // Fills the size memo before writing. The fields are then written in field-number order,
    // followed by unknown fields.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getOldNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNewNameBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed, and the result is kept after the first call. Example: old_name "ab"
   * and new_name "abc" give (1+1+2) + (1+1+3) = 9 bytes.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getOldNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getNewNameBytes());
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

  public static Svr$ContactGroupModify parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$ContactGroupModify parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$ContactGroupModify parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$ContactGroupModify parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$ContactGroupModify parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$ContactGroupModify parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static Svr$ContactGroupModify parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Svr$ContactGroupModify parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Svr$ContactGroupModify parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$ContactGroupModify parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Svr$ContactGroupModify$Builder newBuilder() { return Svr$ContactGroupModify$Builder.create(); }
  public Svr$ContactGroupModify$Builder newBuilderForType() { return newBuilder(); }
  public static Svr$ContactGroupModify$Builder newBuilder(Svr$ContactGroupModify prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Svr$ContactGroupModify$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Svr$ContactGroupModify$Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Svr$ContactGroupModify$Builder builder = new Svr$ContactGroupModify$Builder(parent);
    return builder;
  }

  static {
    // The default instance has both names "" and neither presence bit set.
    defaultInstance = new Svr$ContactGroupModify(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:ContactGroupModify)
}
