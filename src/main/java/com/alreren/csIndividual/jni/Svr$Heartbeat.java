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
 * Message with no declared fields. Any fields found on the wire are kept as unknown fields and
 * written back unchanged.
 */
public final class Svr$Heartbeat extends GeneratedMessage
  implements Svr$HeartbeatOrBuilder
{
  /**
   * Every static parse method below delegates to this parser.
   */
  public static Parser<Svr$Heartbeat> PARSER = new Svr$Heartbeat$1();
  private static final Svr$Heartbeat defaultInstance;
  private static final long serialVersionUID = 0L;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 marks a cache as not yet computed. The message is not changed after construction, so each
   * value is computed once.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * Used when a builder produces a message; takes over the builder's unknown fields.
   */
  private Svr$Heartbeat(GeneratedMessage$Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }

  /**
   * Only used for the default instance, which carries no unknown fields.
   */
  private Svr$Heartbeat(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads tags until the input ends or an end-group tag appears. Every tag read is stored as an
   * unknown field.
   */
  private Svr$Heartbeat(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
  {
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
        // Tag 0 means the input is exhausted.
        case 0:
          done = true;
          break;
        default:
          // parseUnknownField returns false on an end-group tag, which ends this message.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
            done = true;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // The partly parsed message is attached, so callers can see what was read before the
      // failure.
      throw sneakyThrow(localInvalidProtocolBufferException.setUnfinishedMessage(this));
    }
    catch (IOException localIOException)
    {
      throw sneakyThrow(new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this));
    }
    finally
    {
      // Runs even when parsing fails, so the message attached to the exception still has its
      // unknown fields set.
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }

  public static Svr$Heartbeat getDefaultInstance()
  {
    return defaultInstance;
  }

  public static final Descriptors$Descriptor getDescriptor()
  {
    return Svr.internal_static_Heartbeat_descriptor;
  }

  private void initFields()
  {
  }

  public static Svr$Heartbeat$Builder newBuilder()
  {
    return Svr$Heartbeat$Builder.create();
  }

  public static Svr$Heartbeat$Builder newBuilder(Svr$Heartbeat paramHeartbeat)
  {
    return newBuilder().mergeFrom(paramHeartbeat);
  }

  public static Svr$Heartbeat parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream);
  }

  public static Svr$Heartbeat parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static Svr$Heartbeat parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString);
  }

  public static Svr$Heartbeat parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }

  public static Svr$Heartbeat parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream);
  }

  public static Svr$Heartbeat parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }

  public static Svr$Heartbeat parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream);
  }

  public static Svr$Heartbeat parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }

  public static Svr$Heartbeat parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte);
  }

  public static Svr$Heartbeat parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }

  @Override
  public Svr$Heartbeat getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public Parser<Svr$Heartbeat> getParserForType()
  {
    return PARSER;
  }

  @Override
  public int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1)
      return i;
    // The size comes only from unknown fields, so an empty heartbeat serializes to 0 bytes.
    int j = 0 + getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = j;
    return j;
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable()
  {
    return Svr.internal_static_Heartbeat_fieldAccessorTable.ensureFieldAccessorsInitialized(Svr$Heartbeat.class, Svr$Heartbeat$Builder.class);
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
  public Svr$Heartbeat$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  protected Svr$Heartbeat$Builder newBuilderForType(GeneratedMessage$BuilderParent paramBuilderParent)
  {
    return new Svr$Heartbeat$Builder(paramBuilderParent);
  }

  @Override
  public Svr$Heartbeat$Builder toBuilder()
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
    // Fills the size cache before writing; the returned value is not used here.
    getSerializedSize();
    getUnknownFields().writeTo(paramCodedOutputStream);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * The default instance is built once at class load, and getDefaultInstance returns that same
   * object every time.
   */
  static
  {
    Svr$Heartbeat localHeartbeat = new Svr$Heartbeat(true);
    defaultInstance = localHeartbeat;
    localHeartbeat.initFields();
  }
}
