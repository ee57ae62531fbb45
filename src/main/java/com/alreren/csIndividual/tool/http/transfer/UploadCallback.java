/*
 * Relays xUtils upload events for one transfer to HttpTransferHelper. Progress with a positive
 * total updates totalSize and currentSize and is dispatched, and failure dispatches the last sent
 * count. Success passes the server's response string with both sizes to dispatchUploadResult,
 * where the purpose picks the chat or avatar path. Start is only logged.
 */
package com.alreren.csIndividual.tool.http.transfer;

import com.alreren.csIndividual.tool.TraceLogger;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UploadCallback extends RequestCallBack<String>
{
  final HttpTransferHelper helper;
  private final long transferId;
  private final String filePath;
  private final int purpose;
  private long currentSize = -1L;
  /**
   * Like currentSize, stays -1 until a progress report with a positive total arrives.
   */
  private long totalSize = -1L;

  UploadCallback(HttpTransferHelper helper, long transferId, String filePath, int purpose)
  {
    this.helper = helper;
    this.transferId = transferId;
    this.filePath = filePath;
    this.purpose = purpose;
  }

  @Override
  public void onFailure(HttpException error, String msg)
  {
    error.printStackTrace();
    TraceLogger.logInfo("HttpTransferHelper", "上传失败：[transferId,filePath]=[" + this.transferId + "," + this.filePath + "]");
    TraceLogger.logInfo("HttpTransferHelper", "上传失败：arg1=" + msg);
    this.helper.dispatchUploadFailure(this.transferId, this.currentSize, this.purpose);
  }

  @Override
  public void onLoading(long total, long current, boolean isUploading)
  {
    super.onLoading(total, current, isUploading);
    TraceLogger.logInfo("HttpTransferHelper", "上传ing：[transferId,filePath]=[" + this.transferId + "," + this.filePath + "]");
    TraceLogger.logInfo("HttpTransferHelper", "上传ing：[total,current]=[" + total + "," + current + "]");
    if (total > 0L)
    {
      this.totalSize = total;
      this.currentSize = current;
      this.helper.dispatchUploadProgress(this.transferId, current, this.purpose);
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    TraceLogger.logInfo("HttpTransferHelper", "上传开始：[transferId,filePath]=[" + this.transferId + "," + this.filePath + "]");
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    TraceLogger.logInfo("HttpTransferHelper", "上传成功：[transferId,filePath]=[" + this.transferId + "," + this.filePath + "]");
    String result = responseInfo.result;
    TraceLogger.logInfo("HttpTransferHelper", "上传成功：jsonData=" + result);
    // The helper parses the result string for the uploaded path. The sizes come from the last
    // progress report: total 2048 and current 2048 give fileSize 2048 and fileSentSize 2048, or -1
    // and -1 if no such report was seen.
    this.helper.dispatchUploadResult(this.transferId, this.totalSize, this.currentSize, result, this.purpose);
  }
}
