/*
 * Relays the displayed splash ad's show, click, skip and time-over events to the SplashAdCallback
 * held by its load listener. Each event is logged first, with the event type where the SDK
 * supplies one.
 */
package ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
        // notify the callback only for the first show
        if (!SplashAdapter2.isAdShown(loadListener.adapter)) {
            loadListener.callback.onAdShow(null, null);
            SplashAdapter2.setAdShown(loadListener.adapter, true);
        }
        AdBase adapter = loadListener.adapter;
        // Unlike the callback, the channel report runs on every show event, with the request's
        // channel and the value 1.
        adapter.reportChannel(adapter.getAdRequest().getChannel(), 1);
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "" + type);
        loadListener.callback.onAdClicked();
    }

    @Override
    public void onAdSkip() {
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A skip reaches the callback as a close, while the time-over event below maps to
        // onTimeout instead.
        loadListener.callback.onAdClosed();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.adapter.reportLog(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        loadListener.callback.onTimeout();
    }
}
