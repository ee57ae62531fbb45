/*
 * Stand-in for the wire between libProtobufDemo (the native side of jni/ProtobufJni) and the
 * platform server. Ours, not the product's: each frame is the message's 1-based place in Svr's
 * descriptor (the code getcommandtype() reports, e.g. 8 for ChatMsg), the body length, then the
 * protobuf bytes. Messages are built and read by their descriptor names (Svr.getDescriptor()).
 */
package stubs;

import com.alreren.csIndividual.jni.Svr;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

final class PlatformWire {
	static final class Frame {
		final int code;
		final byte[] body;
		Frame(int code, byte[] body) {
			this.code = code;
			this.body = body;
		}
	}

	private PlatformWire() {
	}

	static Descriptor type(String name) {
		return Svr.getDescriptor().findMessageTypeByName(name);
	}

	/** The message's 1-based place in the descriptor: the event code of getcommandtype(). */
	static int code(String name) {
		return type(name).getIndex() + 1;
	}

	static String name(int code) {
		return Svr.getDescriptor().getMessageTypes().get(code - 1).getName();
	}

	static DynamicMessage parse(String name, byte[] body) throws IOException {
		return DynamicMessage.parseFrom(type(name), body);
	}

	/** Builds a message from field name / value pairs; a List fills a repeated field, null leaves a field unset. */
	static DynamicMessage build(String name, Object... fieldsAndValues) {
		DynamicMessage.Builder b = DynamicMessage.newBuilder(type(name));
		for (int i = 0; i < fieldsAndValues.length; i += 2) {
			FieldDescriptor f = b.getDescriptorForType().findFieldByName((String) fieldsAndValues[i]);
			Object v = fieldsAndValues[i + 1];
			if (v == null)
				continue;
			if (v instanceof List)
				for (Object e : (List<?>) v)
					b.addRepeatedField(f, e);
			else
				b.setField(f, v);
		}
		return b.build();
	}

	static Object get(Message m, String field) {
		return m.getField(m.getDescriptorForType().findFieldByName(field));
	}

	static boolean has(Message m, String field) {
		return m.hasField(m.getDescriptorForType().findFieldByName(field));
	}

	static int getInt(Message m, String field) {
		return (Integer) get(m, field);
	}

	static String getString(Message m, String field) {
		return (String) get(m, field);
	}

	/** The bytes of a message whose field 1 holds the given message: the wrappers such as UserSetupReq. */
	static byte[] wrap(byte[] inner) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			CodedOutputStream out = CodedOutputStream.newInstance(bytes);
			out.writeBytes(1, ByteString.copyFrom(inner));
			out.flush();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	static void write(DataOutputStream out, int code, byte[] body) throws IOException {
		synchronized (out) {
			out.writeInt(code);
			out.writeInt(body.length);
			out.write(body);
			out.flush();
		}
	}

	static void write(DataOutputStream out, Message m) throws IOException {
		write(out, m.getDescriptorForType().getIndex() + 1, m.toByteArray());
	}

	static Frame read(DataInputStream in) throws IOException {
		int code = in.readInt();
		byte[] body = new byte[in.readInt()];
		in.readFully(body);
		return new Frame(code, body);
	}
}
