/*
 * Loads a splash ad through the ad SDK into a caller's container and reports outcomes through a
 * SplashAdCallback. show first checks that a TTAdManager exists and that the container is visible,
 * then requests the ad with a SplashLoadListener that carries this adapter, the container and the
 * callback. That listener later creates the interaction listener, which reads and sets this
 * adapter's adShown flag through the static accessors.
 */
package ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ads.sdk.AdManager2;
import ads.sdk2.SplashAdContract;
import ads.sdk2.SplashAdContract.SplashAdCallback;
import codec.StringDecoder;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;

public class SplashAdapter2 extends AdBase implements SplashAdContract {

    /**
     * Set once the first show event has been passed to the callback, so later show events don't
     * notify it again.
     */
    private boolean adShown;

    public SplashAdapter2(AdInteractionInfo slot, AdMeta request,
                          String placementId, Activity activity) {
        super(slot, request, placementId, activity, false);
        adShown = false;
    }

    public static boolean isAdShown(SplashAdapter2 adapter) {
        return adapter.adShown;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setAdShown(SplashAdapter2 adapter, boolean isAdShown) {
        adapter.adShown = isAdShown;
        return isAdShown;
    }

    private AdSlot buildAdSlot(AdInteractionInfo slot, String adId) {
        // Requests one ad sized 1080 by 1920, with deep links supported and the slot's user ID
        // attached.
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920.0F)
                .setMediaExtra(StringDecoder.decode(new byte[]{}, new byte[]{-126, 121}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(slot.getUserId())
                .build();
    }

    @Override
    public void show(ViewGroup container,
                             @NonNull SplashAdCallback callback, boolean isRegularChannel) {
        // The event report is created before any check, so it exists even when show returns early.
        report = AdEventReport.create(slot, 1, getAdRequest());
        // Without a TTAdManager no request can be made, so the callback gets error 2100 and
        // loading stops.
        if (AdManager2.getInstance().getAdManager() == null) {
            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100,
                    StringDecoder.decode(new byte[]{}, new byte[]{13, 74}), getPlacementId());
            return;
        }
        // A container that is not VISIBLE (INVISIBLE or GONE) is rejected with the same error code
        // before any request is made.
        if (container.getVisibility() != ViewGroup.VISIBLE) {
            reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100,
                    StringDecoder.decode(new byte[]{}, new byte[]{116, -76}), getPlacementId());
            return;
        }
        TTAdManager adManager = AdManager2.getInstance().getAdManager();
        TTAdNative ttAdNative = adManager.createAdNative(getActivity());
        reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Results arrive on the SplashLoadListener; 5000 is the timeout value passed to
        // loadSplashAd.
        ttAdNative.loadSplashAd(buildAdSlot(slot, getAdRequest().getAdId()),
                new SplashLoadListener(this, container, callback), 5000);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback) {
        // Delegates with isRegularChannel set to false.
        show(container, callback, false);
    }

    @Override
    public void destroy() {}
}
