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
 * Immutable message with one optional string field, msg, number 1. An unset msg and one set to
 * empty are told apart only by bit 0x1 of bitField0_, not by the value.
 */
public final class Svr$Echo extends
		GeneratedMessage implements Svr$EchoOrBuilder {
	// Use Echo.newBuilder() to construct.
	private Svr$Echo(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Leaves the fields unset. The static block runs initFields on the single instance built this
	 * way.
	 */
	private Svr$Echo(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Svr$Echo defaultInstance;

	public static Svr$Echo getDefaultInstance() {
		return defaultInstance;
	}

	public Svr$Echo getDefaultInstanceForType() {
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
	private Svr$Echo(CodedInputStream input,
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
				// Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If the field appears twice, the
				// later value overwrites the earlier one.
				case 10: {
					bitField0_ |= 0x00000001;
					msg_ = input.readBytes();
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
		return Svr.internal_static_Echo_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_Echo_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Svr$Echo.class,
						Svr$Echo$Builder.class);
	}

	public static Parser<Svr$Echo> PARSER = new AbstractParser<Svr$Echo>() {
		public Svr$Echo parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Svr$Echo(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Svr$Echo> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	public static final int MSG_FIELD_NUMBER = 1;
	Object msg_;

	/**
	 * <code>optional string msg = 1;</code>
	 */
	public boolean hasMsg() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	/**
	 * <code>optional string msg = 1;</code>
	 */
	public String getMsg() {
		// msg_ holds either a String or a ByteString. The decoded text is cached only when the
		// bytes are valid UTF-8. Otherwise every call decodes again, and getMsgBytes keeps
		// returning the original bytes.
		Object ref = msg_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				msg_ = s;
			}
			return s;
		}
	}

	/**
	 * <code>optional string msg = 1;</code>
	 */
	public ByteString getMsgBytes() {
		// Replaces a cached String with its UTF-8 bytes, so the next getMsg decodes again.
		Object ref = msg_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			msg_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	private void initFields() {
		msg_ = "";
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
			output.writeBytes(1, getMsgBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	/**
	 * -1 means not yet computed. The message is immutable, so the cached value stays valid. For
	 * msg "hi" the size is 1 tag byte + 1 length byte + 2 data bytes = 4.
	 */
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.computeBytesSize(1, getMsgBytes());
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

	public static Svr$Echo parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$Echo parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$Echo parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$Echo parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$Echo parseFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$Echo parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$Echo parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Svr$Echo parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Svr$Echo parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$Echo parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$Echo$Builder newBuilder() {
		return Svr$Echo$Builder.create();
	}

	public Svr$Echo$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Svr$Echo$Builder newBuilder(Svr$Echo prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Svr$Echo$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Svr$Echo$Builder newBuilderForType(
			BuilderParent parent) {
		Svr$Echo$Builder builder = new Svr$Echo$Builder(parent);
		return builder;
	}

	static {
		// No presence bit is set on this instance, so hasMsg is false and getMsg returns the empty
		// default.
		defaultInstance = new Svr$Echo(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Echo)
}
