package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.nativeview.QfqFeedAdapter;
import app.ads.views.NativeFeedAdView;
import callback.AdListeners;

/**
 * The self-rendered feed ad view of the newcomer gift and check-in screens (layout id
 * qfq_native_feed): the app's native feed ad view, with a listener told of the show or the error.
 */
public class PubNativeFeedAdView extends NativeFeedAdView {

    public PubNativeFeedAdView(@NonNull Context context) {
        super(context);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PubNativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(final AdListeners.PreloadListener listener) {
        // A null listener clears the view's listener. The super calls keep the adapter's own
        // handling before the listener is told.
        setListener(listener == null ? null : new QfqFeedAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                // The listener gets this view as the shown ad.
                listener.onAdShow(PubNativeFeedAdView.this);
            }

            @Override
            public void onAdError(int errorCode, String msg) {
                super.onAdError(errorCode, msg);
                listener.onError(errorCode, msg);
            }
        });
    }

    public void load() {
        loadAd();
    }
}
