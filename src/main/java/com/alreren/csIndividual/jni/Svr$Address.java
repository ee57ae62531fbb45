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
 * Immutable message of four optional strings in fields 1 to 4. Each string is held as either a
 * String or a ByteString and converted on demand.
 */
public final class Svr$Address extends GeneratedMessage
implements Svr$AddressOrBuilder {
	// Use Svr$Address.newBuilder() to construct.
	private Svr$Address(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private Svr$Address(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final Svr$Address defaultInstance;
	public static Svr$Address getDefaultInstance() {
		return defaultInstance;
	}

	public Svr$Address getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet
	getUnknownFields() {
		return this.unknownFields;
	}
	private Svr$Address(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				// Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2. For example, county
				// is (4 << 3) | 2 = 34.
				case 10: {
					bitField0_ |= 0x00000001;
					// Raw bytes are stored without a UTF-8 check. Decoding waits until a String
					// getter is called.
					nation_ = input.readBytes();
					break;
				}
				case 18: {
					bitField0_ |= 0x00000002;
					province_ = input.readBytes();
					break;
				}
				case 26: {
					bitField0_ |= 0x00000004;
					city_ = input.readBytes();
					break;
				}
				case 34: {
					bitField0_ |= 0x00000008;
					county_ = input.readBytes();
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	public static final com.google.protobuf.Descriptors.Descriptor
	getDescriptor() {
		return Svr.internal_static_Address_descriptor;
	}

	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		return Svr.internal_static_Address_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						Svr$Address.class, Svr$Address$Builder.class);
	}

	public static Parser<Svr$Address> PARSER =
			new AbstractParser<Svr$Address>() {
		public Svr$Address parsePartialFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return new Svr$Address(input, extensionRegistry);
		}
	};

	@Override
	public Parser<Svr$Address> getParserForType() {
		return PARSER;
	}

	int bitField0_;
	// optional string nation = 1;
	public static final int NATION_FIELD_NUMBER = 1;
	/**
	 * Holds either a String or a ByteString. The two getters below swap the cached form as needed.
	 */
	Object nation_;
	/**
	 * <code>optional string nation = 1;</code>
	 */
	public boolean hasNation() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	/**
	 * <code>optional string nation = 1;</code>
	 */
	public String getNation() {
		Object ref = nation_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// The decoded String replaces the bytes only when they are valid UTF-8. Invalid input
			// keeps its original bytes, so reserializing does not alter them.
			if (bs.isValidUtf8()) {
				nation_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string nation = 1;</code>
	 */
	public ByteString
	getNationBytes() {
		// Caches the UTF-8 encoding, so later writes and size checks reuse it instead of encoding
		// again.
		Object ref = nation_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			nation_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string province = 2;
	public static final int PROVINCE_FIELD_NUMBER = 2;
	Object province_;
	/**
	 * <code>optional string province = 2;</code>
	 */
	public boolean hasProvince() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	/**
	 * <code>optional string province = 2;</code>
	 */
	public String getProvince() {
		Object ref = province_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// Same rule as getNation: only valid UTF-8 bytes are replaced by their String.
			if (bs.isValidUtf8()) {
				province_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string province = 2;</code>
	 */
	public ByteString
	getProvinceBytes() {
		Object ref = province_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			province_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string city = 3;
	public static final int CITY_FIELD_NUMBER = 3;
	Object city_;
	/**
	 * <code>optional string city = 3;</code>
	 */
	public boolean hasCity() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	/**
	 * <code>optional string city = 3;</code>
	 */
	public String getCity() {
		Object ref = city_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// Same rule as getNation: only valid UTF-8 bytes are replaced by their String.
			if (bs.isValidUtf8()) {
				city_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string city = 3;</code>
	 */
	public ByteString
	getCityBytes() {
		Object ref = city_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			city_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	// optional string county = 4;
	public static final int COUNTY_FIELD_NUMBER = 4;
	Object county_;
	/**
	 * <code>optional string county = 4;</code>
	 */
	public boolean hasCounty() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	/**
	 * <code>optional string county = 4;</code>
	 */
	public String getCounty() {
		Object ref = county_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// Same rule as getNation: only valid UTF-8 bytes are replaced by their String.
			if (bs.isValidUtf8()) {
				county_ = s;
			}
			return s;
		}
	}
	/**
	 * <code>optional string county = 4;</code>
	 */
	public ByteString
	getCountyBytes() {
		Object ref = county_;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8(
							(String) ref);
			county_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	/**
	 * Absent fields read as empty strings. Use the has methods to tell an empty value from a
	 * missing one.
	 */
	private void initFields() {
		nation_ = "";
		province_ = "";
		city_ = "";
		county_ = "";
	}
	/**
	 * -1 means not yet checked. There are no required fields, so the result is always true.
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
		// The size is memoized before writing. Fields go out in field-number order, and only those
		// whose presence bit is set.
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getNationBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeBytes(2, getProvinceBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getCityBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getCountyBytes());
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
		// Counts tag, length prefix and payload. For example, nation "abc" takes 1 + 1 + 3 = 5
		// bytes.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeBytesSize(1, getNationBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream
					.computeBytesSize(2, getProvinceBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream
					.computeBytesSize(3, getCityBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream
					.computeBytesSize(4, getCountyBytes());
		}
		// Unknown fields are included, so the total matches exactly what writeTo emits.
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

	public static Svr$Address parseFrom(
			ByteString data)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Svr$Address parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Svr$Address parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	public static Svr$Address parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}
	public static Svr$Address parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static Svr$Address parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}
	/**
	 * Reads a varint length prefix first, and returns null if the stream is already at its end.
	 */
	public static Svr$Address parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input);
	}
	public static Svr$Address parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	public static Svr$Address parseFrom(
			CodedInputStream input)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input);
	}
	public static Svr$Address parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static Svr$Address$Builder newBuilder() { return Svr$Address$Builder.create(); }
	public Svr$Address$Builder newBuilderForType() { return newBuilder(); }
	public static Svr$Address$Builder newBuilder(Svr$Address prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public Svr$Address$Builder toBuilder() { return newBuilder(this); }

	@Override
	protected Svr$Address$Builder newBuilderForType(
			BuilderParent parent) {
		Svr$Address$Builder builder = new Svr$Address$Builder(parent);
		return builder;
	}

	static {
		// The default instance is created without parsing and then given empty-string defaults.
		defaultInstance = new Svr$Address(true);
		defaultInstance.initFields();
	}

	// @@protoc_insertion_point(class_scope:Address)
}
