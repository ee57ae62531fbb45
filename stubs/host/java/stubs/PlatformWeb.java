/*
 * Stand-in for the platform's web side: the /cgi-bin/3c_home/ pages on port 20004 (get_contacts,
 * find_user, get_pcs, set_pc_user, quit_pc, server_info, get_node, upload_file and the GET of
 * what was uploaded), in the JSON shapes that tool/http/JsonAnalyze, gson and their callers read;
 * and, under the domain on port 80, the register pages (a plain stand-in: the SMS text is recorded
 * in smsSent, not sent; a new user is stored), the password recovery page (a plain form: phone
 * number and new password; a submit sets the user's password) and the update download.
 */
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.PlatformServer.Friend;
import stubs.PlatformServer.Pc;
import stubs.PlatformServer.User;

final class PlatformWeb {
	static final int PORT = 20004;
	static final int DOMAIN_PORT = 80;
	static final String CGI = "/cgi-bin/3c_home/";
	/** The SMS texts the register page was asked to send: phone number, then text. */
	static final List<String[]> smsSent = Collections.synchronizedList(new ArrayList<String[]>());
	private static Path uploads;
	private static int lastUpload;

	private PlatformWeb() {
	}

	/** Serves both ports; a port already taken counts as running (a second device's run). */
	static void start() throws IOException {
		uploads = Files.createTempDirectory("platform-uploads");
		HttpServer cgi, domain;
		try {
			cgi = HttpServer.create(new InetSocketAddress(PORT), 0);
			domain = HttpServer.create(new InetSocketAddress(DOMAIN_PORT), 0);
		} catch (BindException e) {
			return;
		}
		page(cgi, CGI + "get_contacts", PlatformWeb::getContacts);
		page(cgi, CGI + "find_user", PlatformWeb::findUser);
		page(cgi, CGI + "get_pcs", PlatformWeb::getPcs);
		page(cgi, CGI + "set_pc_user", PlatformWeb::setPcUser);
		page(cgi, CGI + "quit_pc", PlatformWeb::quitPc);
		page(cgi, CGI + "server_info", PlatformWeb::serverInfo);
		page(cgi, CGI + "get_node", PlatformWeb::getNode);
		cgi.createContext(CGI + "upload_file", PlatformWeb::upload);
		cgi.createContext("/uploads/", PlatformWeb::download);
		cgi.setExecutor(Executors.newCachedThreadPool());
		cgi.start();
		page(domain, "/client/sendVerifyNoToIos.do", PlatformWeb::sendVerifyNo);
		page(domain, "/client/doIosRegister.do", PlatformWeb::register);
		page(domain, "/phone/toPhoneFindPass/", PlatformWeb::findPassForm);
		page(domain, "/phone/findPass/", PlatformWeb::findPass);
		domain.createContext("/Personal3C/servlet/Download3CApk/", PlatformWeb::updatePackage);
		domain.setExecutor(Executors.newCachedThreadPool());
		domain.start();
	}

	private interface Page {
		/** The reply to the request's form (query and url-encoded body); a String goes as is, else as JSON. */
		Object answer(Map<String, String> form, String myIp) throws IOException;
	}

	private static void page(HttpServer server, String path, Page page) {
		server.createContext(path, ex -> {
			Map<String, String> form = form(ex.getRequestURI().getRawQuery());
			form.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			Object answer;
			synchronized (PlatformServer.class) {
				answer = page.answer(form, ex.getRemoteAddress().getAddress().getHostAddress());
			}
			boolean text = answer instanceof String;
			boolean html = text && ((String) answer).startsWith("<html>");
			reply(ex, html ? "text/html; charset=utf-8" : text ? "text/plain; charset=utf-8" : "application/json; charset=utf-8",
					(text ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8));
		});
	}

	private static Map<String, String> form(String encoded) {
		Map<String, String> form = new HashMap<String, String>();
		if (encoded == null || encoded.isEmpty())
			return form;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return form;
	}

	private static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The envelope of the cgi answers that JsonAnalyze's readers take with my_ip_ and retcode_. */
	private static Map<String, Object> ok(String myIp) {
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("my_ip_", myIp);
		json.put("retcode_", "0");
		json.put("title", "ok");
		return json;
	}

	/** set_pc_user's and quit_pc's answer: JsonAnalyze.parseResCode reads res and title alone, no res being success. */
	private static Map<String, Object> done() {
		return Collections.singletonMap("title", "ok");
	}

	private static Map<String, Object> failed(int res, String title) {
		Map<String, Object> json = new LinkedHashMap<String, Object>();
		json.put("res", res);
		json.put("title", title);
		return json;
	}

