package com.alreren.csIndividual.jni;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Svr$PcInfo
    extends GeneratedMessage
    implements Svr$PcInfoOrBuilder
{
    private Svr$PcInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Unknown fields collected by the builder carry over into the built message.
        this.unknownFields = builder.getUnknownFields();
    }

    private Svr$PcInfo(boolean noInit)
    {
        // Used only for the default instance; field values are filled in by initFields in the
        // static block.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private Svr$PcInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set before reading, so a field absent from the input reads as "" or 0 while
        // its has-bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                // A tag is field number shifted left 3 bits, OR'd with the wire type. For example,
                // 10 = 1<<3|2 is field 1 length-delimited, and 32 = 4<<3|0 is field 4 varint.
                int tag = input.readTag();
                switch(tag)
                {
                    // readTag returns 0 at end of input, which ends the message normally.
                    case 0:
                        done = true;
                        break;
                    default:
                    {
                        // Fields with numbers not listed here are kept in unknownFields so they
                        // are written back out unchanged. A false return (an end-group tag) stops
                        // parsing.
                        if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                    }
                    case 10:
                    {
                        // Each has-bit is set only when the field appears on the wire. Bits 0x01
                        // to 0x10 map to fields 1 to 5 in order.
                        bitField0_ |= 0x00000001;
                        pcId_ = input.readBytes();
                        break;
                    }
                    case 18:
                    {
                        bitField0_ |= 0x00000002;
                        lanIp_ = input.readBytes();
                        break;
                    }
                    case 26:
                    {
                        bitField0_ |= 0x00000004;
                        subnetMask_ = input.readBytes();
                        break;
                    }
                    case 32:
                    {
                        bitField0_ |= 0x00000008;
                        // uint32 is stored in a signed int, so values above 2147483647 read as
                        // negative. For example, 4294967295 becomes -1, and writeUInt32 writes the
                        // same bits back.
                        mrpPort_ = input.readUInt32();
                        break;
                    }
                    case 42:
                    {
                        bitField0_ |= 0x00000010;
                        wanIp_ = input.readBytes();
                        break;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e)
        {
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage())
                .setUnfinishedMessage(this);
        }
        finally
        {
            // This runs on failure too, so the partial message handed to setUnfinishedMessage
            // still has its unknown fields. It also assigns the final field on every path.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Parser<Svr$PcInfo> PARSER = new AbstractParser<Svr$PcInfo>()
    {
        @Override
        public Svr$PcInfo parsePartialFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
        {
            // parsePartialFrom skips the initialization check. The parseFrom wrappers on PARSER
            // apply it, and it always passes here.
            return new Svr$PcInfo(input, extensionRegistry);
        }
    };

    @Override
    public Parser<Svr$PcInfo> getParserForType()
    {
        return PARSER;
    }

    public static final Descriptor getDescriptor()
    {
        return Svr.internal_static_PcInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Svr.internal_static_PcInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Svr$PcInfo.class, Svr$PcInfo$Builder.class);
    }

    private static final long serialVersionUID = 0L;

    /**
     * This uses the no-init constructor, so its fields stay null until the static block below runs
     * initFields.
     */
    private static final Svr$PcInfo defaultInstance = new Svr$PcInfo(true);

    static
    {
        defaultInstance.initFields();
    }

    private final UnknownFieldSet unknownFields;

    public static Svr$PcInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Svr$PcInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    int bitField0_;

    public static final int PC_ID_FIELD_NUMBER = 1;
    Object pcId_;

    /**
     * Feild #1, 电脑ID
     */
    @Override
    public boolean hasPcId()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Feild #1, 电脑ID
     */
    @Override
    public String getPcId()
    {
        Object ref = pcId_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw
            // ByteString stays, so getPcIdBytes returns the original bytes and each call decodes
            // again.
            if (bs.isValidUtf8()){
                pcId_ = s;
            }
            return s;
        }
    }

    /**
     * Feild #1, 电脑ID
     */
    @Override
    public ByteString getPcIdBytes()
    {
        Object ref = pcId_;
        if (ref instanceof String)
        {
            // The UTF-8 form replaces the cached String. Either form holds the same value, and the
            // getter switches back on demand.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            pcId_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    public static final int LAN_IP_FIELD_NUMBER = 2;
    Object lanIp_;

    /**
     * Feild #2, 局域网IP
     */
    @Override
    public boolean hasLanIp()
    {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Feild #2, 局域网IP
     */
    @Override
    public String getLanIp()
    {
        Object ref = lanIp_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                lanIp_ = s;
            }
            return s;
        }
    }

    /**
     * Feild #2, 局域网IP
     */
    @Override
    public ByteString getLanIpBytes()
    {
        Object ref = lanIp_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            lanIp_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    public static final int SUBNET_MASK_FIELD_NUMBER = 3;
    Object subnetMask_;

    /**
     * Feild 3, 子网掩码
     */
    @Override
    public boolean hasSubnetMask()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Feild 3, 子网掩码
     */
    @Override
    public String getSubnetMask()
    {
        Object ref = subnetMask_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                subnetMask_ = s;
            }
            return s;
        }
    }

    /**
     * Feild 3, 子网掩码
     */
    @Override
    public ByteString getSubnetMaskBytes()
    {
        Object ref = subnetMask_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            subnetMask_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    public static final int MRP_PORT_FIELD_NUMBER = 4;
    int mrpPort_;

    @Override
    public boolean hasMrpPort()
    {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Feild #4, Mrp端口
     */
    @Override
    public int getMrpPort()
    {
        return mrpPort_;
    }

    public static final int WAN_IP_FIELD_NUMBER = 5;
    Object wanIp_;

    /**
     * Feild #5, 外网IP
     */
    @Override
    public boolean hasWanIp()
    {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * Feild #5, 外网IP
     */
    @Override
    public String getWanIp()
    {
        Object ref = wanIp_;
        if (ref instanceof String)
        {
            return (String)ref;
        }
        else
        {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()){
                wanIp_ = s;
            }
            return s;
        }
    }

    /**
     * Feild #5, 外网IP
     */
    @Override
    public ByteString getWanIpBytes()
    {
        Object ref = wanIp_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            wanIp_ = b;
            return b;
        }
        else
        {
            return (ByteString)ref;
        }
    }

    private void initFields()
    {
        pcId_ = "";
        lanIp_ = "";
        subnetMask_ = "";
        mrpPort_ = 0;
        wanIp_ = "";
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so the first check stores 1 and every call returns true.
        if(isInitialized == -1)
        {
            memoizedIsInitialized = 1;
            return true;
        }
        else
        {
            return isInitialized == 1;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException
    {
        // Called only to fill memoizedSerializedSize before writing; the result is not used here.
        getSerializedSize();
        // Only fields whose has-bit is set are written. A field explicitly set to "" or 0 is still
        // emitted, and an unset one is not.
        if ((bitField0_ & 0x00000001) == 0x00000001)
        {
            output.writeBytes(1, getPcIdBytes());
        }
        if ((bitField0_ & 0x00000002) == 0x00000002)
        {
            output.writeBytes(2, getLanIpBytes());
        }
        if ((bitField0_ & 0x00000004) == 0x00000004)
        {
            output.writeBytes(3, getSubnetMaskBytes());
        }
        if ((bitField0_ & 0x00000008) == 0x00000008)
        {
            output.writeUInt32(4, mrpPort_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010)
        {
            output.writeBytes(5, getWanIpBytes());
        }
        // Unknown fields go after all known fields, in the order they were read.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. The value is cached for the life of this message, since its
     * fields never change after construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001))
        {
            size += CodedOutputStream.computeBytesSize(1, getPcIdBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002))
        {
            size += CodedOutputStream.computeBytesSize(2, getLanIpBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004))
        {
            size += CodedOutputStream.computeBytesSize(3, getSubnetMaskBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008))
        {
            size += CodedOutputStream.computeUInt32Size(4, mrpPort_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010))
        {
            size += CodedOutputStream.computeBytesSize(5, getWanIpBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the superclass form, which carries the message as its
        // protobuf bytes.
        return super.writeReplace();
    }

    public static Svr$PcInfo parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }
    public static Svr$PcInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$PcInfo parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }
    public static Svr$PcInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Svr$PcInfo parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }
    public static Svr$PcInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Svr$PcInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }
    public static Svr$PcInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Svr$PcInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }
    public static Svr$PcInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Svr$PcInfo$Builder newBuilder(){ return Svr$PcInfo$Builder.create();}
    @Override
    public Svr$PcInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }
    public static Svr$PcInfo$Builder newBuilder(Svr$PcInfo prototype)
    {
        // This copies only the fields set on the prototype, plus its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Svr$PcInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Svr$PcInfo$Builder newBuilderForType(BuilderParent parent)
    {
        // The builder is tied to a parent builder, so edits can be reported to it.
        Svr$PcInfo$Builder builder = new Svr$PcInfo$Builder(parent);
        return builder;
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }
}
