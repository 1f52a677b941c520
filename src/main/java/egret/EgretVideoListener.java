/*
 * Routes events like the reward listener, except that the load outcome and its message go to the
 * activity's status update. Reward verification, video show with its slot, bar click and skip are
 * handed to AdCallbackHelper, with this listener as the first argument.
 */
package egret;

import pub.core.egret.ui.main.EgretGameActivity;

import adcallback.AdCallbackHelper;
import callback.AdListeners;

public final class EgretVideoListener implements AdListeners.LoadListener {
    public final EgretGameActivity activity;

    public EgretVideoListener(EgretGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        activity.onStatusUpdate(success, message);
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
