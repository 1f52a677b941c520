/*
 * Receives download events for a template ad whose interaction type is 4; ExpressLoadListener
 * attaches it before rendering. Idle, active and paused events are ignored. Failure, finish and
 * install each send one log entry through the presenter, with fileName and appName formatted into
 * the message.
 */
package ads.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class AppDownloadListener implements TTAppDownloadListener {

    /**
     * The presenter used for logging is reached through this load listener rather than held
     * directly.
     */
    public final ExpressLoadListener loadListener;

    public AppDownloadListener(ExpressLoadListener loadListener) {
        super();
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
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Report download failure to the presenter
        loadListener.presenter.reportLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName)
        );
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Report download finish to the presenter
        loadListener.presenter.reportLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName)
        );
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Report installation completion to the presenter
        loadListener.presenter.reportLog(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName)
        );
    }
}
