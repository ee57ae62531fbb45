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
 * Protobuf type {@code ContactGroupAdd}
 */
public  final class Svr$ContactGroupAdd extends
        GeneratedMessage
        implements Svr$ContactGroupAddOrBuilder {
    // Use ContactGroupAdd.newBuilder() to construct.
    private Svr$ContactGroupAdd(GeneratedMessage$Builder<?> builder) {
        // Carries over the builder's unknown fields so they survive re-serialization.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. The static initializer then calls initFields.
     */
    private Svr$ContactGroupAdd(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Svr$ContactGroupAdd defaultInstance;
    public static Svr$ContactGroupAdd getDefaultInstance() {
        return defaultInstance;
    }

    public Svr$ContactGroupAdd getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private Svr$ContactGroupAdd(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets contactGroupName_ to "" first, so input without field 1 yields an empty name rather
        // than null.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Keeps any tag other than 10, including field numbers this class does not
                        // know. Parsing stops on an end-group tag.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2: field 1, length-delimited. A repeated occurrence
                    // overwrites the earlier value.
                    case 10: {
                        bitField0_ |= 0x00000001;
                        contactGroupName_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so callers can see what was parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so the parse methods throw only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so the unknown fields are set on a partial message too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return Svr.internal_static_ContactGroupAdd_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_ContactGroupAdd_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Svr$ContactGroupAdd.class, Svr$ContactGroupAdd$Builder.class);
    }

    public static Parser<Svr$ContactGroupAdd> PARSER =
            new AbstractParser<Svr$ContactGroupAdd>() {
                public Svr$ContactGroupAdd parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Svr$ContactGroupAdd(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Svr$ContactGroupAdd> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x01 marks contactGroupName as present. hasContactGroupName reads it, and writeTo skips
     * the field when it is clear.
     */
    int bitField0_;
    // optional string contactGroupName = 1;
    public static final int CONTACT_GROUP_NAME_FIELD_NUMBER = 1;
    Object contactGroupName_;
    public boolean hasContactGroupName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the stored ByteString lazily. The bytes are swapped for the String only when they
     * are valid UTF-8, so invalid bytes are written back unchanged.
     */
    public String getContactGroupName() {
        Object ref = contactGroupName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                contactGroupName_ = s;
            }
            return s;
        }
    }
    /**
     * Converts a cached String to bytes once and keeps the bytes. The next text read decodes them
     * again.
     */
    public ByteString
    getContactGroupNameBytes() {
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
     * -1 means unknown and 1 means initialized. With no required fields this always ends as true.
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
        // Called to fill memoizedSerializedSize; the returned value is not used here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getContactGroupNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed. Content is fixed after construction, so the cached
     * value stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // A 4-byte name costs 1 tag byte + 1 length byte + 4 = 6 bytes. A name of 128 bytes or
            // more needs a 2-byte length.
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

    public static Svr$ContactGroupAdd parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$ContactGroupAdd parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$ContactGroupAdd parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$ContactGroupAdd parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$ContactGroupAdd parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$ContactGroupAdd parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, so several messages can share one stream.
     */
    public static Svr$ContactGroupAdd parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Svr$ContactGroupAdd parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Svr$ContactGroupAdd parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$ContactGroupAdd parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$ContactGroupAdd$Builder newBuilder() { return Svr$ContactGroupAdd$Builder.create(); }
    public Svr$ContactGroupAdd$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype's set fields into a fresh builder.
     */
    public static Svr$ContactGroupAdd$Builder newBuilder(Svr$ContactGroupAdd prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Svr$ContactGroupAdd$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Svr$ContactGroupAdd$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        Svr$ContactGroupAdd$Builder builder = new Svr$ContactGroupAdd$Builder(parent);
        return builder;
    }

    static {
        // The default instance has no presence bit set, so it serializes to zero bytes and
        // getContactGroupName returns "".
        defaultInstance = new Svr$ContactGroupAdd(true);
        defaultInstance.initFields();
    }
}
