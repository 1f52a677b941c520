package plib.core.common_main.widget.advert;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.sdk2.BannerAd;
import app.ads.loader.impl.AdLoaderHelper;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * Banner ad view placed over a web page at the bottom; setListen loads the model's banner into it
 * and reports to the listener.
 */
public class BannerAdvertView extends FrameLayout {
    private final Activity activity;
    private final AdvertViewModel model;

    public BannerAdvertView(Activity activity, AdvertViewModel model) {
        super(activity);
        this.activity = activity;
        this.model = model;
        // Full width and at the bottom when the parent is a FrameLayout.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public AdvertViewModel getModel() {
        return model;
    }

    public BannerAdvertView setListen(BannerAd.BannerAdListener listener) {
        // Needs a non-null model. Each call starts a new load into this view.
        AdLoaderHelper.loadBannerAd(activity, model.adCode, this, listener);
        return this;
    }
}
