/*
 * Forwards xUtils download events for one transfer to HttpTransferHelper, tagged with the transfer
 * id and purpose given at construction. Progress, failure and success go to the helper's dispatch
 * methods, which act only for the chat purpose. Start and cancel are only logged. currentSize
 * carries the last progress count into the failure and completion reports.
 */
package com.alreren.csIndividual.tool.http.transfer;

import com.alreren.csIndividual.tool.TraceLogger;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

class DownloadCallback extends RequestCallBack<File>
{
  final HttpTransferHelper helper;
  private final long transferId;
  private final String serverFilePath;
  private final int purpose;
  /**
   * Stays -1 until onLoading reports a positive total, so a failure or success before that reports
   * -1 as the sent size.
   */
  long currentSize = -1L;

  DownloadCallback(HttpTransferHelper helper, long transferId, String serverFilePath, int purpose)
  {
    this.helper = helper;
    this.transferId = transferId;
    this.serverFilePath = serverFilePath;
    this.purpose = purpose;
  }

  @Override
  public void onCancelled()
  {
    super.onCancelled();
    TraceLogger.logInfo("HttpTransferHelper", "下载已取消[transferId,serverFilePath]=[" + this.transferId + "," + this.serverFilePath + "]");
  }

  @Override
  public void onFailure(HttpException error, String msg)
  {
    error.printStackTrace();
    TraceLogger.logInfo("HttpTransferHelper", "下载失败[transferId,serverFilePath,arg1]=[" + this.transferId + "," + this.serverFilePath + "," + msg + "]");
    this.helper.dispatchDownloadFailure(this.transferId, this.currentSize, this.purpose);
  }

  @Override
  public void onLoading(long total, long current, boolean isUploading)
  {
    super.onLoading(total, current, isUploading);
    TraceLogger.logInfo("HttpTransferHelper", "下载ing[transferId,serverFilePath]=[" + this.transferId + "," + this.serverFilePath + "]");
    TraceLogger.logInfo("HttpTransferHelper", "下载ing[total,current]=[" + total + "," + current + "]");
    // A total of 0 or less is ignored. With onLoading(0, 500) nothing changes, while
    // onLoading(1000, 500) stores 500 and reports it as progress.
    if (total > 0L)
    {
      this.currentSize = current;
      this.helper.dispatchDownloadProgress(this.transferId, current, this.purpose);
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    TraceLogger.logInfo("HttpTransferHelper", "下载开始[transferId,serverFilePath]=[" + this.transferId + "," + this.serverFilePath + "]");
  }

  @Override
  public void onSuccess(ResponseInfo<File> responseInfo)
  {
    TraceLogger.logInfo("HttpTransferHelper", "下载成功[transferId,serverFilePath]=[" + this.transferId + "," + this.serverFilePath + "]");
    // The size sent is the last recorded progress count; nothing is read from responseInfo.
    this.helper.dispatchDownloadCompleted(this.transferId, this.currentSize, this.purpose);
  }
}
