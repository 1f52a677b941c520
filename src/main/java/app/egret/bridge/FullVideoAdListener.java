/*
 * Passes full-screen video results to the bridge's handleFullVideoResponse, which reports them
 * under "openVideoAd"; skip events are ignored.
 */
package app.egret.bridge;

import ad.nativeview.VideoCallback;

public final class FullVideoAdListener implements VideoCallback {
    public final EgretJsBridge owner;

    public FullVideoAdListener(EgretJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean show, String adCodeId) {
        owner.handleFullVideoResponse(show, adCodeId);
    }

    @Override
    public void onVideoSkip() {
    }
}
