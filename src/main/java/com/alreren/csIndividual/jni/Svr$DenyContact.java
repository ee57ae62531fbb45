package com.alreren.csIndividual.jni;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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

/**
 * Protobuf type {@code DenyContact}
 */
public  final class Svr$DenyContact extends
        GeneratedMessage implements Svr$DenyContactOrBuilder {
    // Use Svr$DenyContact.newBuilder() to construct.
    private Svr$DenyContact(GeneratedMessage$Builder<?> builder) {
        // Unknown fields collected by the builder are kept so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the static block sets its fields through initFields.
     */
    private Svr$DenyContact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Svr$DenyContact defaultInstance;
    public static Svr$DenyContact getDefaultInstance() {
        return defaultInstance;
    }

    public Svr$DenyContact getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private Svr$DenyContact(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Anything absent keeps these defaults: 0 for both ids and the empty string for msg.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type; readTag returns 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized fields are kept. A false result means an end-group tag was
                        // read, which stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (1 << 3) | 0: user_from as a varint. Repeats overwrite the earlier
                    // value.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // Values above 2147483647 arrive negative; 4294967295 reads as -1.
                        userFrom_ = input.readUInt32();
                        break;
                    }
                    // Tag 16 is (2 << 3) | 0: user_to as a varint.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        userTo_ = input.readUInt32();
                        break;
                    }
                    // Tag 26 is (3 << 3) | 2, a length-delimited field. The raw bytes are stored,
                    // and UTF-8 decoding waits until getMsg.
                    case 26: {
                        bitField0_ |= 0x00000004;
                        msg_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message keeps the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return Svr.internal_static_DenyContact_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_DenyContact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Svr$DenyContact.class, Svr$DenyContact$Builder.class);
    }

    public static Parser<Svr$DenyContact> PARSER = new Svr$DenyContact$1();

    @Override
    public Parser<Svr$DenyContact> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 user_from, 0x2 user_to, 0x4 msg. A bit is set even when the value equals
     * the default.
     */
    int bitField0_;
    // optional uint32 user_from = 1;
    public static final int USER_FROM_FIELD_NUMBER = 1;
    int userFrom_;
    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    public boolean hasUserFrom() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 user_from = 1;</code>
     */
    public int getUserFrom() {
        return userFrom_;
    }

    // optional uint32 user_to = 2;
    public static final int USER_TO_FIELD_NUMBER = 2;
    int userTo_;
    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    public boolean hasUserTo() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 user_to = 2;</code>
     */
    public int getUserTo() {
        return userTo_;
    }

    // optional string msg = 3;
    public static final int MSG_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the two getters below switch it between these forms.
     */
    Object msg_;
    /**
     * <code>optional string msg = 3;</code>
     */
    public boolean hasMsg() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    public String getMsg() {
        Object ref = msg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only when they are valid UTF-8. Malformed
            // input therefore stays as bytes and is written back byte for byte.
            if (bs.isValidUtf8()) {
                msg_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    public ByteString
    getMsgBytes() {
        Object ref = msg_;
        if (ref instanceof String) {
            // Encodes once and keeps the bytes, so later writes and size checks reuse them.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            msg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        userFrom_ = 0;
        userTo_ = 0;
        msg_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the result is always true. The cache byte is -1 until the
     * first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt32(1, userFrom_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeUInt32(2, userTo_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getMsgBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // The tag byte plus a varint: 300 takes 1 + 2 = 3 bytes, and a negative int counts as
            // unsigned and takes 1 + 5 = 6.
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, userFrom_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(2, userTo_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // The tag, a length varint, then the bytes: msg "hi" takes 1 + 1 + 2 = 4 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getMsgBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static Svr$DenyContact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$DenyContact parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$DenyContact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$DenyContact parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$DenyContact parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$DenyContact parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Svr$DenyContact parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Svr$DenyContact parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Svr$DenyContact parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$DenyContact parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$DenyContact$Builder newBuilder() { return Svr$DenyContact$Builder.create(); }
    public Svr$DenyContact$Builder newBuilderForType() { return newBuilder(); }
    public static Svr$DenyContact$Builder newBuilder(Svr$DenyContact prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Svr$DenyContact$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Svr$DenyContact$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        // The parent is kept so the enclosing builder is told of changes made through this one.
        Svr$DenyContact$Builder builder = new Svr$DenyContact$Builder(parent);
        return builder;
    }

    static {
        // Built without parsing, then given defaults, including the empty string for msg.
        defaultInstance = new Svr$DenyContact(true);
        defaultInstance.initFields();
    }
}
