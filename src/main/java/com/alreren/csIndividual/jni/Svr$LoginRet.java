package com.alreren.csIndividual.jni;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code LoginRet}
 */
public  final class Svr$LoginRet extends
		GeneratedMessage implements Svr$LoginRetOrBuilder {
	// Use Svr$LoginRet.newBuilder() to construct.
	private Svr$LoginRet(GeneratedMessage.Builder<?> builder) {
		// Unknown fields are taken from the builder, so fields this type does not declare survive
		// a builder round trip.
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private Svr$LoginRet(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Svr$LoginRet defaultInstance;

	public static Svr$LoginRet getDefaultInstance() {
		return defaultInstance;
	}

	public Svr$LoginRet getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private Svr$LoginRet(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults are set first, so a field missing from the input keeps its initFields value and
		// its presence bit stays clear.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// A tag is the field number shifted left three bits, plus the wire type. Zero
				// means the input has ended.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Any tag not matched below is kept in unknownFields and written back out
				// unchanged. A false return means an end-group tag, which ends the loop.
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// 8 is field 1 with wire type 0 (1 << 3 | 0). user_id sets bit 0x2 while ret_code
				// sets 0x1. Every has method, writeTo and getSerializedSize must use the same
				// mapping.
				case 8: {
					bitField0_ |= 0x00000002;
					userId_ = input.readInt32();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000001;
					retCode_ = input.readInt32();
					break;
				}
				// 26 is field 3 with wire type 2 (3 << 3 | 2), a length-prefixed value. The raw
				// bytes are stored here; UTF-8 decoding waits for getJumpIp.
				case 26: {
					bitField0_ |= 0x00000004;
					jumpIp_ = input.readBytes();
					break;
				}
				// 32 is field 4 (4 << 3 | 0). A uint32 above 2147483647 is held as a negative int,
				// so 4294967295 reads back as -1.
				case 32: {
					bitField0_ |= 0x00000008;
					jumpPort_ = input.readUInt32();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception, so callers can see what was
			// read before the error.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// This runs on failure too, so an unfinished message still carries the unknown fields
			// read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return Svr.internal_static_LoginRet_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_LoginRet_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Svr$LoginRet.class,
						Svr$LoginRet$Builder.class);
	}

	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Parser<Svr$LoginRet> PARSER = new AbstractParser<Svr$LoginRet>() {
		public Svr$LoginRet parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Svr$LoginRet(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Svr$LoginRet> getParserForType() {
		return PARSER;
	}

	/**
	 * Presence bits: 0x1 is ret_code, 0x2 is user_id, 0x4 is jump_ip and 0x8 is jump_port.
	 */
	int bitField0_;
	// optional int32 user_id = 1;
	public static final int USER_ID_FIELD_NUMBER = 1;
	int userId_;

	public boolean hasUserId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public int getUserId() {
		return userId_;
	}

	// optional int32 ret_code = 2;
	public static final int RET_CODE_FIELD_NUMBER = 2;
	int retCode_;

	public boolean hasRetCode() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public int getRetCode() {
		return retCode_;
	}

	// optional string jump_ip = 3;
	public static final int JUMP_IP_FIELD_NUMBER = 3;
	Object jumpIp_;

	public boolean hasJumpIp() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * jumpIp_ holds either a String or a ByteString. The decoded String replaces the bytes only
	 * when they are valid UTF-8. Malformed bytes therefore stay intact for output and are decoded
	 * again on every call.
	 */
	public String getJumpIp() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				jumpIp_ = s;
			}
			return s;
		}
	}

	/**
	 * The encoded form replaces the cached String. A later getJumpIp decodes it again.
	 */
	public ByteString getJumpIpBytes() {
		Object ref = jumpIp_;
		if (ref instanceof String) {
			ByteString b = ByteString.copyFromUtf8((String) ref);
			jumpIp_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional uint32 jump_port = 4;
	public static final int JUMP_PORT_FIELD_NUMBER = 4;
	int jumpPort_;

	public boolean hasJumpPort() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public int getJumpPort() {
		return jumpPort_;
	}

	/**
	 * These are the values the getters return when a field is absent. jumpIp_ starts as an empty
	 * String.
	 */
	private void initFields() {
		retCode_ = 0;
		userId_ = 0;
		jumpIp_ = "";
		jumpPort_ = 0;
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * There are no required fields, so this is always true. The byte caches the answer, and -1
	 * means it has not been computed yet.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// This fills the size cache before any bytes are written. Fields go out in field-number
		// order, followed by unknown fields.
		getSerializedSize();
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeInt32(1, userId_);
		}
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeInt32(2, retCode_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeUInt32(4, jumpPort_);
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeInt32Size(1, userId_);
		}
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeInt32Size(2, retCode_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeBytesSize(3, getJumpIpBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeUInt32Size(4, jumpPort_);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	public static Svr$LoginRet parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$LoginRet parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$LoginRet parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$LoginRet parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$LoginRet parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$LoginRet parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$LoginRet parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Svr$LoginRet parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Svr$LoginRet parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$LoginRet parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$LoginRet$Builder newBuilder() {
		return Svr$LoginRet$Builder.create();
	}

	public Svr$LoginRet$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Svr$LoginRet$Builder newBuilder(Svr$LoginRet prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Svr$LoginRet$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Svr$LoginRet$Builder newBuilderForType(BuilderParent parent) {
		return new Svr$LoginRet$Builder(parent);
	}

	static {
		// The noInit constructor skips parsing, and initFields then sets the defaults, so getters
		// on this instance return 0 and "".
		defaultInstance = new Svr$LoginRet(true);
		defaultInstance.initFields();
	}
}
