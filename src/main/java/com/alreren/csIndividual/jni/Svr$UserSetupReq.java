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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable protobuf message with one optional sub-message, user_info (field 1). Whether it is
 * present is kept in bit 0 of bitField0_.
 */
public final class Svr$UserSetupReq extends GeneratedMessage
    implements Svr$UserSetupReqOrBuilder
{
    /**
     * Shared empty instance. It is built with the no-parse constructor, and its field is filled in
     * by the static block below.
     */
    private static final Svr$UserSetupReq defaultInstance = new Svr$UserSetupReq(true);
    public static final int USER_INFO_FIELD_NUMBER = 1;
    /**
     * Returns possibly incomplete messages. Checks for required fields are left to the parseFrom
     * callers.
     */
    public static Parser<Svr$UserSetupReq> PARSER = new AbstractParser<Svr$UserSetupReq>()
    {
        @Override
        public Svr$UserSetupReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            return new Svr$UserSetupReq(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0L;
    int bitField0_;
    /**
     * -1 means not yet computed and 1 means initialized. Caching is valid because the message
     * never changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cached byte count is reused by writeTo.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    Svr$User userInfo_;

    static
    {
        defaultInstance.initFields();
    }

    private Svr$UserSetupReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10:
                {
                    // field 1 (user_info): merge with an already read value
                    Svr$User$Builder subBuilder = null;
                    // A repeated user_info does not replace the earlier value. The two are merged,
                    // field by field.
                    if ((0x1 & this.bitField0_) == 1)
                        subBuilder = this.userInfo_.toBuilder();
                    this.userInfo_ = input.readMessage(Svr$User.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(this.userInfo_);
                        this.userInfo_ = subBuilder.buildPartial();
                    }
                    // Presence is set even when the parsed user is empty.
                    this.bitField0_ = (0x1 | this.bitField0_);
                    break;
                }
                // Unknown tags are kept, so writeTo emits them again. A false result (end-group
                // tag) stops the loop.
                default:
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
                        done = true;
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly read message travels with the exception, so a caller can still see what
            // arrived before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are wrapped, so callers deal with one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This is in finally because the unfinished message is handed out with exceptions and
            // must still have its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    private Svr$UserSetupReq(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance. userInfo_ stays null until the static block runs initFields.
     */
    private Svr$UserSetupReq(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Svr$UserSetupReq getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Svr.internal_static_UserSetupReq_descriptor;
    }

    private void initFields()
    {
        this.userInfo_ = Svr$User.getDefaultInstance();
    }

    public static Svr$UserSetupReq$Builder newBuilder()
    {
        return Svr$UserSetupReq$Builder.create();
    }

    public static Svr$UserSetupReq$Builder newBuilder(Svr$UserSetupReq prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public static Svr$UserSetupReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Svr$UserSetupReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Svr$UserSetupReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Svr$UserSetupReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Svr$UserSetupReq parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static Svr$UserSetupReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$UserSetupReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static Svr$UserSetupReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$UserSetupReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Svr$UserSetupReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Svr$UserSetupReq getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public Parser<Svr$UserSetupReq> getParserForType()
    {
        return PARSER;
    }

    @Override
    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size == -1)
        {
            int messageSize = 0;
            // Field 1 is written only when its bit is set. A size includes tag, length prefix and
            // body, e.g. a 20-byte user gives 1 + 1 + 20 = 22.
            if ((0x1 & this.bitField0_) == 1)
                messageSize = 0 + CodedOutputStream.computeMessageSize(1, this.userInfo_);
            size = messageSize + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    @Override
    public Svr$User getUserInfo()
    {
        return this.userInfo_;
    }

    @Override
    public Svr$UserOrBuilder getUserInfoOrBuilder()
    {
        return this.userInfo_;
    }

    @Override
    public boolean hasUserInfo()
    {
        // Presence comes from the bit, not from comparing userInfo_ with the default user.
        return (0x1 & this.bitField0_) == 1;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds reflection accessors to this class and its builder on first use.
        return Svr.internal_static_UserSetupReq_fieldAccessorTable.ensureFieldAccessorsInitialized(Svr$UserSetupReq.class, Svr$UserSetupReq$Builder.class);
    }

    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // Nothing is checked here, so the answer is always true. It is cached after the first
        // call.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Svr$UserSetupReq$Builder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    protected Svr$UserSetupReq$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new Svr$UserSetupReq$Builder(parent);
    }

    @Override
    public Svr$UserSetupReq$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage, so Java serialization stores the protobuf bytes instead of
        // the fields.
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the memoized sizes first. writeMessage relies on them for the nested length
        // prefix.
        getSerializedSize();
        if ((0x1 & this.bitField0_) == 1)
            output.writeMessage(1, this.userInfo_);
        getUnknownFields().writeTo(output);
    }
}