	/** A user as bean/contact/Contact reads it; with the asker's own entry for a friend. */
	private static Map<String, Object> contact(User u, Friend entry) {
		Map<String, Object> c = new LinkedHashMap<String, Object>();
		c.put("id_user", u.id_user);
		c.put("user_name", u.user_name);
		c.put("nickname", u.nickname);
		c.put("mobile", u.mobile);
		c.put("email", u.email);
		c.put("sex", u.sex);
		c.put("birthday", u.birthday);
		c.put("signature", u.signature);
		c.put("face_id", u.face_id);
		c.put("face_url", u.face_url);
		c.put("is_online", PlatformServer.isOnline(u.id_user) ? 1 : 2);
		if (entry != null) {
			c.put("rename", entry.rename);
			c.put("contact_group_name", entry.contact_group_name);
		}
		return c;
	}

	private static Object getContacts(Map<String, String> form, String myIp) {
		Map<String, Object> json = ok(myIp);
		Set<String> groups = new LinkedHashSet<String>();
		List<Object> contacts = new ArrayList<Object>();
		Map<Integer, Friend> mine = PlatformServer.friends.get(Integer.valueOf(form.getOrDefault("user_id", "-1")));
		if (mine != null) {
			for (Map.Entry<Integer, Friend> f : mine.entrySet()) {
				groups.add(f.getValue().contact_group_name);
				contacts.add(contact(PlatformServer.users.get(f.getKey()), f.getValue()));
			}
		}
		json.put("contact_group_names", groups);
		json.put("contacts", contacts);
		return json;
	}

	/** Users by keyword (login name, nickname, mobile or id), or by lists of mobile, user_id or user_name. */
	private static Object findUser(Map<String, String> form, String myIp) {
		String keyword = form.get("keyword");
		List<String> mobiles = list(form.get("mobile")), ids = list(form.get("user_id")), names = list(form.get("user_name"));
		List<Object> found = new ArrayList<Object>();
		for (User u : PlatformServer.users.values()) {
			boolean match = keyword != null && !keyword.isEmpty() && (keyword.equalsIgnoreCase(u.user_name)
					|| keyword.equals(u.mobile) || keyword.equals(String.valueOf(u.id_user))
					|| (u.nickname != null && u.nickname.toLowerCase().contains(keyword.toLowerCase())));
			if (match || mobiles.contains(u.mobile) || ids.contains(String.valueOf(u.id_user)) || names.contains(u.user_name))
				found.add(contact(u, null));
		}
		return found;
	}

	private static List<String> list(String commaSeparated) {
		return commaSeparated == null ? Collections.<String>emptyList() : Arrays.asList(commaSeparated.split(","));
	}

	/** The PCs the user owns or was granted as a secret friend. */
	private static List<Pc> pcsOf(int userId) {
		List<Pc> pcs = new ArrayList<Pc>();
		for (Pc pc : PlatformServer.seed.pcs)
			if (pc.owner == userId || PlatformServer.pcUsers.getOrDefault(pc.pc_id, Collections.emptySet()).contains(userId))
				pcs.add(pc);
		return pcs;
	}

	private static Object getPcs(Map<String, String> form, String myIp) {
		List<Pc> pcs = pcsOf(Integer.parseInt(form.getOrDefault("user_id", "-1")));
		String pcId = form.get("pc_id");
		if (pcId != null && !pcId.isEmpty())
			pcs.removeIf(pc -> !pc.pc_id.equals(pcId));
		return pcs;
	}

	private static Pc pc(Map<String, String> form) {
		for (Pc pc : pcsOf(Integer.parseInt(form.getOrDefault("user_id", "-1"))))
			if (pc.pc_id.equals(form.get("pc_id")))
				return pc;
		return null;
	}

	private static Object setPcUser(Map<String, String> form, String myIp) {
		Pc pc = pc(form);
		String name = form.get("pc_name");
		if (pc == null || name == null || name.isEmpty())
			return failed(1, "no such pc");
		pc.name = name;
		return done();
	}

	private static Object quitPc(Map<String, String> form, String myIp) {
		Pc pc = pc(form);
		if (pc == null)
			return failed(1, "no such pc");
		int userId = Integer.parseInt(form.get("user_id"));
		if (pc.owner == userId) {
			pc.owner = 0;
			pc.owner_name = "";
		} else {
			PlatformServer.pcUsers.get(pc.pc_id).remove(userId);
		}
		return done();
	}

	private static Object serverInfo(Map<String, String> form, String myIp) {
		Map<String, Object> json = ok(myIp);
		json.put("data", Collections.singletonMap("andriod_version", PlatformServer.seed.android_version));
		return json;
	}

