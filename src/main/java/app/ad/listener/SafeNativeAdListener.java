/*
 * Wraps another NativeAdListener so that any Throwable thrown by its callbacks is caught and
 * logged instead of reaching the ad code that invoked it. Each method passes its argument through
 * unchanged.
 */
package app.ad.listener;

import com.vivo.ad.model.AdError;

import java.util.List;

import app.util2.LogUtils;

public class SafeNativeAdListener implements NativeAdListener {
    /**
     * If this is null, every callback throws NullPointerException inside its try block, and that
     * exception is caught and logged like any other failure.
     */
    private NativeAdListener listener;

    public SafeNativeAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onADLoaded(List<NativeResponse> adDataList) {
        try {
            listener.onADLoaded(adDataList);
        } catch (Throwable w) {
            // Appending an empty string turns a null message into the text "null", so the log call
            // gets a non-null string.
            LogUtils.error("SafeNativeAdListener", w.getMessage() + "");
        }
    }

    @Override
    public void onAdError(AdError adError) {
        try {
            listener.onAdError(adError);
        } catch (Throwable w) {
            LogUtils.error("SafeNativeAdListener", w.getMessage() + "");
        }
    }

    @Override
    public void onAdClicked(NativeResponse adData) {
        try {
            listener.onAdClicked(adData);
        } catch (Throwable w) {
            LogUtils.error("SafeNativeAdListener", w.getMessage() + "");
        }
    }

    @Override
    public void onAdLoaded(NativeResponse o) {
        try {
            listener.onAdLoaded(o);
        } catch (Throwable w) {
            LogUtils.error("SafeNativeAdListener", w.getMessage() + "");
        }
    }
}
