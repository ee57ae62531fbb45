/*
 * Stand-in for the browser engine behind android.webkit.WebView (a Robolectric shadow, named in
 * stubs/host/resources/robolectric.properties): a page the app loads is fetched over HTTP and
 * printed as "[web]" lines, its text and each form with the address it is sent to and its fields;
 * the device's "form" action sends the page's form with the fields its user fills in (submit).
 * The rest (the loaded address, history, clients) is Robolectric's ShadowWebView.
 */
package stubs;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {
	private static final Pattern FORM = Pattern.compile("<form[^>]*?method=\"(\\w+)\"[^>]*?action=\"([^\"]*)\"[^>]*>(.*?)</form>",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern INPUT = Pattern.compile("<input[^>]*?name=\"([^\"]+)\"", Pattern.CASE_INSENSITIVE);

	@Implementation
	@Override
	protected void loadUrl(String url) {
		super.loadUrl(url);
		Thread t = new Thread(() -> System.out.print(page(url)), "web-page");
		t.setDaemon(true);
		t.start();
	}

	/** The page at the address as "[web]" lines: the address and answer code, the text, then its forms. */
	static String page(String address) {
		try {
			return answer(address, (HttpURLConnection) new URL(address).openConnection());
		} catch (IOException e) {
			return "[web] " + address + ": " + e + "\n";
		}
	}

	/**
	 * Sends the first form of the page at the address with the fields ("name=value", space-separated),
	 * as a browser does when its user fills and submits it; the answer as "[web]" lines.
	 */
	public static String submit(String address, String fields) throws IOException {
		String html;
		try (InputStream in = new URL(address).openStream()) {
			html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher form = FORM.matcher(html);
		if (!form.find())
			throw new IllegalArgumentException("the page holds no form");
		StringBuilder body = new StringBuilder();
		for (String field : fields.trim().split("\\s+")) {
			int eq = field.indexOf('=');
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.substring(0, eq), StandardCharsets.UTF_8))
					.append('=').append(URLEncoder.encode(field.substring(eq + 1), StandardCharsets.UTF_8));
		}
		URL action = new URL(new URL(address), form.group(2));
		HttpURLConnection c = (HttpURLConnection) action.openConnection();
		c.setRequestMethod(form.group(1).toUpperCase());
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
		return answer(action.toString(), c);
	}

	static String answer(String address, HttpURLConnection c) {
		StringBuilder sb = new StringBuilder("[web] ").append(address);
		try {
			c.setConnectTimeout(5000);
			c.setReadTimeout(5000);
			int code = c.getResponseCode();
			sb.append(" (").append(code).append(")\n");
			String html;
			try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
				html = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Matcher form = FORM.matcher(html);
			String text = form.replaceAll(" ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
			if (!text.isEmpty())
				sb.append("[web]   ").append(text).append('\n');
			for (form.reset(); form.find();) {
				sb.append("[web]   form ").append(form.group(1).toLowerCase()).append(' ')
						.append(new URL(new URL(address), form.group(2))).append(':');
				for (Matcher input = INPUT.matcher(form.group(3)); input.find();)
					sb.append(' ').append(input.group(1));
				sb.append('\n');
			}
		} catch (IOException e) {
			sb.append(": ").append(e).append('\n');
		}
		return sb.toString();
	}
}
