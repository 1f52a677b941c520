package ad;

import android.app.Activity;

import ad.nativeview.VideoCallback;
import app.ads.loader.impl.AdLoaderHelper;

/**
 * Runs the newcomer activation reward video (NewcomerManager.showRewardAd) and tells the caller
 * how it ended: status true when the video played to its reward, with code 0; false with code 1
 * when it was skipped and -1 when it failed to load or show.
 */
public final class AdError2 {

    /** The ad code of the newcomer reward video. */
    public static final String AD_CODE = "np_reward";

    private static final AdError2 INSTANCE = new AdError2();

    public interface Callback {
        void onResult(boolean status, int code, String msg);
    }

    private AdError2() {
    }

    public static AdError2 getInstance() {
        return INSTANCE;
    }

    public void showRewardAd(Activity activity, final Callback callback) {
        AdLoaderHelper.loadRewardedVideo(activity, AD_CODE, new VideoCallback() {
            // Only the first of onResponse/onVideoSkip reaches the caller; any later report is
            // dropped.
            private boolean answered;

            @Override
            public void onResponse(boolean success, String message) {
                // Success gives code 0, any failure to load or show gives -1.
                answer(success, success ? 0 : -1, message);
            }

            @Override
            public void onVideoSkip() {
                answer(false, 1, "skipped");
            }

            private void answer(boolean status, int code, String msg) {
                if (answered) {
                    return;
                }
                answered = true;
                // With no callback the video still plays; its result is just not delivered.
                if (callback != null) {
                    callback.onResult(status, code, msg);
                }
            }
        });
    }
}
