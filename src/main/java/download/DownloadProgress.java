package download;

/**
 * Progress of the game resource sync (app.download.ResourceDownloader).
 */
public final class DownloadProgress {

    private DownloadProgress() {
    }

    /**
     * Told on the main thread: the total size of a round, each state change
     * (ResourceDownloader.StatusCode) and the overall percentage.
     */
    public interface ProgressListener {
        void onTotalSize(long totalSize);

        void onStatusChange(int status);

        void onProgressUpdate(int progress);
    }
}
