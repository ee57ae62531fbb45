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

/**
 * Message with two optional unsigned 32-bit fields. Fields are not changed after construction,
 * which is what lets the size and initialization results below be cached.
 */
public final class Svr$AcceptAddContact extends
    GeneratedMessage implements Svr$AcceptAddContactOrBuilder {
  // Use newBuilder() to construct.
  private Svr$AcceptAddContact(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Carries over fields the builder held but did not recognise, so writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  private Svr$AcceptAddContact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Svr$AcceptAddContact defaultInstance;
  public static Svr$AcceptAddContact getDefaultInstance() {
    return defaultInstance;
  }

  public Svr$AcceptAddContact getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private Svr$AcceptAddContact(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Both fields start at 0, so an absent field reads as 0 with its presence bit clear.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 when the input is exhausted.
          case 0:
            done = true;
            break;
          default: {
            // Any other tag is kept in unknownFields; false means an end-group tag was read, which
            // ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
          case 8: {
            bitField0_ |= 0x00000001;
            // A uint32 above 2147483647 lands in the int as negative, e.g. 4294967295 becomes -1.
            userFrom_ = input.readUInt32();
            break;
          }
          // Tag 16 is field 2 with varint wire type: (2 << 3) | 0.
          case 16: {
            bitField0_ |= 0x00000002;
            userTo_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the fields read so far to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the partial message also has a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Svr.internal_static_AcceptAddContact_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_AcceptAddContact_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          Svr$AcceptAddContact.class, Svr$AcceptAddContact$Builder.class);
  }

  public static Parser<Svr$AcceptAddContact> PARSER =
      new AbstractParser<Svr$AcceptAddContact>() {
    public Svr$AcceptAddContact parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Svr$AcceptAddContact(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Svr$AcceptAddContact> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 marks user_from as read or set, 0x2 marks user_to; only marked fields are written.
   */
  int bitField0_;
  // optional uint32 user_from = 1;
  public static final int USER_FROM_FIELD_NUMBER = 1;
  int userFrom_;
  /**
   * Separates an explicit 0 from an absent field; getUserFrom returns 0 in both cases.
   */
  public boolean hasUserFrom() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getUserFrom() {
    return userFrom_;
  }

  // optional uint32 user_to = 2;
  public static final int USER_TO_FIELD_NUMBER = 2;
  int userTo_;
  public boolean hasUserTo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getUserTo() {
    return userTo_;
  }

  private void initFields() {
    userFrom_ = 0;
    userTo_ = 0;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // -1 means not yet computed, 1 means true, 0 means false.
    if (isInitialized != -1) return isInitialized == 1;

    // There are no required fields, so this is always true.
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws java.io.IOException {
    // Fills the size cache before writing; fields go out in field-number order.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, userFrom_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, userTo_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Tag byte plus varint, e.g. user_from = 300 takes 1 + 2 = 3 bytes.
      size += CodedOutputStream
        .computeUInt32Size(1, userFrom_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeUInt32Size(2, userTo_);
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

  public static Svr$AcceptAddContact parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$AcceptAddContact parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$AcceptAddContact parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$AcceptAddContact parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$AcceptAddContact parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$AcceptAddContact parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as the message.
   */
  public static Svr$AcceptAddContact parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Svr$AcceptAddContact parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Svr$AcceptAddContact parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$AcceptAddContact parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Svr$AcceptAddContact$Builder newBuilder() { return Svr$AcceptAddContact$Builder.create(); }
  public Svr$AcceptAddContact$Builder newBuilderForType() { return newBuilder(); }
  public static Svr$AcceptAddContact$Builder newBuilder(Svr$AcceptAddContact prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Svr$AcceptAddContact$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Svr$AcceptAddContact$Builder newBuilderForType(
      BuilderParent parent) {
    Svr$AcceptAddContact$Builder builder = new Svr$AcceptAddContact$Builder(parent);
    return builder;
  }

  static {
    // Built without parsing; initFields then sets both fields to 0.
    defaultInstance = new Svr$AcceptAddContact(true);
    defaultInstance.initFields();
  }
}
