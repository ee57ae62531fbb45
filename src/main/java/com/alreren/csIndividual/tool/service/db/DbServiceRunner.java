/*
 * Body of the database worker thread. It turns the current thread into a Looper thread, attaches a
 * DbMessageHandler to DbService, derives the database name from the logged-in user, queues the two
 * startup loads and then blocks in the message loop.
 */
package com.alreren.csIndividual.tool.service.db;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;

import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;

class DbServiceRunner implements Runnable{
	final DbService dbService;

	DbServiceRunner(DbService dbService) {
		this.dbService = dbService;
	}

	@Override
	@SuppressLint("HandlerLeak")
	public void run() {
		TraceLogger.logInfo("DbService",
				"数据库线程服务开始运行");
		Attribute.DBSERVICE_LIFECYCLE = Attribute.ThreadLifecycle.ALIVE;
		// This must come before the handler is built, because a Handler created without an
		// explicit Looper binds to the current thread's Looper and throws if there is none.
		Looper.prepare();
		this.dbService.handler = new DbMessageHandler(this);
		// 数据库名称尚未初始化时，根据登录用户id生成
		if (TextUtils.isEmpty(this.dbService.dbName)) {
			if (Attribute.USER.id_user > 0) {
				this.dbService.userId = Attribute.USER.id_user;
				this.dbService.dbName = "db_" + Attribute.USER.id_user;
				TraceLogger.logInfo("DbService",
						"DbService的onCreate()方法中初始化数据库名称为DB_NAME=【"
								+ this.dbService.dbName + "】");
			} else {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		TraceLogger.logInfo("DbService",
				"读取缓存平台和私密好友列表................................获取平台好友列表信息");
		// Queued before Looper.loop, so both messages run first, in this order, once the loop
		// starts.
		this.dbService.handler.sendEmptyMessage(MessageType.GET_CUR_PLATE_FRIENDS_LIST);
		TraceLogger.logInfo("DbService",
				"读取缓存平台和私密好友列表................................获取私密好友列表");
		this.dbService.handler.sendEmptyMessage(MessageType.GET_CACHE_SECRET_COMPUTER_LIST);
		// Blocks for the thread's lifetime, dispatching messages until this Looper quits.
		Looper.loop();

	}
}
