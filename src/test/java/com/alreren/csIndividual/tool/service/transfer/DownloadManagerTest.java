/*
 * Runs a local HttpServer that serves a 50000-byte array and honours a Range start, and leaves the
 * first 20000 bytes in the target file. It then checks that DownloadManager resumes: one ranged
 * request, progress ending at the full size, and a file equal to the array.
 */
package com.alreren.csIndividual.tool.service.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

	/** a partly downloaded file is continued from where it stopped, with progress to the end */
	@Test
	public void resumesPartialDownload() throws Exception {
		final byte[] data = new byte[50000];
		for (int i = 0; i < data.length; i++) {
			// A repeating pattern, so bytes written at a wrong offset fail the final comparison.
			data[i] = (byte) (i * 31);
		}
		final List<String> ranges = new ArrayList<String>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/f", exchange -> {
			String range = exchange.getRequestHeaders().getFirst("Range");
			ranges.add(range);
			// Strips every non-digit, so "bytes=20000-" becomes 20000; a missing header means the
			// whole file.
			int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
			// Answers 206 with the remaining length for a ranged request, and 200 with everything
			// otherwise.
			exchange.sendResponseHeaders(range == null ? 200 : 206, data.length - from);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(data, from, data.length - from);
			}
		});
		server.start();
		try {
			File target = File.createTempFile("download", ".bin");
			target.deleteOnExit();
			Files.write(target.toPath(), Arrays.copyOf(data, 20000));
			final long[] last = { -1, -1 };
			final Object[] result = new Object[1];
			DownloadManager manager = DownloadService.getDownloadManager(RuntimeEnvironment.getApplication());
			manager.startDownload("http://127.0.0.1:" + server.getAddress().getPort() + "/f", target.getName(),
					target.getPath(), true, false, new RequestCallBack<File>() {
						@Override
						public void onLoading(long total, long current, boolean isUploading) {
							last[0] = total;
							last[1] = current;
						}

						@Override
						public void onSuccess(ResponseInfo<File> responseInfo) {
							result[0] = responseInfo.result;
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							result[0] = error;
						}
					});
			// Waits up to 500 rounds of 10 ms, idling the main looper so work posted to it runs,
			// until success or failure is recorded.
			for (int i = 0; i < 500 && result[0] == null; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(target, result[0]);
			// Exactly one request was made, and it started at the 20000 bytes already on disk.
			assertEquals(Arrays.asList("bytes=20000-"), ranges);
			// Progress ends at 50000 for both total and current, counting the part already on disk
			// and not only the 30000 bytes fetched.
			assertTrue(last[0] == data.length && last[1] == data.length);
			assertArrayEquals(data, Files.readAllBytes(target.toPath()));
		} finally {
			server.stop(0);
		}
	}
}
