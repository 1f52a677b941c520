/*
 * Builds an AdLoader and forwards each call to it, so callers keep one stable type while the
 * loading work happens in the delegate.
 */
package app.ad.listener;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import app.ad.error.AdError2;
import app.ad.spec.AdSpec;

public class NativeAdLoader {
    /**
     * Typed as the base loader, so only its members are reachable here; the constructor is the
     * only place that assigns it.
     */
    private BaseNativeAdLoader delegate;

    public NativeAdLoader(Context context, AdSpec spec, NativeAdListener listener) {
        delegate = new AdLoader(context, spec, listener);

    }

    public void render(AdError2 ad) {
        delegate.render(ad);
    }

    public void loadAd() {
        delegate.fetch();
    }

    public void updateItems(List<b> data) {
        delegate.applyItems(data);
    }

    public void setTag(String tag) {
        delegate.setTag(tag);
    }

    public void setDelay(long delay) {
        delegate.setDelay(delay);
    }
}
