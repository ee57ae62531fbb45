// Stand-in part: the framing (ours) between the paired PC's stand-in libraries and its servers.
package stubs.pc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in part: the framing used between the paired PC's stand-in libraries (ShadowContacter,
 * ShadowMRP) and the PC's stand-in servers (PcServers, PcAppHost). Ours, not the real one: a
 * frame is a field count and then each field as a length and its bytes (text in UTF-8).
 */
public final class Wire {

	private Wire() {
	}

	/** Writes one frame; fields are Strings, byte[]s or numbers. */
	public static void send(DataOutputStream out, Object... fields) throws IOException {
		synchronized (out) {
			out.writeInt(fields.length);
			for (Object f : fields) {
				byte[] b = f instanceof byte[] ? (byte[]) f : String.valueOf(f).getBytes(StandardCharsets.UTF_8);
				out.writeInt(b.length);
				out.write(b);
			}
			out.flush();
		}
	}

	/** Writes one frame from a list of fields. */
	public static void send(DataOutputStream out, List<Object> fields) throws IOException {
		send(out, fields.toArray());
	}

	/** Reads one frame. */
	public static Frame read(DataInputStream in) throws IOException {
		int n = in.readInt();
		if (n < 0 || n > 1 << 20) {
			throw new IOException("bad frame");
		}
		byte[][] f = new byte[n][];
		for (int i = 0; i < n; i++) {
			int len = in.readInt();
			if (len < 0 || len > 64 << 20) {
				throw new IOException("bad field");
			}
			f[i] = new byte[len];
			in.readFully(f[i]);
		}
		return new Frame(f);
	}

	/** One received frame, read field by field from the front. */
	public static final class Frame {
		final byte[][] fields;
		int next;

		Frame(byte[][] fields) {
			this.fields = fields;
		}

		public String op() {
			return fields.length > 0 ? new String(fields[0], StandardCharsets.UTF_8) : "";
		}

		public boolean more() {
			return next < fields.length;
		}

		public byte[] bytes() {
			if (next == 0) {
				next = 1;
			}
			return fields[next++];
		}

		public String str() {
			return new String(bytes(), StandardCharsets.UTF_8);
		}

		public int i() {
			return Integer.parseInt(str());
		}

		public long l() {
			return Long.parseLong(str());
		}

		public int[] ints() {
			int[] a = new int[i()];
			for (int k = 0; k < a.length; k++) {
				a[k] = i();
			}
			return a;
		}
	}

	/** Adds an int array as its length and its items. */
	public static void addInts(List<Object> fields, int[] a) {
		fields.add(a.length);
		for (int v : a) {
			fields.add(v);
		}
	}

	/** Starts a field list with the op. */
	public static List<Object> frame(Object... first) {
		List<Object> l = new ArrayList<Object>();
		for (Object o : first) {
			l.add(o);
		}
		return l;
	}
}
