/*
 * Receives reward-video events and keeps no state beyond the callback it was built with. The
 * outcome and its message go to the game callback's reward handler. Reward verification, show with
 * its slot, bar click and skip are each forwarded to AdCallbackHelper, with this listener passed
 * along.
 */
package egret;

import pub.core.egret.ui.main.EgretGameActivityCallback;

import adcallback.AdCallbackHelper;
import callback.AdListeners;

public final class EgretRewardListener implements AdListeners.LoadListener {
    public final EgretGameActivityCallback outer;

    public EgretRewardListener(EgretGameActivityCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        outer.onRewardResponse(success, message);
    }

    @Override
    public void onRewardVerify() {
        AdCallbackHelper.reportRewardVerify(this);
    }

    @Override
    public void onVideoShow(String slot) {
        AdCallbackHelper.reportVideoShow(this, slot);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackHelper.reportVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.reportVideoSkip(this);
    }
}
