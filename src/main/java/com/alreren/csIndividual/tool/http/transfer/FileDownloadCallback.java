/*
 * Drives the UI of the activity held in BaseActivity.self for a download that carries no transfer
 * id. Cancel, failure and success each send empty message 4 to that activity's handler. Failure
 * also shows a toast, and success then sends OPEN_APK_SOFT carrying the target file.
 */
package com.alreren.csIndividual.tool.http.transfer;

import android.os.Message;
import android.widget.Toast;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.tool.TraceLogger;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

class FileDownloadCallback extends RequestCallBack<File>
{
  final HttpTransferHelper helper;
  /**
   * The local target file, passed along in the OPEN_APK_SOFT message once the download succeeds.
   */
  private final File file;
  long currentSize = -1L;

  FileDownloadCallback(HttpTransferHelper helper, File file)
  {
    this.helper = helper;
    this.file = file;
  }

  @Override
  public void onCancelled()
  {
    super.onCancelled();
    TraceLogger.logInfo("HttpTransferHelper", "下载已取消");
    // BaseActivity.self must be non-null when any of these callbacks run, since its handler is
    // used directly.
    BaseActivity.self.mHandler.sendEmptyMessage(4);
  }

  @Override
  public void onFailure(HttpException error, String msg)
  {
    error.printStackTrace();
    TraceLogger.logInfo("HttpTransferHelper", "下载失败 arg1=[" + msg + "]");
    BaseActivity.self.mHandler.sendEmptyMessage(4);
    Toast.makeText(BaseActivity.self, "下载失败！", 0).show();
  }

  @Override
  public void onLoading(long total, long current, boolean isUploading)
  {
    super.onLoading(total, current, isUploading);
    TraceLogger.logInfo("HttpTransferHelper", "下载ing[total,current]=[" + total + "," + current + "]");
    if (total > 0L)
      this.currentSize = current;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    TraceLogger.logInfo("HttpTransferHelper", "下载开始");
  }

  @Override
  public void onSuccess(ResponseInfo<File> responseInfo)
  {
    TraceLogger.logInfo("HttpTransferHelper", "下载成功[arg0]=[" + responseInfo + "]");
    BaseActivity.self.mHandler.sendEmptyMessage(4);
    // Sent after message 4 on the same handler, so the handler receives the two in that order.
    Message message = Message.obtain();
    message.what = BaseActivity.HandlerMessage.OPEN_APK_SOFT;
    message.obj = this.file;
    BaseActivity.self.mHandler.sendMessage(message);
  }
}
