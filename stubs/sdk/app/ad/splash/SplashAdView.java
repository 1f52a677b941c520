// Stand-in for the vivo ad SDK's splash ad (its public UnifiedVivoSplashAd, here under the app's name).
// loadAd answers on the main Looper: an unknown position gets onAdFailed; else a plain "Ad" view with a
// "Skip" is ready (onAdViewReady), reports onAdShow once on screen, onAdClick on a click, onAdSkip on
// Skip, and onAdTimeOver after 5 s. No network.
package app.ad.splash;

import android.app.Activity;
import android.view.View;

import app.ad.request.AdError2;
import app.ad.request.AdRequest;
import com.vivo.standin.StandInAds;

public class SplashAdView {
    private final Activity activity;
    private final SplashViewListener listener;
    private final AdRequest request;
    private boolean done;
    private final Runnable timeOver = () -> finish(true);

    public SplashAdView(Activity activity, SplashViewListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (StandInAds.isRefused(request == null ? null : request.getPosId())) {
                listener.onAdFailed(new AdError2(StandInAds.NO_AD, "no ad (stand-in)"));
                return;
            }
            View view = StandInAds.splash(activity, listener::onAdClick, () -> finish(false));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdShow();
                    StandInAds.postDelayed(timeOver, 5000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdViewReady(view);
        });
    }

    private void finish(boolean timedOut) {
        if (done) {
            return;
        }
        done = true;
        StandInAds.cancel(timeOver);
        if (timedOut) {
            listener.onAdTimeOver();
        } else {
            listener.onAdSkip();
        }
    }

    public int getPrice() {
        return StandInAds.PRICE;
    }

    public void destroy() {
        done = true;
        StandInAds.cancel(timeOver);
    }
}
