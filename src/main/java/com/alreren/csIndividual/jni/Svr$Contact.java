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
 * Protobuf type {@code Contact}
 */
public  final class Svr$Contact extends
        GeneratedMessage
        implements Svr$ContactOrBuilder {
    // Use Contact.newBuilder() to construct.
    private Svr$Contact(GeneratedMessage$Builder<?> builder) {
        // Keeps the unknown fields collected by the builder so writeTo emits them again unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. This constructor skips parsing, so the static
     * initializer must call initFields afterwards.
     */
    private Svr$Contact(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Svr$Contact defaultInstance;
    public static Svr$Contact getDefaultInstance() {
        return defaultInstance;
    }

    public Svr$Contact getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private Svr$Contact(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so any field absent from the input reads as "", false or the
        // default User rather than null.
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, OR-ed with the wire type.
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Tags not listed below are kept for re-serialization. A false result
                        // means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2: field 1, length-delimited.
                    case 10: {
                        Svr$User$Builder subBuilder = null;
                        // If field 1 already appeared in this input, the new occurrence is merged
                        // into the earlier one instead of replacing it.
                        if (((bitField0_ & 0x00000001) == 0x00000001)) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(Svr$User.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 18 = (2 << 3) | 2. Raw bytes are stored here, and decoding to String waits
                    // until getContactGroupName is called.
                    case 18: {
                        bitField0_ |= 0x00000002;
                        contactGroupName_ = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x00000004;
                        rename_ = input.readBytes();
                        break;
                    }
                    // 32 = (4 << 3) | 0: field 4 as a varint.
                    case 32: {
                        bitField0_ |= 0x00000008;
                        isSecret_ = input.readBool();
                        break;
                    }
                    // 40 = (5 << 3) | 0: field 5 as a varint.
                    case 40: {
                        bitField0_ |= 0x00000010;
                        isOnline_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return Svr.internal_static_Contact_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return Svr.internal_static_Contact_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Svr$Contact.class, Svr$Contact$Builder.class);
    }

    public static Parser<Svr$Contact> PARSER =
            new AbstractParser<Svr$Contact>() {
                public Svr$Contact parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Svr$Contact(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Svr$Contact> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x01 user, 0x02 contactGroupName, 0x04 rename, 0x08 isSecret and 0x10
     * isOnline. A field is written only when its bit is set, so a field read with its default
     * value is still written back.
     */
    int bitField0_;
    // optional .User user = 1;
    public static final int USER_FIELD_NUMBER = 1;
    Svr$User user_;
    public boolean hasUser() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Svr$User getUser() {
        return user_;
    }
    /**
     * Returns the same object as getUser.
     */
    public Svr$UserOrBuilder getUserOrBuilder() {
        return user_;
    }

    // optional string contactGroupName = 2;
    public static final int CONTACT_GROUP_NAME_FIELD_NUMBER = 2;
    Object contactGroupName_;
    public boolean hasContactGroupName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The field holds either a String or the raw ByteString from parsing. Decoded text is cached
     * only when the bytes are valid UTF-8, so malformed bytes stay intact for writeTo while the
     * caller gets a lossy decoded string.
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
     * Encodes the String once and keeps the bytes in its place. A later getContactGroupName
     * decodes them again.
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

    // optional string rename = 3;
    public static final int RENAME_FIELD_NUMBER = 3;
    Object rename_;
    public boolean hasRename() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same String/ByteString caching as getContactGroupName.
     */
    public String getRename() {
        Object ref = rename_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                rename_ = s;
            }
            return s;
        }
    }
    public ByteString
    getRenameBytes() {
        Object ref = rename_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            rename_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional bool isSecret = 4;
    public static final int IS_SECRET_FIELD_NUMBER = 4;
    boolean isSecret_;
    public boolean hasIsSecret() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsSecret() {
        return isSecret_;
    }

    // optional bool isOnline = 5;
    public static final int IS_ONLINE_FIELD_NUMBER = 5;
    boolean isOnline_;
    public boolean hasIsOnline() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsOnline() {
        return isOnline_;
    }

    private void initFields() {
        user_ = Svr$User.getDefaultInstance();
        contactGroupName_ = "";
        rename_ = "";
        isSecret_ = false;
        isOnline_ = false;
    }
    /**
     * -1 means not yet checked. No field is required, so the computed answer is always true.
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
        // Fills the memoized sizes of this message and of user_ before writing. Field 1 is written
        // with a length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, user_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getContactGroupNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getRenameBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBool(4, isSecret_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBool(5, isOnline_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed. Field values do not change after construction, and the
     * String/ByteString swaps keep the same content, so the cached value stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, user_);
        }
        // A 5-byte UTF-8 name costs 1 tag byte + 1 length byte + 5 = 7 bytes.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getContactGroupNameBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getRenameBytes());
        }
        // Each present bool costs 2 bytes: one tag byte (32 or 40) and one value byte.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBoolSize(4, isSecret_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBoolSize(5, isOnline_);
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

    public static Svr$Contact parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$Contact parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$Contact parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static Svr$Contact parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$Contact parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$Contact parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first, then exactly that many bytes as one message.
     */
    public static Svr$Contact parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Svr$Contact parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Svr$Contact parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static Svr$Contact parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$Contact$Builder newBuilder() { return Svr$Contact$Builder.create(); }
    public Svr$Contact$Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges in prototype, so the builder begins with prototype's
     * set fields.
     */
    public static Svr$Contact$Builder newBuilder(Svr$Contact prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Svr$Contact$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Svr$Contact$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        Svr$Contact$Builder builder = new Svr$Contact$Builder(parent);
        return builder;
    }

    static {
        // Runs once at class load. The noInit constructor filled no fields, so initFields supplies
        // the defaults here.
        defaultInstance = new Svr$Contact(true);
        defaultInstance.initFields();
    }
}
