/*
 * Defines and migrates the local SQLite schema for the chat client, with seven tables: chat
 * messages, conversations, friend requests, contacts, secret PCs, secret contacts and app icons.
 * SQLiteOpenHelper calls onCreate only when the database file is new, and onUpgrade when the
 * stored version is lower than the version passed to the constructor. A fresh install and an
 * upgraded one therefore end with the same columns only if both methods are kept in step.
 */
package com.alreren.csIndividual.tool.service.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alreren.csIndividual.tool.TraceLogger;

public class DbHelper extends SQLiteOpenHelper {

	/**
	 * Tag used on every log line written by this helper.
	 */
	final String logTag = "DataBase";

	/**
	 * Only records the name and version; SQLiteOpenHelper opens or creates the file later, on the
	 * first getReadableDatabase or getWritableDatabase call, and that is when onCreate or
	 * onUpgrade runs.
	 */
	public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		TraceLogger.logInfo(logTag, "MyDbHelper"
				+ "实例化_name=" + name + "|" + "version="
				+ version);
	}

	// 数据库首次创建时执行该方法
	@Override
	public void onCreate(SQLiteDatabase db) {
		TraceLogger.logInfo(logTag, "MyDbHelper___创建数据库表");
		// 1、消息表chat_message
		db.execSQL("create table chat_message ("
				+ "id integer primary key autoincrement,"
				+ "secretPcId varchar(50) default ''," + "msgID long,"
				+ "ackNumber integer," + "msgType integer,"
				+ "sendDate long," + "senderId integer," + "content text,"
				+ "msgState integer," + "chatKey text," + "read integer,"
				+ "transferId long," + "thumnailPath text," + "path text,"
				+ "serverFileUri text," + "title text," + "fileSize long,"
				+ "fileSentSize long," + "mediaLen integer" + ")");

		// 2、会话列表conversation
		db.execSQL("create table conversation ("
				+ "id integer primary key autoincrement,"
				+ "secretPcId varchar(50) default ''," + "chatKey text,"
				+ "title varchar(50)," + "name varchar(50),"
				+ "chatMessageId integer" + ")");

		// 3、好友添加请求消息表friend_request
		db.execSQL("create table friend_request ("
				+ "id integer primary key autoincrement," + "toUserId integer,"
				+ "fromUserId integer," + "requestLable text,"
				+ "responseLable text," + "state integer," + "type integer,"
				+ "pcIp text," + "pcName text," + "read integer,"
				+ "requestTime long," + "appAccess integer" + ")");
		
		// 4、联系人表contact
		db.execSQL("create table contact ("
				+ "userId integer primary key," 
				+ "userName varchar(50),"
				+ "signature text,"//签名
				+ "sex varchar(10)," 
				+ "rename varchar(50)," // 备注名称
				+ "nickname varchar(50)," + "mobile varchar(20),"//手机号码
				+ "isSecret integer," + "faceId integer," + "faceUrl text," + "email varchar(50),"// 电子邮件
				+ "contactGroupName varchar(20)," + "birthday date,"
				+ "diskFacePath text," + "diskFaceThumbnailPath text," + "secretDiskFaceThumbnailPath text,"
				+ "friendType integer"
				+ ")");
		
		// 5、密联桌面表
		db.execSQL("create table secret_pc ("
				+ "pcId varchar(50) primary key," + "name varchar(50),"
				+ "owner integer," + "ownerName varchar(50),"
				+ "wanIp varchar(50)," + "lanIp varchar(50),"
				+ "subnetMask varchar(50)," + "port_3390 integer,"
				+ "port_3406 integer," + "port_5168 integer,"
				+ "port_5170 integer," + "port_5188 integer,"
				+ "port_8080 integer," + "state integer,"
				+ "lastLoginTime long" 
				+ ")");
		// 6、密联联系人表
		db.execSQL("create table secret_contact ("
				+ "id integer primary key autoincrement," + "pcId varchar(50),"
				// 密联桌面id
				+ "loginUserId integer," + "userID integer,"
				+ "userName varchar(50)," + "mobileNum varchar(20),"
				// 移动电话
				+ "telephoneNum varchar(20)," + "email varchar(50),"
				+ "signature text," + "userRealName varchar(50),"
				// 用户真实姓名
				+ "jobTitle varchar(20)," + "userSex integer,"
				+ "userAge integer" + ")");
		// 7、密联应用图标
		db.execSQL("create table app_icon ("
				+ "id integer primary key autoincrement," + "userId integer,"
				+ "pcId varchar(50)," + "diskIconPath text,"
				// 磁盘上图标路径
				+ "appName text" + ")");
	}

	// 数据库版本升级时执行该方法
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
		TraceLogger.logInfo(logTag, "MyDbHelper___onUpgrade，newVersion = 【" + i1
				+ "】，oldVersion = 【" + i + "】");
		// Branches on the target version only. Moving to 2 adds conversation.name. Moving to 3
		// adds ackNumber and, when starting from 1, also name, since that database never ran the
		// version-2 step. Any other target version runs no statement.
		switch (i1) {
		case 2:
			// conversation表增加名称字段name
			sqLiteDatabase
					.execSQL("ALTER TABLE conversation ADD COLUMN name varchar(50) DEFAULT ''");
			break;
		case 3:
			// 动态添加ackNumber字段
			switch (i) {
			// For 1 to 3 both ALTER statements run. For 2 to 3 only ackNumber is added, because
			// name already exists and adding it again would throw a duplicate-column
			// SQLiteException.
			case 1:
				sqLiteDatabase
						.execSQL("ALTER TABLE conversation ADD COLUMN name varchar(50) DEFAULT ''");
				sqLiteDatabase
						.execSQL("ALTER TABLE chat_message ADD COLUMN ackNumber integer DEFAULT 0");
				break;
			case 2:
				sqLiteDatabase
						.execSQL("ALTER TABLE chat_message ADD COLUMN ackNumber integer DEFAULT 0");
				break;
			}
			break;
		}
	}
}
