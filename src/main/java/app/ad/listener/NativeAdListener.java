/*
 * Receives native ad results: a loaded list or a single response, an error, or a click.
 */
package app.ad.listener;

import com.vivo.ad.model.AdError;

import java.util.List;

public interface NativeAdListener {
    void onADLoaded(List<NativeResponse> ad);

    void onAdError(AdError adError);

    void onAdClicked(NativeResponse nativeResponse);

    void onAdLoaded(NativeResponse data);
}
