package videoadapter;

import ad.nativeview.VideoCallback;
import app.ad.sdk.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the outcome of a video load to a QfqVideoCallback (see AdLoaderImpl.finishVideoSilently). A skip is not
 * reported on its own: the load still ends with onResponse.
 */
public class DialogVideoCallbackAdapter implements VideoCallback {
    private final QfqAdLoader.QfqVideoCallback videoCb;

    public DialogVideoCallbackAdapter(QfqAdLoader.QfqVideoCallback videoCb) {
        this.videoCb = videoCb;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // This one calls finishVideoSilently. The other adapters call finishVideo or
        // finishVideoAlt with the same arguments.
        AdLoaderImpl.finishVideoSilently(videoCb, success, message);
    }

    @Override
    public void onVideoSkip() {
    }
}
