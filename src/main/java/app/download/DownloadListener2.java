package app.download;

import pub.core.egret.storage.GameInfo;

/**
 * Told by a DownloadTask, on its pool thread: bytes received so far, and the end of the file
 * with its state code (ResourceDownloader.StatusCode.STATE_IDLE on success).
 */
public interface DownloadListener2 {
    void onDetailFinished(GameInfo.Detail info, int result);

    /**
     * size is the running total of bytes so far, not the last chunk; called once per buffer read.
     */
    void onProgress(GameInfo.Detail info, long size);
}
