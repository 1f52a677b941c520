package videoadapter;

import ad.nativeview.VideoCallback;
import app.ad.sdk.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the outcome of a video load to a QfqVideoCallback (see AdLoaderImpl.finishVideoAlt). A skip is not
 * reported on its own: the load still ends with onResponse.
 */
public class AdLoader implements VideoCallback {
    private final QfqAdLoader.QfqVideoCallback videoCb;

    public AdLoader(QfqAdLoader.QfqVideoCallback videoCb) {
        this.videoCb = videoCb;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // The three video adapters differ only in which AdLoaderImpl finish method they call. This
        // one calls finishVideoAlt.
        AdLoaderImpl.finishVideoAlt(videoCb, success, message);
    }

    @Override
    public void onVideoSkip() {
    }
}
