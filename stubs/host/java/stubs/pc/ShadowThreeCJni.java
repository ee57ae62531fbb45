// Stand-in for libThreeCJni, the natives of com.android.littlebird.ThreeCJni (a Robolectric shadow).
package stubs.pc;

import com.android.littlebird.ThreeCJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for libThreeCJni, the native side of com.android.littlebird.ThreeCJni: only
 * CheckPicFormat, which reads a picture's format from the file's own signature and answers with
 * the codes its comment gives (1 jpeg, 2 bmp, 3 png, 4 gif, 5 tiff, 6 ico, 7 tga, 8 cur, 9 pcx,
 * 10 iff, 11 ani), ThreeCJni.ImageType's PIC_UNKNOWN (12) for anything else and -1 for a file
 * that can't be read.
 */
@Implements(ThreeCJni.class)
public class ShadowThreeCJni {

	@Implementation
	public static int CheckPicFormat(String filePath) {
		byte[] h = new byte[16];
		byte[] tail = new byte[18];
		try (RandomAccessFile f = new RandomAccessFile(filePath, "r")) {
			f.readFully(h, 0, (int) Math.min(h.length, f.length()));
			if (f.length() >= 44) {
				f.seek(f.length() - 18);
				f.readFully(tail);
			}
		} catch (IOException | RuntimeException e) {
			return -1;
		}
		int b0 = h[0] & 0xff, b1 = h[1] & 0xff, b2 = h[2] & 0xff, b3 = h[3] & 0xff;
		String head = new String(h, StandardCharsets.ISO_8859_1);
		if (b0 == 0xFF && b1 == 0xD8 && b2 == 0xFF) {
			return 1;
		} else if (head.startsWith("BM")) {
			return 2;
		} else if (b0 == 0x89 && head.startsWith("PNG", 1)) {
			return 3;
		} else if (head.startsWith("GIF87a") || head.startsWith("GIF89a")) {
			return 4;
		} else if (head.startsWith("II*\0") || head.startsWith("MM\0*")) {
			return 5;
		} else if (b0 == 0 && b1 == 0 && b2 == 1 && b3 == 0) {
			return 6;
		} else if (new String(tail, StandardCharsets.ISO_8859_1).startsWith("TRUEVISION-XFILE")) {
			return 7;
		} else if (b0 == 0 && b1 == 0 && b2 == 2 && b3 == 0) {
			return 8;
		} else if (b0 == 0x0A && b1 <= 5 && b2 == 1) {
			return 9;
		} else if (head.startsWith("FORM")) {
			return 10;
		} else if (head.startsWith("RIFF") && head.startsWith("ACON", 8)) {
			return 11;
		}
		return 12;
	}
}
