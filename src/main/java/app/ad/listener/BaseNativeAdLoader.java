/*
 * Base for native ad loaders: it stores the listener given at construction, reports ad type "4",
 * and leaves fetching and applying model items to subclasses.
 */
package app.ad.listener;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import app.ad.base.AdBaseLoader;
import app.ad.spec.AdSpec;

public abstract class BaseNativeAdLoader extends AdBaseLoader {

    public NativeAdListener listener;

    public BaseNativeAdLoader(Context context, AdSpec adSpec, NativeAdListener listener) {
        super(context, adSpec);
        this.listener = listener;
    }

    public abstract void fetch();

    public abstract void applyItems(List<b> modelAds);

    @Override
    public String getAdType() {
        return "4";
    }
}
