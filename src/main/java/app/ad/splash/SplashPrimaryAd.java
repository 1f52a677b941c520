/*
 * Primary splash candidate that shows the base splash view instead of the empty frame container.
 * It reports its load outcome to the interaction listener as a DimensionUtil tagged with the
 * PRIMARY kind: success on load, failure on error.
 */
package app.ad.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import adtypes.Group;
import annotations.ResourceUtil;
import app.util2.DimensionUtil;
import app.ad.request.AdError2;
import unified.AdRequest;

public class SplashPrimaryAd extends SplashAdContainer {
    public SplashPrimaryAd(Activity a, AdRequest ud) {
        super(a, ud);
    }

    @Override
    public void onError(@ResourceUtil AdError d) {
        super.onError(d);
        DimensionUtil td = new DimensionUtil().setAdType(Group.Kind.PRIMARY).setSuccess(
                false).setErrorCode(d.ഥ()).setErrorMsg(d.ᜀ()).setExtra(d.ძ()).setFlag(
                d.ཛྷ()).setSource(d.उ());
        dispatchEvent(td);
    }

    /**
     * splashView exists only after onAdLoaded, so a call before that fails with 40218; the view's
     * own call runs before it is handed out.
     */
    @Override
    public void showContainer() {
        if (null != viewListener) {
            if (null != splashView) {
                splashView.Ἅ();
                viewListener.onAdViewReady(splashView);
                loadTime = System.currentTimeMillis();
            } else {
                viewListener.onAdFailed(new AdError2(40218, "\u6ca1\u6709\u5e7f\u544a\uff0c\u5efa\u8bae\u8fc7\u4e00\u4f1a\u513f\u91cd\u8bd5"));
            }
        }
    }

    /**
     * The base step runs first, so the view reaches any attached listener before the interaction
     * listener hears of success.
     */
    @Override
    public void notifyLoaded() {
        super.notifyLoaded();
        DimensionUtil td = new DimensionUtil().setAdType(Group.Kind.PRIMARY).setSuccess(
                true).setErrorCode(ad.e()).setErrorMsg(ad.Y()).setExtra(ad.S()).setTag(ad.P());
        dispatchEvent(td);
    }

    /**
     * The ad is stored before loadAd runs with the given timeout.
     */
    @Override
    public void bindAd(@ResourceUtil b ad, long timeout) {
        this.ad = ad;
        loadAd(ad, timeout);
    }

}
