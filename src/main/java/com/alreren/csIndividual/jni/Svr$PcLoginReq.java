package com.alreren.csIndividual.jni;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with three string fields and six uint32 fields. Each field has a presence bit
 * in bitField0_, and only fields whose bit is set go on the wire.
 */
public final class Svr$PcLoginReq extends
  GeneratedMessage
  implements Svr$PcLoginReqOrBuilder {
// Use Svr$PcLoginReq.newBuilder() to construct.
private Svr$PcLoginReq(GeneratedMessage$Builder<?> builder) {
  super(builder);
  // Unknown fields accumulated in the builder carry over into the built message.
  this.unknownFields = builder.getUnknownFields();
}
/**
 * Used only for the default instance. Its fields are filled afterwards by initFields in the static
 * block.
 */
private Svr$PcLoginReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

private static final Svr$PcLoginReq defaultInstance;
public static Svr$PcLoginReq getDefaultInstance() {
  return defaultInstance;
}

public Svr$PcLoginReq getDefaultInstanceForType() {
  return defaultInstance;
}

private final UnknownFieldSet unknownFields;
@Override
public final UnknownFieldSet
    getUnknownFields() {
  return this.unknownFields;
}
private Svr$PcLoginReq(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  // Defaults are set first, so any field absent from the input reads as "" or 0 with its presence
  // bit clear.
  initFields();
  UnknownFieldSet$Builder unknownFields =
      UnknownFieldSet.newBuilder();
  try {
    boolean done = false;
    while (!done) {
      // Each tag is (field number << 3) | wire type. So 10 is field 1 as length-delimited bytes,
      // 32 is field 4 as a varint, and tag 0 marks the end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        default: {
          // Unrecognised tags are kept in unknownFields so they are written back out unchanged. A
          // false return ends parsing here.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        case 10: {
          // Bit (n-1) records that field n was seen, so 0x00000100 is field 9. If a field repeats,
          // the last value read wins.
          bitField0_ |= 0x00000001;
          pcId_ = input.readBytes();
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          lanIp_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          subnetMask_ = input.readBytes();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          // uint32 is held in a Java int, so wire values above 2147483647 read back as negative
          // numbers.
          port3390_ = input.readUInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          port3406_ = input.readUInt32();
          break;
        }
        case 48: {
          bitField0_ |= 0x00000020;
          port8080_ = input.readUInt32();
          break;
        }
        case 56: {
          bitField0_ |= 0x00000040;
          port5188_ = input.readUInt32();
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          port5168_ = input.readUInt32();
          break;
        }
        case 72: {
          bitField0_ |= 0x00000100;
          port5170_ = input.readUInt32();
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // The partly filled message is attached so callers can inspect what was read before the
    // failure.
    throw e.setUnfinishedMessage(this);
  } catch (IOException e) {
    throw new InvalidProtocolBufferException(
        e.getMessage()).setUnfinishedMessage(this);
  } finally {
    // This runs even when parsing fails, so the unfinished message attached above still carries
    // the unknown fields read so far.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final Descriptors$Descriptor
    getDescriptor() {
  return Svr.internal_static_PcLoginReq_descriptor;
}

protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
  return Svr.internal_static_PcLoginReq_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          Svr$PcLoginReq.class, Svr$PcLoginReq$Builder.class);
}

public static Parser<Svr$PcLoginReq> PARSER =
    new AbstractParser<Svr$PcLoginReq>() {
  // Parses through the private parsing constructor and performs no initialization check of its
  // own.
  public Svr$PcLoginReq parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new Svr$PcLoginReq(input, extensionRegistry);
  }
};

@Override
public Parser<Svr$PcLoginReq> getParserForType() {
  return PARSER;
}

int bitField0_;
// pcId = 1
public static final int PC_ID_FIELD_NUMBER = 1;
Object pcId_;
public boolean hasPcId() {
  return ((bitField0_ & 0x00000001) == 0x00000001);
}
public String getPcId() {
  Object ref = pcId_;
  // The String form is cached only when the bytes are valid UTF-8. Otherwise the raw ByteString
  // stays, and getPcIdBytes returns the original bytes unchanged.
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      pcId_ = s;
    }
    return s;
  }
}
public ByteString
    getPcIdBytes() {
  Object ref = pcId_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    // The encoded form replaces the cached String, so later serialisation reuses it instead of
    // encoding again.
    pcId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

// lanIp = 2
public static final int LAN_IP_FIELD_NUMBER = 2;
Object lanIp_;
public boolean hasLanIp() {
  return ((bitField0_ & 0x00000002) == 0x00000002);
}
public String getLanIp() {
  Object ref = lanIp_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      lanIp_ = s;
    }
    return s;
  }
}
public ByteString
    getLanIpBytes() {
  Object ref = lanIp_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    lanIp_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

// subnetMask = 3
public static final int SUBNET_MASK_FIELD_NUMBER = 3;
Object subnetMask_;
public boolean hasSubnetMask() {
  return ((bitField0_ & 0x00000004) == 0x00000004);
}
public String getSubnetMask() {
  Object ref = subnetMask_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      subnetMask_ = s;
    }
    return s;
  }
}
public ByteString
    getSubnetMaskBytes() {
  Object ref = subnetMask_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    subnetMask_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

// port3390 = 4
public static final int PORT_3390_FIELD_NUMBER = 4;
int port3390_;
public boolean hasPort3390() {
  return ((bitField0_ & 0x00000008) == 0x00000008);
}
public int getPort3390() {
  return port3390_;
}

// port3406 = 5
public static final int PORT_3406_FIELD_NUMBER = 5;
int port3406_;
public boolean hasPort3406() {
  return ((bitField0_ & 0x00000010) == 0x00000010);
}
public int getPort3406() {
  return port3406_;
}

// port8080 = 6
public static final int PORT_8080_FIELD_NUMBER = 6;
int port8080_;
public boolean hasPort8080() {
  return ((bitField0_ & 0x00000020) == 0x00000020);
}
public int getPort8080() {
  return port8080_;
}

// port5188 = 7
public static final int PORT_5188_FIELD_NUMBER = 7;
int port5188_;
public boolean hasPort5188() {
  return ((bitField0_ & 0x00000040) == 0x00000040);
}
public int getPort5188() {
  return port5188_;
}

// port5168 = 8
public static final int PORT_5168_FIELD_NUMBER = 8;
int port5168_;
public boolean hasPort5168() {
  return ((bitField0_ & 0x00000080) == 0x00000080);
}
public int getPort5168() {
  return port5168_;
}

// port5170 = 9
public static final int PORT_5170_FIELD_NUMBER = 9;
int port5170_;
public boolean hasPort5170() {
  return ((bitField0_ & 0x00000100) == 0x00000100);
}
public int getPort5170() {
  return port5170_;
}

/**
 * Called only by the parsing constructor and for the default instance.
 */
private void initFields() {
  pcId_ = "";
  lanIp_ = "";
  subnetMask_ = "";
  port3390_ = 0;
  port3406_ = 0;
  port8080_ = 0;
  port5188_ = 0;
  port5168_ = 0;
  port5170_ = 0;
}
/**
 * -1 means not yet computed. With no required fields, the check always settles on true.
 */
private byte memoizedIsInitialized = -1;
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1) return isInitialized == 1;

  memoizedIsInitialized = 1;
  return true;
}

