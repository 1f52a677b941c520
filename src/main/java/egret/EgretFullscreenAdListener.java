/*
 * Fullscreen-ad adapter. The success flag of onResponse goes to the game callback's fullscreen
 * handler. Show, error code and message, and click events go only to ResourceUtil reporting, with
 * this listener passed as the source.
 */
package egret;

import pub.core.egret.ui.main.EgretGameActivityCallback;

import callback.AdListeners;
import adcallback.ResourceUtil;

public final class EgretFullscreenAdListener implements AdListeners.ErrorListener {
    public final EgretGameActivityCallback outer;

    public EgretFullscreenAdListener(EgretGameActivityCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onResponse(boolean success) {
        outer.onFullscreenResponse(success);
    }

    @Override
    public void onAdShow() {
        ResourceUtil.reportAdShow(this);
    }

    @Override
    public void onError(int code, String msg) {
        ResourceUtil.reportAdError(this, code, msg);
    }

    @Override
    public void onAdClicked() {
        ResourceUtil.reportAdClicked(this);
    }
}
