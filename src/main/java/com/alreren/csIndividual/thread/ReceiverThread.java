/*
 * Runs a background thread that waits on native resource handles through MRP, reads one command
 * packet at a time and handles it by its command code. It draws decoded image tiles and filled
 * rectangles onto the shared Tool.originalBitmap, forwards refresh notices to UI handlers, joins
 * multi-part clipboard text, keeps the tray icon list in AppFactory up to date, and closes tasks.
 * startIfNeeded creates the single instance kept in Tool.mReceiverThread. run loops while
 * Attribute.RECEIVE_THREAD_RUNNING stays true, re-reading the handle list from AppFactory, waiting
 * up to 3000 ms for events and draining each ready handle. Byte buffers are fields reused across
 * commands and grown when a native call reports a larger size.
 */
package com.alreren.csIndividual.thread;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;

import com.android.littlebird.MRP;
import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Attribute.ThreadLifecycle;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 消息接收线程类
 */
@SuppressWarnings("deprecation")
public class ReceiverThread extends Thread {
	// 图像数据
	byte[] imageBuffer = new byte[1024 * 1024];
	/**
	 * Decides whether imageBuffer must grow; it can be smaller than imageBuffer.length because
	 * drawPartialImage allocates len + 4096 but records only len.
	 */
	int imageBufferSize = 1024 * 1024;
	// 命令参数
	int[] commandParams = new int[7 + 2];
	// 绘制参数
	int[] drawParams = new int[8 + 2];
	// 用户消息缓冲区
	byte[] messageBuffer = new byte[1024];
	// 剪贴板参数
	int[] clipboardParams = new int[5];
	// 剪贴板文本缓冲区
	byte[] clipboardBuffer = new byte[4096];
	/**
	 * Holds the joined clipboard text across parts; it starts at one byte and grows to buffer
	 * length times part count.
	 */
	byte[] clipboardText = new byte[1];
	// 托盘参数
	int[] notifyIconParams = new int[5 + 9];
	// 托盘<程序名称>
	byte[] notifyNameBuffer = new byte[256];
	// 托盘<程序提示TIP>
	byte[] notifyTipBuffer = new byte[256];
	// 托盘<程序附加信息>
	byte[] notifyExtraBuffer = new byte[256];
	// 图标地址A
	byte[] notifyIconImageData = new byte[0x1000];
	// 图标地址B
	byte[] notifyIconMaskData = new byte[0x0080];
	// 资源句柄变量
	int handleCount = 0;
	/**
	 * waitForResourceEvent writes the ready handles here, so only the first N entries are
	 * meaningful, where N is its return value; -1 marks an empty slot after reset.
	 */
	int[] resourceHandles = new int[99];// 保存信息流中资源句柄的数组
	/**
	 * Replaced by the AppFactory.mResourceHandleArray reference whenever the handle count changes,
	 * so both names point to the same array.
	 */
	int[] handleArray = new int[99];// 保存应用资源句柄的数组

	public String[] handleResourceIds = new String[99];
	/**
	 * Incremented once for each command 2, after drawPartialImage returns, whether or not a tile
	 * was drawn.
	 */
	public int imageUpdateCount = 0;

	Bundle bundle;
	Message message;
	Paint paint;
	/**
	 * The last decoded tile; it is recycled right after drawing so that only one tile is held at a
	 * time.
	 */
	Bitmap partialBitmap = null;
	Bitmap trayIconImage = null;
	Bitmap trayIconMask = null;
	/**
	 * Bound to Tool.originalBitmap; it is set to null whenever that bitmap is replaced, so the
	 * next draw binds a new canvas.
	 */
	Canvas canvas = null;

	/**
	 * Setting the running flag here, before start, lets the loop in run begin at once.
	 */
	private ReceiverThread() {
		TraceLogger.logInfo("ReceiverThread", "实例化_ReceiverThread");
		Attribute.RECEIVE_THREAD_RUNNING = true;
		this.reset();
	}

	/**
	 * -1 fills every slot so that stale handles from an earlier connection are not reused.
	 */
	private void reset() {
		this.handleCount = 0;
		Arrays.fill(this.resourceHandles, -1);
		Arrays.fill(this.handleArray, -1);
	}

