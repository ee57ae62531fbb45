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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with one repeated Pc field. The list is never null: it stays empty until parsing adds an
 * entry.
 */
public final class Svr$Pcs extends GeneratedMessage
		implements Svr$PcsOrBuilder {
	private static final long serialVersionUID = 0;

	// Use Svr$Pcs.newBuilder() to construct.
	private Svr$Pcs(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private Svr$Pcs(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	// Reads fields from the wire; the pc list is made unmodifiable once parsing ends.
	private Svr$Pcs(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Leaves pc_ as the shared empty list, which cannot be added to; a fresh list is made on
		// the first entry.
		initFields();
		// Bit 0x1 records that pc_ was replaced by a list owned by this parse.
		int mutableBitField0 = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				// Tag 10 is (1 << 3) | 2, a length-delimited embedded message. Each occurrence
				// appends one Pc, so wire order and duplicates are kept.
				case 10: {
					if ((mutableBitField0 & 0x00000001) != 0x00000001) {
						pc_ = new ArrayList<Svr$Pc>();
						mutableBitField0 |= 0x00000001;
					}
					pc_.add(input.readMessage(Svr$Pc.PARSER, extensionRegistry));
					break;
				}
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
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Wraps only a list created here, and also runs on failure, so even a partial message
			// exposes a read-only list.
			if ((mutableBitField0 & 0x00000001) == 0x00000001) {
				pc_ = Collections.unmodifiableList(pc_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	private static final Svr$Pcs defaultInstance;

	public static Svr$Pcs getDefaultInstance() {
		return defaultInstance;
	}

	static {
		defaultInstance = new Svr$Pcs(true);
		defaultInstance.initFields();
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Svr.internal_static_Pcs_descriptor;
	}

	@Override
	public Svr$Pcs getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return Svr.internal_static_Pcs_fieldAccessorTable.ensureFieldAccessorsInitialized(Svr$Pcs.class,
				Svr$Pcs$Builder.class);
	}

	private final com.google.protobuf.UnknownFieldSet unknownFields;

	// repeated .Pc pc = 1;
	public static final int PC_FIELD_NUMBER = 1;
	/**
	 * After construction this is either the shared empty list or an unmodifiable wrapper.
	 */
	List<Svr$Pc> pc_;

	@Override
	public List<Svr$Pc> getPcList() {
		// Returns the internal list. It cannot be modified, so callers cannot change the message
		// through it.
		return pc_;
	}

	@Override
	public List<? extends Svr$PcOrBuilder> getPcOrBuilderList() {
		return pc_;
	}

	@Override
	public int getPcCount() {
		return pc_.size();
	}

	@Override
	public Svr$Pc getPc(int index) {
		// Throws IndexOutOfBoundsException unless 0 <= index < getPcCount().
		return pc_.get(index);
	}

	@Override
	public Svr$PcOrBuilder getPcOrBuilder(int index) {
		return pc_.get(index);
	}

	private void initFields() {
		// One shared empty list is used, so messages without pcs allocate nothing.
		pc_ = Collections.emptyList();
	}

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
		// Fills the size cache first; the list never changes, so the cached value stays valid.
		getSerializedSize();
		for (int i = 0; i < pc_.size(); i++) {
			// Each Pc is written as its own field-1 record, in list order.
			output.writeMessage(1, pc_.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		for (int i = 0; i < pc_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(1, pc_.get(i));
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

	public static Svr$Pcs parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$Pcs parseFrom(ByteString data,
                                    ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$Pcs parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static Svr$Pcs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static Svr$Pcs parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$Pcs parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$Pcs parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static Svr$Pcs parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static Svr$Pcs parseFrom(CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}

	public static Svr$Pcs parseFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$Pcs$Builder newBuilder() {
		return Svr$Pcs$Builder.create();
	}

	@Override
	public Svr$Pcs$Builder newBuilderForType() {
		return newBuilder();
	}

	public static Svr$Pcs$Builder newBuilder(Svr$Pcs prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	@Override
	public Svr$Pcs$Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected Svr$Pcs$Builder newBuilderForType(BuilderParent parent) {
		Svr$Pcs$Builder builder = new Svr$Pcs$Builder(parent);
		return builder;
	}

	public static Parser<Svr$Pcs> PARSER;

	static {
		PARSER = new AbstractParser<Svr$Pcs>() {
			@Override
			public Svr$Pcs parsePartialFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Svr$Pcs(input, extensionRegistry);
			}
		};
	}

	public Parser<Svr$Pcs> getParserForType() {
		return PARSER;
	}

	// @@protoc_insertion_point(class_scope:Pcs)
}
