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
 * Protobuf type {@code DeleteContact}
 */
public  final class Svr$DeleteContact extends
        GeneratedMessage implements Svr$DeleteContactOrBuilder {
    // Use Svr$DeleteContact.newBuilder() to construct.
    private Svr$DeleteContact(GeneratedMessage$Builder<?> builder) {
        // Unknown fields collected by the builder are kept so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; the static block sets its fields through initFields.
     */
    private Svr$DeleteContact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Svr$DeleteContact defaultInstance;
    public static Svr$DeleteContact getDefaultInstance() {
        return defaultInstance;
    }

    public Svr$DeleteContact getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private Svr$DeleteContact(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // Each tag is (field number << 3) | wire type.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the message normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized fields are kept, not dropped. A false result means an
                        // end-group tag was read, which also stops the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (1 << 3) | 0: user_id as a varint. A repeated occurrence overwrites
                    // the earlier value.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // uint32 values above 2147483647 come back negative; 4294967295 reads as
                        // -1.
                        userId_ = input.readUInt32();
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
            // Runs on failure too, so the unfinished message still carries the unknown fields read
            // so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return Svr.internal_static_DeleteContact_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_DeleteContact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Svr$DeleteContact.class, Svr$DeleteContact$Builder.class);
    }

    public static Parser<Svr$DeleteContact> PARSER = new Svr$DeleteContact$1();

    @Override
    public Parser<Svr$DeleteContact> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 records that user_id was present, even when its value is 0.
     */
    int bitField0_;
    // optional uint32 user_id = 1;
    public static final int USER_ID_FIELD_NUMBER = 1;
    int userId_;
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    public boolean hasUserId() {
        // Tests presence, not value. An explicit 0 and an absent field differ here, but getUserId
        // returns 0 for both.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    public int getUserId() {
        return userId_;
    }

    private void initFields() {
        userId_ = 0;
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
            output.writeUInt32(1, userId_);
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
            // The tag byte plus a varint: user_id 300 takes 1 + 2 = 3 bytes, and a negative int
            // counts as unsigned and takes 1 + 5 = 6.
            size += com.google.protobuf.CodedOutputStream
                    .computeUInt32Size(1, userId_);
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

    public static Svr$DeleteContact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$DeleteContact parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$DeleteContact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$DeleteContact parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$DeleteContact parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$DeleteContact parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Svr$DeleteContact parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Svr$DeleteContact parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Svr$DeleteContact parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$DeleteContact parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$DeleteContact$Builder newBuilder() { return Svr$DeleteContact$Builder.create(); }
    public Svr$DeleteContact$Builder newBuilderForType() { return newBuilder(); }
    public static Svr$DeleteContact$Builder newBuilder(Svr$DeleteContact prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Svr$DeleteContact$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Svr$DeleteContact$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        // The parent is kept so the enclosing builder is told of changes made through this one.
        Svr$DeleteContact$Builder builder = new Svr$DeleteContact$Builder(parent);
        return builder;
    }

    static {
        // Built without parsing, then given default field values.
        defaultInstance = new Svr$DeleteContact(true);
        defaultInstance.initFields();
    }
}