	/** The relay node for a PC's port: here the PC itself, at its wan_ip and the matching port. */
	private static Object getNode(Map<String, String> form, String myIp) {
		for (Pc pc : PlatformServer.seed.pcs) {
			if (pc.pc_id.equals(form.get("pc_id"))) {
				int port = "5170".equals(form.get("port")) ? pc.port_5170 : pc.port_5168;
				Map<String, Object> node = new LinkedHashMap<String, Object>();
				node.put("wan_ip", pc.wan_ip);
				node.put("port_client", port);
				Map<String, Object> data = new LinkedHashMap<String, Object>();
				data.put("channel_id", pc.pc_id + ":" + port);
				data.put("node", node);
				Map<String, Object> json = ok(myIp);
				json.put("data", data);
				return json;
			}
		}
		return failed(1, "no such pc");
	}

	/** Stores the "file" part of a multipart POST (or a plain body) and answers its url. */
	private static void upload(HttpExchange ex) throws IOException {
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		String fileName = "upload";
		int boundaryAt = type.indexOf("boundary=");
		if (boundaryAt >= 0) {
			// each byte as one char, so indexes match the bytes
			String text = new String(body, StandardCharsets.ISO_8859_1);
			String boundary = "--" + type.substring(boundaryAt + 9).replace("\"", "");
			for (int part = text.indexOf(boundary); part >= 0; part = text.indexOf(boundary, part + 1)) {
				int headersEnd = text.indexOf("\r\n\r\n", part);
				int end = text.indexOf("\r\n" + boundary, headersEnd);
				if (headersEnd < 0 || end < 0)
					break;
				String headers = text.substring(part, headersEnd);
				if (headers.contains("name=\"file\"")) {
					int nameAt = headers.indexOf("filename=\"");
					if (nameAt >= 0)
						fileName = headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
					body = Arrays.copyOfRange(body, headersEnd + 4, end);
					break;
				}
			}
		}
		int dot = fileName.lastIndexOf('.');
		String stored;
		synchronized (PlatformWeb.class) {
			stored = ++lastUpload + (dot >= 0 ? fileName.substring(dot) : "");
		}
		Files.write(uploads.resolve(stored), body);
		Map<String, Object> json = ok(ex.getRemoteAddress().getAddress().getHostAddress());
		json.put("url", "uploads/" + stored);
		reply(ex, "application/json; charset=utf-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
	}

	private static void download(HttpExchange ex) throws IOException {
		Path file = uploads.resolve(ex.getRequestURI().getPath().substring("/uploads/".length())).normalize();
		if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		reply(ex, "application/octet-stream", Files.readAllBytes(file));
	}

	/** Records the SMS text instead of sending it; "1" is sent. */
	private static Object sendVerifyNo(Map<String, String> form, String myIp) {
		smsSent.add(new String[] { form.get("phoneNo"), form.get("content") });
		System.out.println("[platform] SMS to " + form.get("phoneNo") + ": " + form.get("content"));
		return "1";
	}

	/** Stores the new user: "1"; "2" when the login name or phone number is taken. */
	private static Object register(Map<String, String> form, String myIp) {
		String phone = form.get("phoneNum");
		for (User u : PlatformServer.users.values())
			if (u.user_name.equals(form.get("userName")) || (phone != null && phone.equals(u.mobile)))
				return "2";
		User u = new User();
		u.id_user = Collections.max(PlatformServer.users.keySet()) + 1;
		u.user_name = form.get("userName");
		u.password = form.get("password");
		u.nickname = form.get("nickName");
		u.mobile = phone;
		PlatformServer.users.put(u.id_user, u);
		return "1";
	}

	/** The password recovery page that GetbackPWDActivity's WebView loads: a form of phone number and new password. */
	private static Object findPassForm(Map<String, String> form, String myIp) {
		return "<html><body><h3>找回密码</h3><form method=\"post\" action=\"/phone/findPass/\">"
				+ "手机号 <input name=\"phone\"> 新密码 <input name=\"password\" type=\"password\">"
				+ "<input type=\"submit\" value=\"提交\"></form></body></html>";
	}

	/** The form's submit: sets the password of the user with that mobile number. */
	private static Object findPass(Map<String, String> form, String myIp) {
		String phone = form.get("phone"), password = form.get("password");
		for (User u : PlatformServer.users.values()) {
			if (phone != null && phone.equals(u.mobile) && password != null && !password.isEmpty()) {
				u.password = password;
				return "<html><body><p>密码已修改，请用新密码登录。</p></body></html>";
			}
		}
		return "<html><body><p>手机号未注册或新密码为空。</p><a href=\"/phone/toPhoneFindPass/\">返回</a></body></html>";
	}

	/** The update package: a plain archive naming the version that server_info reports. */
	private static void updatePackage(HttpExchange ex) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("version.txt"));
			zip.write(String.valueOf(PlatformServer.seed.android_version).getBytes(StandardCharsets.UTF_8));
		}
		reply(ex, "application/vnd.android.package-archive", bytes.toByteArray());
	}
}
