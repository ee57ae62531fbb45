/*
 * Checks that BitmapDecoder.decodeSampled fits a PNG, written to a temporary file, inside the
 * requested box.
 */
package com.alreren.csIndividual.tool;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Bitmap;

@RunWith(RobolectricTestRunner.class)
public class BitmapDecoderTest {

	/** a face image is decoded to at most the requested size, keeping its aspect */
	@Test
	public void decodesWithinRequestedSize() throws Exception {
		File png = File.createTempFile("face", ".png");
		png.deleteOnExit();
		ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", png);

		// 400x300 into a 100x100 box: the width limits the scale to 4, giving 100x75 with the 4:3
		// aspect kept.
		Bitmap bitmap = BitmapDecoder.decodeSampled(png.getPath(), 100, 100);
		assertEquals(100, bitmap.getWidth());
		assertEquals(75, bitmap.getHeight());
	}
}
