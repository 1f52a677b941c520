// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): base of the ad loaders: context, spec, tag and delay; render keeps the last value it was handed.
package app.ad.base;

import android.content.Context;

import app.ad.error.AdError2;
import app.ad.spec.AdSpec;

public abstract class AdBaseLoader {
    public final Context context;
    public final AdSpec adSpec;
    public String tag;
    public long delay;
    public AdError2 rendered;

    public AdBaseLoader(Context context, AdSpec adSpec) {
        this.context = context;
        this.adSpec = adSpec;
    }

    /** The ad type code of the loader. */
    public abstract String getAdType();

    public void render(AdError2 ad) {
        rendered = ad;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
