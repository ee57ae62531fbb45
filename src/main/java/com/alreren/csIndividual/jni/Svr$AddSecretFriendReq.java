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

import java.io.InputStream;

/**
 * Immutable request that wraps one optional AddSecretFriend message in field 1. Build it through
 * the builder or parse it through PARSER.
 */
public final class Svr$AddSecretFriendReq extends GeneratedMessage
implements Svr$AddSecretFriendReqOrBuilder {
	// Use Svr$AddSecretFriendReq.newBuilder() to construct.
	private Svr$AddSecretFriendReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	/**
	 * Used only for the shared default instance. Its fields are filled by initFields in the static
	 * block, and its unknown fields start empty.
	 */
	private Svr$AddSecretFriendReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final Svr$AddSecretFriendReq defaultInstance;
	public static Svr$AddSecretFriendReq getDefaultInstance() {
		return defaultInstance;
	}

	public Svr$AddSecretFriendReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
	getUnknownFields() {
		return this.unknownFields;
	}
	private Svr$AddSecretFriendReq(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		// Defaults are set first, so a stream that omits field 1 still leaves req_ as the empty
		// default instance rather than null.
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 marks the end of the input.
				case 0:
					done = true;
					break;
				default: {
					// Unrecognised fields are kept and written back out by writeTo. A false return
					// means an end-group tag, which also stops the loop.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
				case 10: {
					Svr$AddSecretFriend$Builder subBuilder = null;
					// If field 1 appears more than once, each new value is merged into the earlier
					// one instead of replacing it.
					if (((bitField0_ & 0x00000001) == 0x00000001)) {
						subBuilder = req_.toBuilder();
					}
					req_ = input.readMessage(Svr$AddSecretFriend.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(req_);
						req_ = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000001;
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly parsed message travels with the exception, so callers can see what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This runs on failure too, so the unfinished message also carries the unknown fields
			// read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final com.google.protobuf.Descriptors.Descriptor
	getDescriptor() {
		return Svr.internal_static_AddSecretFriendReq_descriptor;
	}

	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		return Svr.internal_static_AddSecretFriendReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Svr$AddSecretFriendReq.class, Svr$AddSecretFriendReq$Builder.class);
	}

	public static Parser<Svr$AddSecretFriendReq> PARSER =
			new AbstractParser<Svr$AddSecretFriendReq>() {
				public Svr$AddSecretFriendReq parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
								throws InvalidProtocolBufferException {
					return new Svr$AddSecretFriendReq(input, extensionRegistry);
				}
			};

	@Override
	public Parser<Svr$AddSecretFriendReq> getParserForType() {
		return PARSER;
	}

	/**
	 * Bit 0x1 records whether req was present.
	 */
	int bitField0_;
	// optional .AddSecretFriend req = 1;
	public static final int REQ_FIELD_NUMBER = 1;
	Svr$AddSecretFriend req_;
	public boolean hasReq() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public Svr$AddSecretFriend getReq() {
		return req_;
	}
	public Svr$AddSecretFriendOrBuilder getReqOrBuilder() {
		return req_;
	}

	private void initFields() {
		req_ = Svr$AddSecretFriend.getDefaultInstance();
	}
	/**
	 * -1 means not yet checked. This message has no required fields, so the check always yields
	 * true.
	 */
	private byte memoizedIsInitialized = -1;
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output)
			throws java.io.IOException {
		// Computing the size first memoizes it before any bytes are written.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeMessage(1, req_);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * Caching holds because the message does not change after construction. -1 means not yet
	 * computed.
	 */
	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeMessageSize(1, req_);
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

	public static Svr$AddSecretFriendReq parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Svr$AddSecretFriendReq parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Svr$AddSecretFriendReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Svr$AddSecretFriendReq parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Svr$AddSecretFriendReq parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static Svr$AddSecretFriendReq parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix before the message, and returns null if the stream is already
	 * at its end.
	 */
	public static Svr$AddSecretFriendReq parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Svr$AddSecretFriendReq parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static Svr$AddSecretFriendReq parseFrom(
			CodedInputStream input)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static Svr$AddSecretFriendReq parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$AddSecretFriendReq$Builder newBuilder() { return Svr$AddSecretFriendReq$Builder.create(); }
	public Svr$AddSecretFriendReq$Builder newBuilderForType() { return newBuilder(); }
	public static Svr$AddSecretFriendReq$Builder newBuilder(Svr$AddSecretFriendReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Svr$AddSecretFriendReq$Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Svr$AddSecretFriendReq$Builder newBuilderForType(
			BuilderParent parent) {
		Svr$AddSecretFriendReq$Builder builder = new Svr$AddSecretFriendReq$Builder(parent);
		return builder;
	}

	static {
		// The default instance is created without parsing and then given its field defaults.
		defaultInstance = new Svr$AddSecretFriendReq(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:AddSecretFriendReq)
}
