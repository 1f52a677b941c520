// Stand-in for the vivo ad SDK's internal classes (its native ad and ad style layer): the native ad loader behind NativeAdLoader: applyItems turns the ad models it is given into responses for the listener (no models: an error); fetch has nothing to fetch, as the vivo ad server is not reachable here.
package app.ad.listener;

import android.content.Context;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import app.ad.spec.AdSpec;

public class AdLoader extends BaseNativeAdLoader {

    public AdLoader(Context context, AdSpec adSpec, NativeAdListener listener) {
        super(context, adSpec, listener);
    }

    @Override
    public void fetch() {
    }

    @Override
    public void applyItems(List<b> modelAds) {
        if (listener == null) {
            return;
        }
        if (modelAds == null || modelAds.isEmpty()) {
            listener.onAdError(new AdError(40219, "no ad"));
            return;
        }
        List<NativeResponse> responses = new ArrayList<>();
        for (b model : modelAds) {
            responses.add(new ModelResponse(model));
        }
        listener.onADLoaded(responses);
    }

    /** A response made from one ad model. */
    public static class ModelResponse implements NativeResponse {
        public final b model;

        public ModelResponse(b model) {
            this.model = model;
        }
    }
}