public void writeTo(CodedOutputStream output)
                    throws IOException {
  // The size is computed and memoized before any bytes are written.
  getSerializedSize();
  // Presence is what decides writing. A field explicitly set to 0 or "" is still sent, while unset
  // fields are omitted.
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    output.writeBytes(1, getPcIdBytes());
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    output.writeBytes(2, getLanIpBytes());
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    output.writeBytes(3, getSubnetMaskBytes());
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
    output.writeUInt32(4, port3390_);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
    output.writeUInt32(5, port3406_);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
    output.writeUInt32(6, port8080_);
  }
  if (((bitField0_ & 0x00000040) == 0x00000040)) {
    output.writeUInt32(7, port5188_);
  }
  if (((bitField0_ & 0x00000080) == 0x00000080)) {
    output.writeUInt32(8, port5168_);
  }
  if (((bitField0_ & 0x00000100) == 0x00000100)) {
    output.writeUInt32(9, port5170_);
  }
  // Unknown fields kept from parsing are appended after all known fields.
  getUnknownFields().writeTo(output);
}

/**
 * -1 means not yet computed. Later calls return the stored total.
 */
private int memoizedSerializedSize = -1;
public int getSerializedSize() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField0_ & 0x00000001) == 0x00000001)) {
    size += CodedOutputStream
      .computeBytesSize(1, getPcIdBytes());
  }
  if (((bitField0_ & 0x00000002) == 0x00000002)) {
    size += CodedOutputStream
      .computeBytesSize(2, getLanIpBytes());
  }
  if (((bitField0_ & 0x00000004) == 0x00000004)) {
    size += CodedOutputStream
      .computeBytesSize(3, getSubnetMaskBytes());
  }
  if (((bitField0_ & 0x00000008) == 0x00000008)) {
    // One tag byte plus a varint. 3390 needs two varint bytes, so 3 bytes in total, and a set
    // value of 0 still costs 2.
    size += CodedOutputStream
      .computeUInt32Size(4, port3390_);
  }
  if (((bitField0_ & 0x00000010) == 0x00000010)) {
    size += CodedOutputStream
      .computeUInt32Size(5, port3406_);
  }
  if (((bitField0_ & 0x00000020) == 0x00000020)) {
    size += CodedOutputStream
      .computeUInt32Size(6, port8080_);
  }
  if (((bitField0_ & 0x00000040) == 0x00000040)) {
    size += CodedOutputStream
      .computeUInt32Size(7, port5188_);
  }
  if (((bitField0_ & 0x00000080) == 0x00000080)) {
    size += CodedOutputStream
      .computeUInt32Size(8, port5168_);
  }
  if (((bitField0_ & 0x00000100) == 0x00000100)) {
    size += CodedOutputStream
      .computeUInt32Size(9, port5170_);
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

public static Svr$PcLoginReq parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static Svr$PcLoginReq parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static Svr$PcLoginReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static Svr$PcLoginReq parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static Svr$PcLoginReq parseFrom(InputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input);
}
public static Svr$PcLoginReq parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input, extensionRegistry);
}
public static Svr$PcLoginReq parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseDelimitedFrom(input);
}
public static Svr$PcLoginReq parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseDelimitedFrom(input, extensionRegistry);
}
public static Svr$PcLoginReq parseFrom(CodedInputStream input)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input);
}
public static Svr$PcLoginReq parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(input, extensionRegistry);
}

public static Svr$PcLoginReq$Builder newBuilder() { return Svr$PcLoginReq$Builder.create(); }
public Svr$PcLoginReq$Builder newBuilderForType() { return newBuilder(); }
/**
 * Starts a fresh builder and merges prototype into it.
 */
public static Svr$PcLoginReq$Builder newBuilder(Svr$PcLoginReq prototype) {
  return newBuilder().mergeFrom(prototype);
}
public Svr$PcLoginReq$Builder toBuilder() { return newBuilder(this); }

@Override
protected Svr$PcLoginReq$Builder newBuilderForType(
    GeneratedMessage$BuilderParent parent) {
  Svr$PcLoginReq$Builder builder = new Svr$PcLoginReq$Builder(parent);
  return builder;
}

static {
  // The noInit constructor leaves the fields unset. initFields must follow so the shared default
  // instance holds "" and 0 with no presence bits.
  defaultInstance = new Svr$PcLoginReq(true);
  defaultInstance.initFields();
}
}
