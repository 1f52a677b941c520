/*
 * Passes rewarded video results to the bridge's handleVideoResponse, which reports them under
 * "openVideoAd"; skip events are ignored.
 */
package app.egret.bridge;

import ad.nativeview.VideoCallback;

public final class VideoAdListener implements VideoCallback {
    public final EgretJsBridge owner;

    public VideoAdListener(EgretJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean success, String scope) {
        owner.handleVideoResponse(success, scope);
    }

    @Override
    public void onVideoSkip() {
    }
}
