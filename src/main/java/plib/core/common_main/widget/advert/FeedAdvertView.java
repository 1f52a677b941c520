package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.nativeview.AdListenerAdapter;
import ads.sdk2.InsertAd;
import app.ads.loader.impl.AdLoaderHelper;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * Feed ad view placed over a web page at the bottom; setListen loads the model's feed ad into it
 * and reports show/error/click to the listener.
 */
public class FeedAdvertView extends FrameLayout {
    private final Activity activity;
    private final AdvertViewModel model;

    public FeedAdvertView(Activity activity, AdvertViewModel model) {
        super(activity);
        this.activity = activity;
        this.model = model;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public AdvertViewModel getModel() {
        return model;
    }

    public FeedAdvertView setListen(final InsertAd.InsertAdListener listener) {
        // The adapter forwards only show, error and click. A null listener is allowed; the ad
        // still loads but nobody is told.
        AdLoaderHelper.loadFeedAd(activity, this, model.adCode, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        return this;
    }
}
