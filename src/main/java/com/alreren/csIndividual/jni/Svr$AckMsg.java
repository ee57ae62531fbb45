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
 * Message with one optional unsigned 32-bit field. Fields are not changed after construction,
 * which is what lets the size and initialization results below be cached.
 */
public final class Svr$AckMsg extends
    GeneratedMessage implements Svr$AckMsgOrBuilder {
  // Use newBuilder() to construct.
  private Svr$AckMsg(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Carries over fields the builder held but did not recognise, so writeTo emits them again.
    this.unknownFields = builder.getUnknownFields();
  }
  private Svr$AckMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final Svr$AckMsg defaultInstance;
  public static Svr$AckMsg getDefaultInstance() {
    return defaultInstance;
  }

  public Svr$AckMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private Svr$AckMsg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // ack_number starts at 0, so an absent field reads as 0 with its presence bit clear.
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
            // Any other tag, including field 2 and above, is kept in unknownFields; false means an
            // end-group tag ended this message.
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
            ackNumber_ = input.readUInt32();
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
    return Svr.internal_static_AckMsg_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return Svr.internal_static_AckMsg_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          Svr$AckMsg.class, Svr$AckMsg$Builder.class);
  }

  public static Parser<Svr$AckMsg> PARSER =
      new AbstractParser<Svr$AckMsg>() {
    public Svr$AckMsg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Svr$AckMsg(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Svr$AckMsg> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 marks ack_number as read or set; only then is it written.
   */
  int bitField0_;
  // optional uint32 ack_number = 1;
  public static final int ACK_NUMBER_FIELD_NUMBER = 1;
  int ackNumber_;
  /**
   * Separates an explicit 0 from an absent field.
   */
  public boolean hasAckNumber() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getAckNumber() {
    return ackNumber_;
  }

  private void initFields() {
    ackNumber_ = 0;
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
    // Fills the size cache before writing.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, ackNumber_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Tag byte plus varint, e.g. ack_number = 127 takes 2 bytes, 128 takes 3.
      size += CodedOutputStream
        .computeUInt32Size(1, ackNumber_);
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

  public static Svr$AckMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$AckMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$AckMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Svr$AckMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Svr$AckMsg parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$AckMsg parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as the message.
   */
  public static Svr$AckMsg parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static Svr$AckMsg parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static Svr$AckMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static Svr$AckMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Svr$AckMsg$Builder newBuilder() { return Svr$AckMsg$Builder.create(); }
  public Svr$AckMsg$Builder newBuilderForType() { return newBuilder(); }
  public static Svr$AckMsg$Builder newBuilder(Svr$AckMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Svr$AckMsg$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected Svr$AckMsg$Builder newBuilderForType(
      BuilderParent parent) {
    Svr$AckMsg$Builder builder = new Svr$AckMsg$Builder(parent);
    return builder;
  }

  static {
    // Built without parsing; initFields then sets ack_number to 0.
    defaultInstance = new Svr$AckMsg(true);
    defaultInstance.initFields();
  }
}
