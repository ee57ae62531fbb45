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

import java.io.InputStream;

/**
 * Immutable message with five optional fields, each with its own presence bit in bitField0_:
 * keyword 0x1, page 0x2, userId 0x4, mobile 0x8, sessionKey 0x10. Only fields whose bit is set are
 * written or counted in the size.
 */
public final class Svr$FindUserReq extends
		GeneratedMessage implements Svr$FindUserReqOrBuilder {
	// Use FindUserReq.newBuilder() to construct.
	private Svr$FindUserReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Leaves the fields unset. The static block runs initFields on the single instance built this
	 * way.
	 */
	private Svr$FindUserReq(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Svr$FindUserReq defaultInstance;

	public static Svr$FindUserReq getDefaultInstance() {
		return defaultInstance;
	}

	public Svr$FindUserReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads tags until the input ends. Tags not listed below are kept in unknownFields, and
	 * writeTo writes them back out, so they survive a round trip.
	 */
	private Svr$FindUserReq(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Defaults go in first so any field missing from the input reads as its default.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 means the input is exhausted.
				case 0:
					done = true;
					break;
				default: {
					// Returns false on an end-group tag, which also ends this message.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Each tag is the field number << 3 | wire type. 10 is field 1 length-delimited,
				// 16 and 24 are fields 2 and 3 as varints, and 34 and 42 are fields 4 and 5
				// length-delimited. A field seen twice keeps its last value.
				case 10: {
					bitField0_ |= 0x00000001;
					keyword_ = input.readBytes();
					break;
				}
				case 16: {
					bitField0_ |= 0x00000002;
					// An unsigned 32-bit value is held in a signed int, so 4294967295 on the wire
					// reads back as -1.
					page_ = input.readUInt32();
					break;
				}
				case 24: {
					bitField0_ |= 0x00000004;
					userId_ = input.readUInt32();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					mobile_ = input.readBytes();
					break;
				}
				case 42: {
					bitField0_ |= 0x00000010;
					sessionKey_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on failure too, so the partial message attached to the exception still carries
			// the unknown fields read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return Svr.internal_static_FindUserReq_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_FindUserReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Svr$FindUserReq.class,
						Svr$FindUserReq$Builder.class);
	}

	public static Parser<Svr$FindUserReq> PARSER = new AbstractParser<Svr$FindUserReq>() {
		public Svr$FindUserReq parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Svr$FindUserReq(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Svr$FindUserReq> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	// optional string keyword = 1;
	public static final int KEYWORD_FIELD_NUMBER = 1;
	Object keyword_;

	/**
	 * <code>optional string keyword = 1;</code>
	 */
	public boolean hasKeyword() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>optional string keyword = 1;</code>
	 */
	public String getKeyword() {
		// keyword_ holds either a String or a ByteString. The decoded text is cached only when the
		// bytes are valid UTF-8, and mobile_ and sessionKey_ follow the same rule.
		Object ref = keyword_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				keyword_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string keyword = 1;</code>
	 */
	public ByteString getKeywordBytes() {
		// Replaces a cached String with its UTF-8 bytes, so the next getKeyword decodes again.
		Object ref = keyword_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			keyword_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional uint32 page = 2;
	public static final int PAGE_FIELD_NUMBER = 2;
	int page_;

	/**
	 * <code>optional uint32 page = 2;</code>
	 */
	public boolean hasPage() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	/**
	 * <code>optional uint32 page = 2;</code>
	 */
	public int getPage() {
		return page_;
	}

	// optional uint32 userId = 3;
	public static final int USER_ID_FIELD_NUMBER = 3;
	int userId_;

	/**
	 * <code>optional uint32 userId = 3;</code>
	 *
	 * <pre>
	 *按照userId搜索
	 * </pre>
	 */
	public boolean hasUserId() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	/**
	 * <code>optional uint32 userId = 3;</code>
	 *
	 * <pre>
	 *按照userId搜索
	 * </pre>
	 */
	public int getUserId() {
		// 0 is also the default, so only hasUserId tells an explicit 0 from an unset field.
		return userId_;
	}

	// optional string mobile = 4;
	public static final int MOBILE_FIELD_NUMBER = 4;
	Object mobile_;

	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	public boolean hasMobile() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	public String getMobile() {
		Object ref = mobile_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				mobile_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string mobile = 4;</code>
	 *
	 * <pre>
	 *按照手机号搜索
	 * </pre>
	 */
	public ByteString getMobileBytes() {
		Object ref = mobile_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			mobile_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string sessionKey = 5;
	public static final int SESSION_KEY_FIELD_NUMBER = 5;
	Object sessionKey_;

	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	public boolean hasSessionKey() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	public String getSessionKey() {
		Object ref = sessionKey_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				sessionKey_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string sessionKey = 5;</code>
	 */
	public ByteString getSessionKeyBytes() {
		Object ref = sessionKey_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			sessionKey_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		keyword_ = "";
		page_ = 0;
		userId_ = 0;
		mobile_ = "";
		sessionKey_ = "";
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * There are no required fields, so this always returns true. The byte caches the answer, with
	 * -1 meaning not yet computed.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws java.io.IOException {
		// Fills the size cache; the returned value is not used here.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getKeywordBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeUInt32(2, page_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeUInt32(3, userId_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getMobileBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getSessionKeyBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * -1 means not yet computed. As an example, page 300 adds 1 tag byte + 2 varint bytes = 3.
	 * userId -1 adds 1 + 5 = 6, because it is encoded as the unsigned 4294967295.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getKeywordBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.computeUInt32Size(2, page_);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeUInt32Size(3, userId_);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeBytesSize(4, getMobileBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeBytesSize(5, getSessionKeyBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Svr$FindUserReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$FindUserReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$FindUserReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$FindUserReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$FindUserReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$FindUserReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$FindUserReq parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Svr$FindUserReq parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Svr$FindUserReq parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$FindUserReq parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$FindUserReq$Builder newBuilder() {
		return Svr$FindUserReq$Builder.create();
	}

	public Svr$FindUserReq$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Svr$FindUserReq$Builder newBuilder(Svr$FindUserReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Svr$FindUserReq$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Svr$FindUserReq$Builder newBuilderForType(
			BuilderParent parent) {
		Svr$FindUserReq$Builder builder = new Svr$FindUserReq$Builder(parent);
		return builder;
	}

	static {
		// No presence bit is set on this instance, so every has method returns false.
		defaultInstance = new Svr$FindUserReq(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:FindUserReq)
}
