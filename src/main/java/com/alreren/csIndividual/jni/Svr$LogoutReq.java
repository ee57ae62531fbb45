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
 * Protobuf type {@code LogoutReq}
 */
public  final class Svr$LogoutReq extends
		GeneratedMessage implements Svr$LogoutReqOrBuilder {
	// Use Svr$LogoutReq.newBuilder() to construct.
	private Svr$LogoutReq(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private Svr$LogoutReq(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final Svr$LogoutReq defaultInstance;

	public static Svr$LogoutReq getDefaultInstance() {
		return defaultInstance;
	}

	public Svr$LogoutReq getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private Svr$LogoutReq(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// No fields are declared, so this does nothing.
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
				// With no declared fields, every nonzero tag lands here and is kept in
				// unknownFields. An end-group tag returns false and ends the loop.
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly read message travels with the exception.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// This runs even on failure, so the unfinished message still holds the unknown fields
			// read so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		return Svr.internal_static_LogoutReq_descriptor;
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_LogoutReq_fieldAccessorTable
				.ensureFieldAccessorsInitialized(Svr$LogoutReq.class,
						Svr$LogoutReq$Builder.class);
	}

	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	public static Parser<Svr$LogoutReq> PARSER = new AbstractParser<Svr$LogoutReq>() {
		public Svr$LogoutReq parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new Svr$LogoutReq(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Svr$LogoutReq> getParserForType() {
		return PARSER;
	}

	private void initFields() {
	}

	private byte memoizedIsInitialized = -1;

	/**
	 * Nothing is required, so this always returns true. The first call caches 1.
	 */
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// This primes the size cache. The output is exactly the kept unknown fields, so a message
		// parsed from empty input writes zero bytes.
		getSerializedSize();
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		// The size counts only unknown fields, so an empty message is 0 bytes.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	public static Svr$LogoutReq parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$LogoutReq parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$LogoutReq parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$LogoutReq parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$LogoutReq parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$LogoutReq parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$LogoutReq parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Svr$LogoutReq parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Svr$LogoutReq parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$LogoutReq parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$LogoutReq$Builder newBuilder() {
		return Svr$LogoutReq$Builder.create();
	}

	public Svr$LogoutReq$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Svr$LogoutReq$Builder newBuilder(Svr$LogoutReq prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public Svr$LogoutReq$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Svr$LogoutReq$Builder newBuilderForType(BuilderParent parent) {
		return new Svr$LogoutReq$Builder(parent);
	}

	static {
		// This single empty instance is what getDefaultInstance returns.
		defaultInstance = new Svr$LogoutReq(true);
		defaultInstance.initFields();
	}
}
