// Stand-in for the GroMore ad SDK (com.bytedance.msdk): base of the GroMore ads: load answers on the main Looper, show puts up a plain ad.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.app.Dialog;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import standin.StandInAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GMBaseAd extends TTLoadBase {
    protected final Activity activity;
    protected final String adUnitId;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;
    private boolean shown;
    private boolean destroyed;
    private Dialog dialog;

    protected GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Answers a load on the main Looper: {@code loaded} with an ecpm, or {@code failed} for an unknown code. */
    protected void startLoad(final Runnable loaded, final java.util.function.Consumer<AdError> failed) {
        destroyed = false;
        // Nothing is requested over the network in this stub: every unit that is not refused loads
        // at once with one fixed ecpm, while the SDK fetches its ads from ad networks.
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (StandInAds.isRefused(adUnitId)) {
                failed.accept(new AdError(StandInAds.NO_AD_CODE, StandInAds.refusal(adUnitId)));
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(StandInAds.nextRequestId(), "standin", adUnitId, StandInAds.ECPM);
            ready = true;
            shown = false;
            loaded.run();
        });
    }

    /** Shows the loaded ad as a dialog; false (nothing shown) when no ad is loaded. */
    protected boolean showDialog(Activity host, Runnable onShow, Runnable onClick, Runnable onClose) {
        if (!ready || destroyed || host == null) {
            return false;
        }
        ready = false;
        shown = true;
        dialog = StandInAds.showDialog(host, adUnitId, onShow, onClick, onClose);
        return true;
    }

    protected void markShown() {
        ready = false;
        shown = true;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    @Override
    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        if (ecpmInfo == null) {
            return Collections.emptyList();
        }
        List<GMAdEcpmInfo> list = new ArrayList<>();
        list.add(ecpmInfo);
        return list;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public String getAdNetworkRitId() {
        return ecpmInfo != null ? ecpmInfo.getAdNetworkRitId() : null;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        dialog = null;
    }
}