	// 处理程序间交互消息
	private void receiveMessage(int index) {
		// Index 1 receives the message kind from the native call; only kinds 1 and 2 set
		// message.what, and any other kind leaves it at 0.
		int[] params = { 0, 1 };
		// Zeroing first lets trim drop the trailing NUL bytes, which are below space, so text left
		// over from a longer earlier message does not reappear.
		Arrays.fill(this.messageBuffer, (byte) 0);
		MRP.getUserMessage(resourceHandles[index], params, messageBuffer, 1024);
		try {
			// The decoded text and kind are kept in the message and bundle fields.
			String msg = new String(messageBuffer, "utf-8").trim();
			message = Message.obtain();
			bundle = new Bundle();

			switch (params[1]) {
			case 1:
				message.what = 1;
				break;
			case 2:
				message.what = 2;
				break;
			default:
				break;
			}
			bundle.putString("message", msg);
			message.setData(bundle);
			TraceLogger.logInfo("ReceiverThread", "message = " + msg);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	// 更新图片
	private void drawPartialImage(int len, int index) {
		TraceLogger.logInfo("ReceiverThread", "图像数据更新命令");
		// A negative length from getImageCommand skips the whole update.
		if (len >= 0) {
			if (len > imageBufferSize) {
				// Example: len 2,000,000 exceeds 1,048,576, so the buffer becomes 2,004,096 bytes
				// while imageBufferSize records 2,000,000.
				imageBuffer = new byte[len + 4096];
				imageBufferSize = len;
			}
			// len now holds the bytes actually read; a negative result skips decoding and drawing.
			len = MRP.getImage(resourceHandles[index], 0, 0, 0, 0, imageBuffer, len);
			TraceLogger.logInfo("ReceiverThread", "获取图像数据长度：" + len);
			if (len >= 0) {
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();

					TraceLogger.logInfo("ReceiverThread", "1111111111111111111111111111111111111111111111");

					Bitmap.Config preferredConfig = options.inPreferredConfig;
					// RGB_565 matches the config of the target bitmap and uses two bytes per
					// pixel.
					options.inPreferredConfig = Bitmap.Config.RGB_565;

					TraceLogger.logInfo("ReceiverThread", "222222222222222222222222222222222222222222222222222");
					TraceLogger.logInfo("ReceiverThread",
							"Total memory is 【" + (int) (Runtime.getRuntime().totalMemory() / 1024) + " KB】");
					TraceLogger.logInfo("ReceiverThread",
							"Max memory is 【" + (int) (Runtime.getRuntime().maxMemory() / 1024) + " KB】");
					TraceLogger.logInfo("ReceiverThread",
							"Free memory is 【" + (int) (Runtime.getRuntime().freeMemory() / 1024) + " KB】");
					TraceLogger.logInfo("ReceiverThread", "获取图像数据长度    len = 【" + len / 1024 + " KB】");

					// Any earlier tile is freed before decoding so that two large tiles are not
					// held in memory together.
					if (partialBitmap != null) {
						TraceLogger.logInfo("ReceiverThread", "333333333333333333333333333333333333333333333333");
						partialBitmap.recycle();
						partialBitmap = null;
						TraceLogger.logInfo("ReceiverThread", "444444444444444444444444444444444444444444444444444444444");
					}
					System.gc();
					TraceLogger.logInfo("ReceiverThread", "5555555555555555555555555555555555555555555555555555555");
					partialBitmap = BitmapFactory.decodeByteArray(imageBuffer, 0, len, options);
					TraceLogger.logInfo("ReceiverThread", "6666666666666666666666666666666666666666666666666666666666");

				} catch (OutOfMemoryError e) {
					// 图像解码内存不足时释放位图，跳过本次绘制
					if (partialBitmap != null) {
						partialBitmap.recycle();
						partialBitmap = null;
					}
					e.printStackTrace();
					System.gc();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// 更新图片
				if (Tool.originalBitmap == null) {
					Tool.originalBitmap = Bitmap
							.createBitmap(Attribute.VIEW_WIDTH, Attribute.VIEW_HEIGHT, Bitmap.Config.RGB_565)
							.copy(Bitmap.Config.RGB_565, true);
				}
				// A change in view size replaces the target, which drops everything drawn so far
				// and starts again from a gray background.
				if (Tool.originalBitmap != null && (Tool.originalBitmap.getWidth() != Attribute.VIEW_WIDTH
						|| Tool.originalBitmap.getHeight() != Attribute.VIEW_HEIGHT)) {
					Tool.originalBitmap = Bitmap
							.createBitmap(Attribute.VIEW_WIDTH, Attribute.VIEW_HEIGHT, Bitmap.Config.RGB_565)
							.copy(Bitmap.Config.RGB_565, true);
					// 画布需要绑定到新的位图
					canvas = null;
				}
				if (canvas == null && Tool.originalBitmap != null) {
					canvas = new Canvas(Tool.originalBitmap);
					canvas.drawColor(Color.GRAY); // 背景色
				}

				TraceLogger.logInfo("ReceiverThread",
						"partialBitmap前:【" + (partialBitmap != null) + "】；【"
								+ (partialBitmap != null ? !partialBitmap.isRecycled() : 0) + "】");

				if (partialBitmap != null) {
					// The tile is placed at the offsets that came with the command, so each packet
					// updates only its own region.
					canvas.drawBitmap(partialBitmap, commandParams[4], commandParams[5], null);

					canvas.save(Canvas.ALL_SAVE_FLAG);
					canvas.restore();
					TraceLogger.logInfo("ReceiverThread",
							"partialBitmap中:【" + (partialBitmap != null) + "】；【"
									+ (partialBitmap != null ? !partialBitmap.isRecycled() : 0) + "】");
					// The tile is freed after drawing; the reference is cleared whether or not it
					// was already recycled.
					if (!partialBitmap.isRecycled()) {
						partialBitmap.recycle();
						partialBitmap = null;
					}
					partialBitmap = null;
					TraceLogger.logInfo("ReceiverThread",
							"partialBitmap后:【" + (partialBitmap != null) + "】；【"
									+ (partialBitmap != null ? !partialBitmap.isRecycled() : 0) + "】");
					TraceLogger.logInfo("ReceiverThread",
							"Tool.originalBitmap:【" + (Tool.originalBitmap != null) + "】；【"
									+ (Tool.originalBitmap != null ? !Tool.originalBitmap.isRecycled() : 0) + "】");

				} else {
					TraceLogger.logInfo("ReceiverThread", "接收到的小图块partialBitmap为null");
				}
			}
		}
	}

	// 剪贴板操作函数分割线 START=====================================================================================
	// 处理剪贴板消息
	private void receiveClipboard(int index) {
		// Index 3 gives the size of the 32-byte params array and index 4 gives the capacity of the
		// text buffer; the native call reports the needed length back in index 4.
		clipboardParams[3] = 32;
		clipboardParams[4] = this.clipboardBuffer.length;

		byte[] params = new byte[32];

		Arrays.fill(this.clipboardBuffer, (byte) 0);

		int iRtn = MRP.getClipboard(resourceHandles[index], clipboardParams, params, clipboardBuffer);
		// A failed first read is retried once with a buffer of exactly the reported length; a
		// negative reported length skips the retry.
		if (iRtn < 0 && clipboardParams[4] >= 0) {
			// 缓冲区不足时按返回的长度重新分配后再取
			this.clipboardBuffer = new byte[clipboardParams[4]];
			iRtn = MRP.getClipboard(resourceHandles[index], clipboardParams, params, clipboardBuffer);
		}

		// Only the low 16 bits of the type are compared; type 13 is joined as multi-part text.
		clipboardParams[0] = clipboardParams[0] & 0xffff;

		switch (clipboardParams[0]) {
		case 13:
			// 分包数据拼接
			if (clipboardParams[2] < 1 || clipboardParams[1] < 1 || clipboardParams[1] > clipboardParams[2]
					|| clipboardParams[4] < 0 || clipboardParams[4] > clipboardBuffer.length) {
				break;
			}
			// The check in long arithmetic stops buffer length times part count from overflowing
			// int before the array is sized.
			if ((long) clipboardBuffer.length * clipboardParams[2] > Integer.MAX_VALUE) {
				break;
			}
			if (this.clipboardText.length < clipboardBuffer.length * clipboardParams[2]) {
				this.clipboardText = new byte[clipboardBuffer.length * clipboardParams[2]];
			}
			if (clipboardParams[1] == 1) {
				// The first part clears the result so that bytes from an earlier, longer text are
				// not kept.
				Arrays.fill(clipboardText, (byte) 0);
			}
			// Each part goes to a fixed slot: with a 4096-byte buffer, part 3 starts at offset
			// 8192.
			System.arraycopy(clipboardBuffer, 0, clipboardText, (clipboardParams[1] - 1) * clipboardBuffer.length,
					clipboardParams[4]);
			// The text is complete only when the last part arrives.
			if (clipboardParams[1] == clipboardParams[2]) {
				try {
					TraceLogger.logInfo("ReceiverThread",
							"服务端复制内容长度：" + new String(clipboardText, "utf-8").trim().length());
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
	}
	// 剪贴板操作函数分割线 END=====================================================================================/
	// 关闭程序命令(CMD:3)
	private void closeApp(int index, int len) {
		// The command's len bytes are read into imageBuffer before the task is closed.
		MRP.getImage(resourceHandles[index], 0, 0, 0, 0, imageBuffer, len);
		// Only this task's handle closes; the connection ends with the last task.
		if (AppFactory.getInstance().closeTaskResource(resourceHandles[index]) > 0) {
			return;
		}
		// With no task left, the connection resource is closed and the UI handler is told that the
		// connection broke.
		AppFactory.getInstance().closeResource();
		Tool.mUiHandler.sendEmptyMessage(UiHandler.HandlerMessage.MRP_CONNECTION_BROKEN);
	}

	// 托盘命令(CMD:16)分割线 START =============================================================================
	private void handleTrayIcon(int index) {
		// Indices 5+4 to 5+8 pass the capacities of the five buffers in, and the native call
		// returns the actual lengths in the same slots.
		notifyIconParams[5 + 4] = this.notifyNameBuffer.length;
		notifyIconParams[5 + 5] = this.notifyTipBuffer.length;
		notifyIconParams[5 + 6] = this.notifyExtraBuffer.length;
		notifyIconParams[5 + 7] = this.notifyIconImageData.length;
		notifyIconParams[5 + 8] = this.notifyIconMaskData.length;

		int iRtn = MRP.getNotifyIcon(resourceHandles[index], notifyIconParams, notifyNameBuffer, notifyTipBuffer,
				notifyExtraBuffer, notifyIconImageData, notifyIconMaskData);
		// A non-positive result is taken to mean a buffer was too small; each buffer that reported
		// a larger size is grown, then the call is made once more.
		if (iRtn <= 0) {
			if (notifyIconParams[5 + 4] > this.notifyNameBuffer.length) {
				this.notifyNameBuffer = new byte[notifyIconParams[5 + 4]];
			}
			if (notifyIconParams[5 + 5] > this.notifyTipBuffer.length) {
				this.notifyTipBuffer = new byte[notifyIconParams[5 + 5]];
			}
			if (notifyIconParams[5 + 6] > this.notifyExtraBuffer.length) {
				this.notifyExtraBuffer = new byte[notifyIconParams[5 + 6]];
			}
			if (notifyIconParams[5 + 7] > this.notifyIconImageData.length) {
				this.notifyIconImageData = new byte[notifyIconParams[5 + 7]];
			}
			if (notifyIconParams[5 + 8] > this.notifyIconMaskData.length) {
				this.notifyIconMaskData = new byte[notifyIconParams[5 + 8]];
			}
			MRP.getNotifyIcon(resourceHandles[index], notifyIconParams, notifyNameBuffer, notifyTipBuffer,
					notifyExtraBuffer, notifyIconImageData, notifyIconMaskData);
		}

		int uCmd = notifyIconParams[5 + 3];// 命令类型
		int winId = notifyIconParams[0];

		// When found, element 0 is the AppIcon and element 1 is its index in
		// mAppTrayiconPallteList; null means no icon exists for this window.
		Object[] reObj = AppFactory.getInstance().getAppIconByWinid(winId);
		int index_counter_app = -1;
		
		String name = "";// 程序名称

		try {
			TraceLogger.logInfo("ReceiverThread", "托盘图标命令类型_uCmd=" + uCmd);
			switch (uCmd) {
			case 0:// 添加托盘
				// Decoding uses the reported lengths, not the buffer capacities, which may be
				// larger.
				this.trayIconImage = BitmapFactory.decodeByteArray(notifyIconImageData, 0, notifyIconParams[5 + 7]);
				this.trayIconMask = BitmapFactory.decodeByteArray(notifyIconMaskData, 0, notifyIconParams[5 + 8]);
				Bitmap trayIcon = Tool.mergeBitmap(this.trayIconImage, this.trayIconMask);

				// The reported length includes a terminating byte: a length of 6 gives 5 bytes of
				// name, and 1 or less leaves the name empty.
				if (notifyIconParams[5 + 4] > 1) {
					name = new String(notifyNameBuffer, 0, notifyIconParams[5 + 4] - 1, "utf-8");
				}

				AppIcon app = new AppIcon();
				app.type = 1;
				app.icon = trayIcon;
				app.name = name;
				app.uCallbackMessage = notifyIconParams[3];
				app.uID = notifyIconParams[1];
				app.win_id = notifyIconParams[0];

				// New icons go to the front of the list.
				AppFactory.getInstance().mAppTrayiconPallteList.add(0, app);

				// The view is told to reload only when AppViewActivity is on top.
				if (AppViewActivity.self != null && Tool.MyActivityIsTop(AppViewActivity.self)) {
					AppViewActivity.self.handler.sendEmptyMessage(0);
				}

				break;
			case 1:// 修改托盘
				int uFlags = notifyIconParams[2];
				// Flag bits 2 (icon), 1 (callback message) and 4 (name) are tested one at a time,
				// so a single command can change several fields.
				if ((uFlags & 2) > 0) {// 图标
					this.trayIconImage = BitmapFactory.decodeByteArray(notifyIconImageData, 0, notifyIconParams[5 + 7]);
					this.trayIconMask = BitmapFactory.decodeByteArray(notifyIconMaskData, 0, notifyIconParams[5 + 8]);
					Bitmap changedIcon = Tool.mergeBitmap(this.trayIconImage, this.trayIconMask);
					if (reObj != null) {
						index_counter_app = Integer.parseInt(reObj[1].toString());
						AppIcon app1 = (AppIcon) reObj[0];

						app1.icon = changedIcon;
						AppFactory.getInstance().mAppTrayiconPallteList.set(index_counter_app, app1);
						Message m = Message.obtain();
						m.what = 1;
						Bundle data = new Bundle();
						data.putInt("win_id", winId);
						data.putInt("uFlags", uFlags);
						m.setData(data);
						if (AppViewActivity.self != null) {
							AppViewActivity.self.handler.sendMessage(m);
						}
					}
				}
				if ((uFlags & 1) > 0) {// 回调消息
					int callbackMessage = notifyIconParams[3];
					if (reObj != null) {
						index_counter_app = Integer.parseInt(reObj[1].toString());
						AppIcon app1 = (AppIcon) reObj[0];
						app1.uCallbackMessage = callbackMessage;
						AppFactory.getInstance().mAppTrayiconPallteList.set(index_counter_app, app1);
					}
				}
				if ((uFlags & 4) > 0) {// 名称
					// A length of 1 or less keeps name as an empty string, so the stored name is
					// cleared.
					if (notifyIconParams[5 + 4] > 1) {
						name = new String(notifyNameBuffer, 0, notifyIconParams[5 + 4] - 1, "utf-8");
					}

					if (reObj != null) {
						index_counter_app = Integer.parseInt(reObj[1].toString());
						AppIcon app1 = (AppIcon) reObj[0];
						app1.name = name;
						AppFactory.getInstance().mAppTrayiconPallteList.set(index_counter_app, app1);
						Message m = Message.obtain();
						m.what = 1;
						Bundle data = new Bundle();
						data.putInt("win_id", winId);
						data.putInt("uFlags", uFlags);
						m.setData(data);
						if (AppViewActivity.self != null) {
							AppViewActivity.self.handler.sendMessage(m);
						}
					}
				}
				break;
			case 2:// 删除图标
				// Removal goes by the index that getAppIconByWinid returned; the view gets message
				// 2 with the window id.
				if (reObj != null) {
					index_counter_app = Integer.parseInt(reObj[1].toString());
					AppFactory.getInstance().mAppTrayiconPallteList.remove(index_counter_app);
					Message m = Message.obtain();
					m.what = 2;
					Bundle data = new Bundle();
					data.putInt("win_id", winId);
					m.setData(data);
					if (AppViewActivity.self != null) {
						AppViewActivity.self.handler.sendMessage(m);
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// 托盘命令(CMD:16)分割线 END =============================================================================/

	// 绘制形状命令 START =============================================================================
	private void drawShape(int index, int uCmd) {
		// The parameters are always read from the handle, even for command codes that draw
		// nothing.
		MRP.getDrawing(resourceHandles[index], drawParams);
		if (Tool.originalBitmap == null) {
			Tool.originalBitmap = Bitmap
					.createBitmap(Attribute.VIEW_WIDTH, Attribute.VIEW_HEIGHT, Bitmap.Config.RGB_565)
					.copy(Bitmap.Config.RGB_565, true);
		}
		if (canvas == null && Tool.originalBitmap != null) {
			canvas = new Canvas(Tool.originalBitmap);
			canvas.drawColor(Color.GRAY); // 背景色

		}
		paint = new Paint();
		int color;
		switch (uCmd) {
		// 绘制矩形 CMD257
		case 257:
			color = drawParams[4];
			// rgb565 转换
			paint.setARGB(255, ((color >> 8) & 0xf8) | ((color >> 13) & 0x07),
					((color >> 3) & 0xfc) | ((color >> 9) & 0x03), ((color << 3) & 0xf8) | ((color >> 2) & 0x07));

			// drawParams 0 to 3 are x, y, width and height, so the right and bottom edges are x +
			// width and y + height.
			Rect rect = new Rect(drawParams[0], drawParams[1], drawParams[0] + drawParams[2],
					drawParams[1] + drawParams[3]);
			canvas.drawRect(rect, paint);
			break;

		default:
			break;
		}
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
	}
	// 绘制形状命令函数分割线 END =============================================================================/

	// 刷新图像命令 START =============================================================================
	private void refreshImage(int len, int index) {
		// The payload is read into imageBuffer, and the confirmation is then sent on AppFactory's
		// mResourceHandle, not on this event's handle.
		MRP.getImage(resourceHandles[index], 0, 0, 0, 0, imageBuffer, len);

		int[] iMci = new int[]{2};// 刷新命令
		int confirmRtn = MRP.ActConfirm(AppFactory.getInstance().mResourceHandle, 0, iMci, 1);
		TraceLogger.logInfo("ReceiverThread", "图像刷新命令1_lastHandleRes=" + AppFactory.getInstance().mResourceHandle + "|confirmRtn=" + confirmRtn);

		// While MainActivity is opening an app, the refresh only marks the opening as done;
		// otherwise the draw thread gets message 3 only if the bitmap is alive and every link up
		// to its handler exists.
		if (MainActivity.self != null && MainActivity.self.isOpeningApp) {
			MainActivity.self.handler.sendEmptyMessage(MessageType.OPEN_APP_SUCCEEDED);
		} else if (Tool.originalBitmap != null && !Tool.originalBitmap.isRecycled() && AppViewActivity.self != null
				&& AppViewActivity.self.vavAppView != null && AppViewActivity.self.vavAppView.mDrawThread != null
				&& AppViewActivity.self.vavAppView.mDrawThread.mHandler != null) {
			AppViewActivity.self.vavAppView.mDrawThread.mHandler.sendEmptyMessage(3);
			TraceLogger.logInfo("ReceiverThread", "图像刷新命令2");
		}
	}
	// 刷新图像命令 END =============================================================================/

	public static void startIfNeeded() {
		// The string literal is interned, so every caller locks the same object, and two callers
		// cannot both create a thread while the field is null.
		synchronized ("ReceiverThread") {
			if (Tool.mReceiverThread == null) {
				Tool.mReceiverThread = new ReceiverThread();
				Tool.mReceiverThread.start();
			}
		}
	}

	@Override
	public void run() {
		int len = 0;

		reset();
		// Scratch buffer for the getAnyData call made on unknown commands.
		byte[] buffer = new byte[100];

		Attribute.RECEIVER_THREAD_LIFECYCLE = ThreadLifecycle.ALIVE;// 线程状态：ALIVE

		TraceLogger.logInfo("ReceiverThread", "ReceiverThread start");
		/*************** 循环接收主机返回的图像数据 ***********************/
		while (Attribute.RECEIVE_THREAD_RUNNING) {
			// A count of zero or less also resets the ready slots, so no handle from a closed
			// connection is left in resourceHandles.
			if (AppFactory.mResourceHandleCount != this.handleCount) {
				if (AppFactory.mResourceHandleCount <= 0) {
					this.reset();
				}
				this.handleCount = AppFactory.mResourceHandleCount;

				this.handleArray = AppFactory.mResourceHandleArray;
			}

			TraceLogger.logInfo("ReceiverThread", "running_num_handle = " + this.handleCount);

			if (this.handleCount > 0) {

				// Blocks for up to 3000 ms; a positive return is the number of ready handles
				// written to resourceHandles.
				int waitForResourceEvent = MRP.waitForResourceEvent(this.handleCount, this.handleArray,
						this.resourceHandles, 3000);

				TraceLogger.logInfo("ReceiverThread", "waitForResourceEvent_rtn = " + waitForResourceEvent);

				if (waitForResourceEvent > 0) {
					for (int i = 0; i < waitForResourceEvent; i++) {
						do {
							len = MRP.getImageCommand(this.resourceHandles[i], commandParams);
							TraceLogger.logInfo("ReceiverThread", "getImageCommand_len = " + len);
							// A negative length means this handle has no more commands.
							if (len < 0) {
								break;
							}
							int command = this.commandParams[1];
							TraceLogger.logInfo("ReceiverThread", "command = " + command);
							switch (command) {
							case 0:
								// The payload is read into imageBuffer and nothing is drawn.
								MRP.getImage(this.resourceHandles[i], 0, 0, 0, 0, imageBuffer, len);
								break;

							// 应用程序窗口大小改变 CMD1 getimage
							case 1:// 应用窗口大小改变
								TraceLogger.logInfo("ReceiverThread", "应用窗口大小改变消息");
								// Same steps as drawPartialImage, but the buffer grows to exactly
								// len and the old tile is not recycled before decoding.
								if (len >= 0) {
									if (len > this.imageBufferSize) {
										this.imageBuffer = new byte[len];
										this.imageBufferSize = len;
									}
									len = MRP.getImage(this.resourceHandles[i], 0, 0, 0, 0, imageBuffer, len);
									if (len >= 0) {
										try {
											partialBitmap = BitmapFactory.decodeByteArray(imageBuffer, 0, len);
										} catch (Exception e) {
											e.printStackTrace();
										}
										// 更新图片
										if (Tool.originalBitmap == null) {
											Tool.originalBitmap = Bitmap
													.createBitmap(Attribute.VIEW_WIDTH, Attribute.VIEW_HEIGHT,
															Bitmap.Config.RGB_565)
													.copy(Bitmap.Config.RGB_565, true);
										}
										if (canvas == null && Tool.originalBitmap != null) {
											canvas = new Canvas(Tool.originalBitmap);
											canvas.drawColor(Color.GRAY); // 背景色

										}
										if (partialBitmap != null) {
											canvas.drawBitmap(partialBitmap, commandParams[4], commandParams[5], null);

											canvas.save(Canvas.ALL_SAVE_FLAG);
											canvas.restore();
										}
									}
								}
								break;

							// 图像数据更新命令
							case 2:
								this.drawPartialImage(len, i);
								imageUpdateCount++;
								break;

							// 应用程序关闭
							case 3:
								TraceLogger.logInfo("ReceiverThread", "应用关闭消息");
								this.closeApp(i, len);
								break;
							// CMD4 getimage
							case 4:
								TraceLogger.logInfo("ReceiverThread", "应用窗口大小改变消息");
								if (len >= 0) {
									if (len > this.imageBufferSize) {
										this.imageBuffer = new byte[len];
										this.imageBufferSize = len;
									}
									// len becomes the read result here, so whether the loop
									// continues depends on the bytes actually read.
									len = MRP.getImage(this.resourceHandles[i], 0, 0, 0, 0, imageBuffer, len);
								}
								break;

							case 8:
								// 刷新图像命令
								this.refreshImage(len, i);
								break;

							case 12:
								// 用户消息
								this.receiveMessage(i);
								break;

							case 16:
								TraceLogger.logInfo("ReceiverThread", "托盘命令");
								this.handleTrayIcon(i);
								break;

							case 17:
								// 剪贴板
								this.receiveClipboard(i);
								break;

							// drawing
							case 256:
							case 257:
							case 258:
								drawShape(i, command);
								break;
							default:
								TraceLogger.logInfo("ReceiverThread", "错误命令类型：" + this.commandParams[1]);
								// For an unknown code, getAnyData is called with a length of 0.
								MRP.getAnyData(resourceHandles[i], buffer, 0);
								break;
							}
						} while (len > 0);
					}
				}
			} else {
				try {
					// With no handles, the loop checks again every second.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		// After one more second, the thread clears Tool.mReceiverThread so that startIfNeeded can
		// start a new thread.
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		TraceLogger.logInfo("ReceiverThread", "ReceiverThread线程停止");
		Tool.mReceiverThread = null;
		Attribute.RECEIVER_THREAD_LIFECYCLE = ThreadLifecycle.DEAD;// 线程状态：DEAD
	}
}
