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
 * User record with eleven optional fields. The set fields are fixed once the message is built or
 * parsed.
 */
public final class Svr$User extends
      GeneratedMessage
      implements Svr$UserOrBuilder {
    // Use Svr$User.newBuilder() to construct.
    private Svr$User(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // The unknown fields are taken from the builder, so fields it carried through from parsing
      // survive into the built message.
      this.unknownFields = builder.getUnknownFields();
    }
    private Svr$User(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Svr$User defaultInstance;
    public static Svr$User getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Svr$User getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private Svr$User(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before reading, because fields absent from the input are never
      // assigned below and address_ must not stay null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type. Case 18 is
          // field 2 (2<<3 = 16) with length-delimited type 2, and case 48 is field 6 (48) with
          // varint type 0.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            default: {
              // Fields not listed below are kept in unknownFields, and writeTo writes them back
              // out. A false return means an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // The uint32 value is held in a signed int, so wire value 4294967295 reads as -1,
              // and getId returns it that way.
              id_ = input.readUInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              userName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              mobile_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              birthday_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              email_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              isMan_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              faceId_ = input.readInt32();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              signature_ = input.readBytes();
              break;
            }
            // A second occurrence of field 9 is merged into the address already read instead of
            // replacing it, so the subfields it sets are added to the earlier ones. Repeated
            // scalar and string fields instead keep the last value read.
            case 74: {
              Svr$Address$Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = address_.toBuilder();
              }
              address_ = input.readMessage(Svr$Address.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(address_);
                address_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              nickname_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              faceUrl_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message is attached so that callers can inspect what was read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are reported as the protobuf parse exception, carrying the partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on failure too, so the unfinished message attached to the exception still
        // carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Svr.internal_static_User_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Svr.internal_static_User_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Svr$User.class, Svr$User$Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom goes through this parser, and each parse
     * builds a new instance with the stream constructor.
     */
    public static Parser<Svr$User> PARSER =
        new AbstractParser<Svr$User>() {
      @Override
      public Svr$User parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Svr$User(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Svr$User> getParserForType() {
      return PARSER;
    }

    /**
     * Holds one presence bit per field, where field n uses bit n-1, so field 9 (address) is 0x100.
     * Only fields whose bit is set are sized and written, even when their value equals the
     * default.
     */
    int bitField0_;
    // optional uint32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    int id_;
    /**
     * <pre>
     * 用户id
     * </pre>
     */
    @Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     */
    @Override
    public int getId() {
      return id_;
    }

    // optional string userName = 2;
    public static final int USER_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or its UTF-8 ByteString. The getters below convert and cache in place,
     * so the held type can change on any read, even though the message is otherwise fixed.
     */
    Object userName_;
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    @Override
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    @Override
    public String getUserName() {
      Object ref = userName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
        // bytes stay in place so reserializing reproduces them unchanged, and every call decodes
        // them again.
        if (bs.isValidUtf8()) {
          userName_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 用户登录名
     * </pre>
     */
    @Override
    public ByteString
        getUserNameBytes() {
      Object ref = userName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // The encoded bytes are cached so that later size computation and writing reuse them
        // instead of encoding again.
        userName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string mobile = 3;
    public static final int MOBILE_FIELD_NUMBER = 3;
    Object mobile_;
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    @Override
    public boolean hasMobile() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    @Override
    public String getMobile() {
      Object ref = mobile_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mobile_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 用户手机号
     * </pre>
     */
    @Override
    public ByteString
        getMobileBytes() {
      Object ref = mobile_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mobile_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string birthday = 4;
    public static final int BIRTHDAY_FIELD_NUMBER = 4;
    Object birthday_;
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    @Override
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    @Override
    public String getBirthday() {
      Object ref = birthday_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          birthday_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     */
    @Override
    public ByteString
        getBirthdayBytes() {
      Object ref = birthday_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        birthday_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string email = 5;
    public static final int EMAIL_FIELD_NUMBER = 5;
    Object email_;
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    @Override
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    @Override
    public String getEmail() {
      Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          email_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 邮箱地址
     * </pre>
     */
    @Override
    public ByteString
        getEmailBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional bool isMan = 6;
    public static final int IS_MAN_FIELD_NUMBER = 6;
    boolean isMan_;
    /**
     * <pre>
     * 性别
     * </pre>
     */
    @Override
    public boolean hasIsMan() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * 性别
     * </pre>
     */
    @Override
    public boolean getIsMan() {
      return isMan_;
    }

    // optional int32 faceId = 7;
    public static final int FACE_ID_FIELD_NUMBER = 7;
    int faceId_;
    /**
     * <pre>
     *头像id
     * </pre>
     */
    @Override
    public boolean hasFaceId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     *头像id
     * </pre>
     */
    @Override
    public int getFaceId() {
      return faceId_;
    }

    // optional string signature = 8;
    public static final int SIGNATURE_FIELD_NUMBER = 8;
    Object signature_;
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    @Override
    public boolean hasSignature() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    @Override
    public String getSignature() {
      Object ref = signature_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          signature_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 个性签名
     * </pre>
     */
    @Override
    public ByteString
        getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        signature_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .Address address = 9;
    public static final int ADDRESS_FIELD_NUMBER = 9;
    Svr$Address address_;
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    @Override
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    @Override
    public Svr$Address getAddress() {
      return address_;
    }
    /**
     * <pre>
     *详细地址
     * </pre>
     */
    @Override
    public Svr$AddressOrBuilder getAddressOrBuilder() {
      return address_;
    }

    // optional string nickname = 10;
    public static final int NICKNAME_FIELD_NUMBER = 10;
    Object nickname_;
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    @Override
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    @Override
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *用户名字
     * </pre>
     */
    @Override
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string faceUrl = 11;
    public static final int FACE_URL_FIELD_NUMBER = 11;
    Object faceUrl_;
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    @Override
    public boolean hasFaceUrl() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    @Override
    public String getFaceUrl() {
      Object ref = faceUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          faceUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     *用户头像
     * </pre>
     */
    @Override
    public ByteString
        getFaceUrlBytes() {
      Object ref = faceUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        faceUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      id_ = 0;
      userName_ = "";
      mobile_ = "";
      birthday_ = "";
      email_ = "";
      isMan_ = false;
      faceId_ = 0;
      signature_ = "";
      // An absent address reads as the empty default Address, never as null.
      address_ = Svr$Address.getDefaultInstance();
      nickname_ = "";
      faceUrl_ = "";
    }
    /**
     * The value -1 means unknown and 1 means true. This message has no required fields, so the
     * check always succeeds.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and memoizes this message's size first. Through the Bytes getters, this also
      // switches every set string field to its cached ByteString form before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getMobileBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isMan_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, faceId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, address_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getFaceUrlBytes());
      }
      // Unknown fields are written last, after the known fields in ascending field-number order.
      getUnknownFields().writeTo(output);
    }

    /**
     * The value -1 means the size has not been computed yet. Caching is valid because the set
     * fields never change after construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, id_);
      }
      // A string field costs one tag byte, a length varint and the bytes themselves: "abc" in
      // field 2 takes 1 + 1 + 3 = 5 bytes.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUserNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getMobileBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getEmailBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, isMan_);
      }
      // A negative faceId is encoded as a ten-byte varint, so -1 in field 7 costs 11 bytes
      // including the tag.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, faceId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getSignatureBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeMessageSize(9, address_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getFaceUrlBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is handed to the superclass's replacement object instead of serializing
      // these fields directly.
      return super.writeReplace();
    }

    public static Svr$User parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Svr$User parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$User parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Svr$User parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$User parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static Svr$User parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Svr$User parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Svr$User parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Svr$User parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static Svr$User parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$User$Builder newBuilder() { return Svr$User$Builder.create(); }
    @Override
    public Svr$User$Builder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts from the fields already set in prototype.
     */
    public static Svr$User$Builder newBuilder(Svr$User prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Svr$User$Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder is tied to parent so that changes made to it can be reported to an enclosing
     * builder.
     */
    @Override
    protected Svr$User$Builder newBuilderForType(
        BuilderParent parent) {
      Svr$User$Builder builder = new Svr$User$Builder(parent);
      return builder;
    }

    static {
      // Runs at class initialization. The noInit constructor skips parsing and builder setup, and
      // initFields then gives the shared empty instance its defaults with no presence bits set.
      defaultInstance = new Svr$User(true);
      defaultInstance.initFields();
    }
  }
