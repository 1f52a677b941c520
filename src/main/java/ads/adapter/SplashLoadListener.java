/*
 * Receives the result of one splash load and either reports failure to the SplashAdCallback or
 * places the ad's view in the container. The ErrorPostRunnable, DownloadListener and
 * SplashInteractionListener it creates reach the adapter, container and callback through its
 * public fields.
 */
package ads.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.sdk2.SplashAdContract.SplashAdCallback;
import codec.StringDecoder;

public class SplashLoadListener implements TTAdNative.SplashAdListener {

    public final SplashAdapter2 adapter;
    public final ViewGroup container;
    public final SplashAdCallback callback;

    public SplashLoadListener(SplashAdapter2 adapter, ViewGroup container, SplashAdCallback callback) {
        this.adapter = adapter;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onError(int errCode, String message) {
        adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // SDK errors are posted to the container so the callback runs on the UI thread; the SDK's
        // error code is dropped and replaced by 2100.
        container.post(new ErrorPostRunnable(this, message));
    }

    @Override
    public void onTimeout() {
        StringDecoder.decode(new byte[]{}, new byte[]{-81, 86});
        adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        callback.onError(2100,
                StringDecoder.decode(new byte[]{}, new byte[]{-94, -29}), adapter.getPlacementId());
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad counts as a load failure with error code 2100.
        if (ad == null) {
            adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100,
                    StringDecoder.decode(new byte[]{}, new byte[]{27, -109}), adapter.getPlacementId());
            return;
        }
        // Existing children are cleared so the new splash view is the only one in the container.
        container.removeAllViews();
        View splashView = ad.getSplashView();
        container.addView(splashView);
        // Both listeners hold this object to reach the adapter and callback.
        ad.setDownloadListener(new DownloadListener(this));
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
    }

}
