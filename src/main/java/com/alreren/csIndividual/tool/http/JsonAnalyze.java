/*
 * Turns JSON strings returned by the HTTP layer into contact and PC lists, and pulls single values
 * out of status, upload and version replies. List parsing goes through Gson with a TypeToken
 * subclass so the element type survives erasure. The status and upload readers stream through the
 * top-level object with JsonReader, and the version reader uses org.json. Most methods catch their
 * parse errors and return null or -1 instead of throwing; parseContacts does not catch.
 */
package com.alreren.csIndividual.tool.http;

import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.helper.Contacts;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.TraceLogger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description http请求获取到的json格式数据进行解析的工具
 */
public class JsonAnalyze {
	private static JsonAnalyze instance = null;

	private JsonAnalyze() {
		TraceLogger.logInfo("JsonAnalyze", "实例化_JsonAnalyze");
	}

	public static JsonAnalyze getInstance() {
		String TAG = "JsonAnalyze";
		// TAG is a string literal, so every call locks the same interned object.
		synchronized (TAG) {
			if (instance == null) {
				instance = new JsonAnalyze();
			}
		}

		return instance;
	}

	
	/**
	 * @Description: 获取好友列表信息(包括分组信息)
	 */
	public Contacts parseContacts(String contactsStr) {
		TraceLogger.logInfo("JsonAnalyze", "获取好友列表信息(包括分组信息)");
		Gson gson = new Gson();
		// A JsonSyntaxException is not caught here and reaches the caller.
		Contacts contacts = gson.fromJson(contactsStr, Contacts.class);
		return contacts;
	}
	
	public ArrayList<Contact> parseContactList(String jsonArrayStr){
		TraceLogger.logInfo("JsonAnalyze", "查询好友列表");
		ArrayList<Contact> contacts = null;
		try {
			ContactListToken contactListToken = new ContactListToken();
			Type listType = contactListToken.getType();
			Gson gson2 = new Gson();  	
			// Malformed input is caught below and yields null.
			contacts = gson2.fromJson(jsonArrayStr, listType);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return contacts;
	}
	
	/**
	 * @Description: 解析私享PC列表中对应的json数据
	 */
	public ArrayList<SecretComputer> parseSecretComputers(String jsonArrayStr) {
		ArrayList<SecretComputer> secretComputers = null;
		try{
			SecretComputerListToken secretComputersToken = new SecretComputerListToken(); 
			Type listType = secretComputersToken.getType();
			Gson gson2 = new Gson();  	
			secretComputers = gson2.fromJson(jsonArrayStr, listType);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		return secretComputers;
	}

	/**
	 * @Description: 解析返回数据中的res字段（类似于JSON的状态码），出错时返回-1
	 */
	public int parseResCode(String resJsonData) {
		// Stays -1 when "res" is absent or any read fails. For example, {"res":0,"title":"ok"}
		// returns 0, and if "res" appears twice the later value wins.
		int res = -1;
		String key2;
		String tempStr;
		try {
			JsonReader jsonReader2 = new JsonReader(new StringReader(resJsonData));
			jsonReader2.beginObject();
			while (jsonReader2.hasNext()) {
				key2 = jsonReader2.nextName();
				if ("res".equals(key2)) {
					res = jsonReader2.nextInt();
				} else if ("title".equals(key2)) {
					tempStr = jsonReader2.nextString();
					TraceLogger.logInfo("JsonAnalyze", "title = " + tempStr);
				} else {
					// Values of other keys must be skipped so that the next nextName call lands on
					// a name.
					jsonReader2.skipValue();
				}

			}
			jsonReader2.endObject();
		} catch (Exception e) {
			e.printStackTrace();
			res = -1;
		}
		return res;
	}

	/**
	 * Same steps and results as parseResCode.
	 */
	public int parseResCodeCopy(String resJsonData) {
		int res = -1;
		String key2;
		String tempStr;
		try {
			JsonReader jsonReader2 = new JsonReader(new StringReader(
					resJsonData));
			jsonReader2.beginObject();
			while (jsonReader2.hasNext()) {
				key2 = jsonReader2.nextName();
				if ("res".equals(key2)) {
					res = jsonReader2.nextInt();
				} else if ("title".equals(key2)) {
					tempStr = jsonReader2.nextString();
					TraceLogger.logInfo("JsonAnalyze", "title = " + tempStr);
				} else {
					jsonReader2.skipValue();
				}

			}
			jsonReader2.endObject();
		} catch (Exception e) {
			e.printStackTrace();
			res = -1;
		}
		return res;
	}
	
	public String parseUploadUrl(String uploadJsonData) {

		int retcode_ = -1;
		String my_ip_ = null;
		String title = null;
		String url = null;

		// Null input skips parsing and, with retcode_ still -1, ends in a null result.
		if (uploadJsonData != null) {
			try {

				JsonReader jsonReader = new JsonReader(new StringReader(
						uploadJsonData));
				jsonReader.beginObject();
				while (jsonReader.hasNext()) {
					String key = jsonReader.nextName();
					if ("my_ip_".equals(key)) {
						my_ip_ = jsonReader.nextString();
					}
					if ("retcode_".equals(key)) {
						retcode_ = jsonReader.nextInt();
					}
					if ("title".equals(key)) {
						title = jsonReader.nextString();
					}

					if ("url".equals(key)) {
						url = jsonReader.nextString();
					}

				}
				jsonReader.endObject();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		TraceLogger.logInfo("JsonAnalyze", "上传文件成功[my_ip_,retcode_,title,uploadUrl]=["
				+ my_ip_ + "," + retcode_ + "," + title + "," + url + "]");
		// Only a retcode_ of exactly 0 keeps the url. {"retcode_":0,"url":"u"} returns "u", while
		// a missing retcode_ (left at -1) or any other code returns null.
		if (retcode_ != 0) {
			url = null;
		}
		return url;
	}
	
	/**
	 * @Description: 解析手机最新版本的json数据
	 */
	public int parseAndroidVersion(String versionJsonData) {
		TraceLogger.logInfo("JsonAnalyze", "version jsonData = " + versionJsonData);
		int rtn = -1;

		// The result is -1 for null input, a missing data object or a missing andriod_version.
		if (versionJsonData != null) {
			try {

				JSONObject json = new JSONObject(versionJsonData);

				JSONObject data = json.getJSONObject("data");

				// The version is stored before the log line below reads my_ip_, retcode_ and
				// title, so if one of those is missing the JSONException still leaves the version
				// in rtn.
				rtn = data.getInt("andriod_version");

				TraceLogger.logInfo("JsonAnalyze", "my_ip_ = "
						+ json.getString("my_ip_") + ";retcode_ = "
						+ json.getString("retcode_") + ";title = "
						+ json.getString("title"));

			} catch (JSONException e) {
				e.printStackTrace();
				TraceLogger.logInfo("JsonAnalyze", "获取json数据有异常");
			}
		}

		TraceLogger.logInfo("JsonAnalyze", "rtn = " + rtn);
		return rtn;
	}
}
