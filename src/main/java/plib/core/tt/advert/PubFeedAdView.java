package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.sdk2.InsertAd;
import app.ads.views.FeedAdView;
import callback.AdListeners;

/**
 * The feed ad view of the newcomer gift and check-in screens (layout id qfq_feed). It is the
 * app's feed ad view with the calls those screens make: a listener told when the ad shows, and
 * show/load under the view's own ad code or a given one.
 */
public class PubFeedAdView extends FeedAdView {

    public PubFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PubFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener hears the show, a click and an error of the feed ad.
     */
    public void setListener(final AdListeners.ClickListener listener) {
        // A null listener clears the view's listener. Otherwise show, error and click are
        // forwarded, and the ad code set below stays for later calls.
        setListener(listener == null ? null : new InsertAd.InsertAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
    }

    /** Loads and shows the ad of the view's own ad code. */
    public void show() {
        // show and showFeed() both load the current ad code.
        loadAd();
    }

    public void showFeed() {
        loadAd();
    }

    /** Loads and shows the ad of the given ad code. */
    public void showFeed(String adCode) {
        // The code is set before loading and stays for later show() calls.
        setAdCode(adCode);
        loadAd();
    }

    public void loadFeed(String adCode) {
        // loadFeed and loadFeedAd are the same as showFeed(adCode).
        showFeed(adCode);
    }

    public void loadFeedAd(String adCode) {
        showFeed(adCode);
    }
}
