package com.alreren.csIndividual.jni;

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
 * Login request with four optional fields: user name (1), password (2), device ID (3) and client
 * version (4).
 */
public final class Svr$LoginReq extends GeneratedMessage
  implements Svr$LoginReqOrBuilder
{
  /**
   * These numbers must match the tags in the parsing switch and the field numbers used in
   * getSerializedSize and writeTo.
   */
  public static final int CLIENT_VERSION_FIELD_NUMBER = 4;
  public static final int DEVICE_ID_FIELD_NUMBER = 3;
  public static Parser<Svr$LoginReq> PARSER = new Svr$LoginReq$1();
  public static final int PASSWORD_FIELD_NUMBER = 2;
  public static final int USER_NAME_FIELD_NUMBER = 1;
  private static final Svr$LoginReq defaultInstance;
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 1 is user name, 2 is password, 4 is device ID and 8 is client version. A field
   * whose bit is set is written even when its value is empty.
   */
  int bitField0_;
  int clientVersion_;
  /**
   * String fields hold either a String or a ByteString. The getters convert between the two and
   * cache the result.
   */
  Object deviceId_;
  Object password_;
  private final UnknownFieldSet unknownFields;
  Object userName_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  private Svr$LoginReq(GeneratedMessage$Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  private Svr$LoginReq(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private Svr$LoginReq(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  {
    // Fields start at their defaults, so absent fields read as "" and 0 and their presence bits
    // stay clear.
    initFields();
    UnknownFieldSet$Builder localBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        int tag = paramCodedInputStream.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        // A tag is the field number shifted left by 3, OR'd with the wire type. 10 = 1<<3|2, a
        // length-delimited field. Strings are kept as raw bytes until first read.
        case 10:
          this.bitField0_ |= 1;
          this.userName_ = paramCodedInputStream.readBytes();
          break;
        case 18:
          this.bitField0_ |= 2;
          this.password_ = paramCodedInputStream.readBytes();
          break;
        case 26:
          this.bitField0_ |= 4;
          this.deviceId_ = paramCodedInputStream.readBytes();
          break;
        // 32 = 4<<3|0, a varint. If a field appears twice, the later value overwrites the earlier
        // one.
        case 32:
          this.bitField0_ |= 8;
          // The value is stored in a signed int, so anything above 2147483647 reads as negative;
          // 4294967295 reads as -1.
          this.clientVersion_ = paramCodedInputStream.readUInt32();
          break;
        default:
          // Unrecognised tags are kept as unknown fields. A false result means an end-group tag,
          // which ends the message.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      throw sneakyThrow(localInvalidProtocolBufferException.setUnfinishedMessage(this));
    }
    catch (IOException localIOException)
    {
      throw sneakyThrow(new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this));
    }
    finally
    {
      // Runs even when parsing fails, so the unfinished message carries its unknown fields.
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static Svr$LoginReq getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return Svr.internal_static_LoginReq_descriptor;
  }

  private void initFields()
  {
    this.userName_ = "";
    this.password_ = "";
    this.deviceId_ = "";
    this.clientVersion_ = 0;
  }

  public static Svr$LoginReq$Builder newBuilder()
  {
    return Svr$LoginReq$Builder.create();
  }

  public static Svr$LoginReq$Builder newBuilder(Svr$LoginReq paramLoginReq)
  {
    return newBuilder().mergeFrom(paramLoginReq);
  }

  public static Svr$LoginReq parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static Svr$LoginReq parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static Svr$LoginReq parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static Svr$LoginReq parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static Svr$LoginReq parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static Svr$LoginReq parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static Svr$LoginReq parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static Svr$LoginReq parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static Svr$LoginReq parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static Svr$LoginReq parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  @Override
  public int getClientVersion()
  {
    return this.clientVersion_;
  }

  @Override
  public String getDeviceId()
  {
    Object localObject = this.deviceId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    // Invalid UTF-8 is decoded for the caller but not cached. The original bytes are kept and
    // written back unchanged.
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.deviceId_ = str;
    return str;
  }

  @Override
  public ByteString getDeviceIdBytes()
  {
    Object localObject = this.deviceId_;
    if ((localObject instanceof String))
    {
      // Caches the encoded form so that later size and write calls do not encode the string again.
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.deviceId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public Svr$LoginReq getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public Parser<Svr$LoginReq> getParserForType()
  {
    return PARSER;
  }

  @Override
  public String getPassword()
  {
    Object localObject = this.password_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.password_ = str;
    return str;
  }

  @Override
  public ByteString getPasswordBytes()
  {
    Object localObject = this.password_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.password_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    int j = 0;
    // Only fields with their presence bit set are counted. Example: user name "abc" takes 1 tag
    // byte + 1 length byte + 3 data bytes = 5 bytes.
    if ((0x1 & this.bitField0_) == 1)
      j = 0 + CodedOutputStream.computeBytesSize(1, getUserNameBytes());
    if ((0x2 & this.bitField0_) == 2)
      j += CodedOutputStream.computeBytesSize(2, getPasswordBytes());
    if ((0x4 & this.bitField0_) == 4)
      j += CodedOutputStream.computeBytesSize(3, getDeviceIdBytes());
    // A client version of 300 takes 1 tag byte + 2 varint bytes = 3 bytes. A negative value takes
    // 5 varint bytes.
    if ((0x8 & this.bitField0_) == 8)
      j += CodedOutputStream.computeUInt32Size(4, this.clientVersion_);
    int k = j + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = k;
    return k;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public String getUserName()
  {
    Object localObject = this.userName_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    if (localByteString.isValidUtf8())
      this.userName_ = str;
    return str;
  }

  @Override
  public ByteString getUserNameBytes()
  {
    Object localObject = this.userName_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.userName_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public boolean hasClientVersion()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  @Override
  public boolean hasDeviceId()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  @Override
  public boolean hasPassword()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  @Override
  public boolean hasUserName()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Svr.internal_static_LoginReq_fieldAccessorTable.ensureFieldAccessorsInitialized(Svr$LoginReq.class, Svr$LoginReq$Builder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1)
      return b == 1;
    // There are no required fields, so this always returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Svr$LoginReq$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected Svr$LoginReq$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new Svr$LoginReq$Builder(paramBuilderParent);
  }

  @Override
  public Svr$LoginReq$Builder toBuilder()
  {
    return newBuilder(this);
  }

  @Override
  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before writing. The fields below are written in field-number order.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.writeBytes(1, getUserNameBytes());
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.writeBytes(2, getPasswordBytes());
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.writeBytes(3, getDeviceIdBytes());
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.writeUInt32(4, this.clientVersion_);
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  static
  {
    // initFields gives the default instance "" or 0 for every field, with no presence bits set.
    Svr$LoginReq localLoginReq = new Svr$LoginReq(true);
    defaultInstance = localLoginReq;
    localLoginReq.initFields();
  }
}
