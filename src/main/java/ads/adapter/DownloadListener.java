/*
 * Receives download and install events for a loaded splash ad and passes selected ones to the
 * owning adapter's reportLog, reached through the load listener it was built with. Pause, failure,
 * finish and install events each format their byte counts and file and app names into the log
 * message. The idle and active-progress callbacks do nothing.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class DownloadListener implements TTAppDownloadListener {

    /**
     * Gives access to the adapter whose reportLog receives every download event logged below.
     */
    public final SplashLoadListener loadListener;

    public DownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Byte counts are boxed as Long so String.format can take them as varargs along with the
        // two names.
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName));
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Long.valueOf(totalBytes), Long.valueOf(currBytes), fileName, appName));
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The finish event has no current byte count, so only the file and app names reach the
        // format call.
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
    }
}
