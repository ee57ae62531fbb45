package com.alreren.csIndividual.jni;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with three optional fields. Each field has a presence bit in bitField0_, so a
 * field that was never set can be told apart from one set to its default value.
 */
public final class Svr$PcLoginRet extends
		GeneratedMessage implements Svr$PcLoginRetOrBuilder {
	private static final long serialVersionUID = 0;

	// Use Svr$PcLoginRet.newBuilder() to construct.
	private Svr$PcLoginRet(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps unknown fields from the builder, so they are written out again on serialization.
		this.unknownFields = builder.getUnknownFields();
	}

	private Svr$PcLoginRet(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	// Reads fields from the wire; tags that are not known go to the unknown field set.
	private Svr$PcLoginRet(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// A tag is (field number << 3) | wire type. Here 8 = (1 << 3) | 0 for a varint, 18
				// = (2 << 3) | 2 for length-delimited bytes, and 24 = (3 << 3) | 0 for a varint.
				case 8: {
					bitField0_ |= 0x00000001;
					retCode_ = input.readInt32();
					break;
				}
				case 18: {
					bitField0_ |= 0x00000002;
					// Stored as raw bytes and only turned into a String in getJumpIp, so invalid
					// UTF-8 does not fail the parse.
					jumpIp_ = input.readBytes();
					break;
				}
				case 24: {
					bitField0_ |= 0x00000004;
					jumpPort_ = input.readUInt32();
					break;
				}
				default: {
					// A false result means an end-group tag was read, which ends this message.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches what was read so far, so the caller can still inspect the fields parsed
			// before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so the unfinished message never has a null unknown field set.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

    private static final Svr$PcLoginRet defaultInstance;
	
	public static Svr$PcLoginRet getDefaultInstance() {
		return defaultInstance;
	}

	static {
		// The noInit constructor skips initFields. It is called here so the default instance holds
		// "" and 0 rather than nulls.
		defaultInstance = new Svr$PcLoginRet(true);
		defaultInstance.initFields();
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Svr.internal_static_PcLoginRet_descriptor;
	}

	@Override
	public Svr$PcLoginRet getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_PcLoginRet_fieldAccessorTable.ensureFieldAccessorsInitialized(
				Svr$PcLoginRet.class, Svr$PcLoginRet$Builder.class);
	}

	private final com.google.protobuf.UnknownFieldSet unknownFields;

	/**
	 * Presence bits: 0x1 is ret_code, 0x2 is jump_ip, 0x4 is jump_port. Only these set fields are
	 * sized and written.
	 */
	int bitField0_;

	// optional int32 ret_code = 1;
	public static final int RET_CODE_FIELD_NUMBER = 1;
	int retCode_;

	@Override
	public boolean hasRetCode() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	@Override
	public int getRetCode() {
		return retCode_;
	}

	// optional string jump_ip = 2;
	public static final int JUMP_IP_FIELD_NUMBER = 2;
	/**
	 * Holds either a String or a ByteString. The getters swap in whichever form was last asked
	 * for.
	 */
	Object jumpIp_;

	@Override
	public boolean hasJumpIp() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	@Override
	public String getJumpIp() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			// Caches the String only when the bytes are valid UTF-8. Otherwise the original bytes
			// stay, so getJumpIpBytes still returns them unchanged.
			if (bs.isValidUtf8())
				jumpIp_ = s;
			return s;
		}
	}

	@Override
	public ByteString getJumpIpBytes() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			// Encodes once and caches the result, so later calls and serialization reuse these
			// bytes.
			ByteString b = ByteString.copyFromUtf8((String) ref);
			jumpIp_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional uint32 jump_port = 3;
	public static final int JUMP_PORT_FIELD_NUMBER = 3;
	/**
	 * Holds a uint32 in a signed int. Values above 2147483647 read back negative; for example,
	 * 4294967295 reads as -1.
	 */
	int jumpPort_;

	@Override
	public boolean hasJumpPort() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	@Override
	public int getJumpPort() {
		return jumpPort_;
	}

	private void initFields() {
		retCode_ = 0;
		jumpIp_ = "";
		jumpPort_ = 0;
	}

	/**
	 * -1 means not yet checked and 1 means initialized. No field is required, so this always ends
	 * up true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing. Fields never change after construction, so the
		// cached value stays valid.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(1, retCode_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, jumpPort_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(1, retCode_);
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeBytesSize(2, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeUInt32Size(3, jumpPort_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Svr$PcLoginRet parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$PcLoginRet parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$PcLoginRet parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$PcLoginRet parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$PcLoginRet parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$PcLoginRet parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$PcLoginRet parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Svr$PcLoginRet parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Svr$PcLoginRet parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$PcLoginRet parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$PcLoginRet$Builder newBuilder() {
		return Svr$PcLoginRet$Builder.create();
	}

	@Override
	public Svr$PcLoginRet$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Svr$PcLoginRet$Builder newBuilder(Svr$PcLoginRet prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public Svr$PcLoginRet$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Svr$PcLoginRet$Builder newBuilderForType(BuilderParent parent) {
		Svr$PcLoginRet$Builder builder = new Svr$PcLoginRet$Builder(parent);
		return builder;
	}

	public static Parser<Svr$PcLoginRet> PARSER;

    static {
            PARSER = new AbstractParser<Svr$PcLoginRet>() {

				@Override
				public Svr$PcLoginRet parsePartialFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new Svr$PcLoginRet(input,
							extensionRegistry);
				}
			};
	}

	public Parser<Svr$PcLoginRet> getParserForType() {
		return PARSER;
	}

	// @@protoc_insertion_point(class_scope:PcLoginRet)
}
