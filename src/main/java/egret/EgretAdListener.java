/*
 * Adapter between ad events and the game activity. Only the final success flag reaches the
 * activity. Show, error code and message, and click events go only to ResourceUtil reporting, with
 * this listener passed as the first argument.
 */
package egret;

import pub.core.egret.ui.main.EgretGameActivity;

import callback.AdListeners;
import adcallback.ResourceUtil;

public final class EgretAdListener implements AdListeners.ErrorListener {
    public final EgretGameActivity activity;

    public EgretAdListener(EgretGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean success) {
        activity.onFinishedAdvert(success);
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
