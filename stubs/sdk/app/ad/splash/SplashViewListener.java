// Stand-in for the vivo ad SDK's splash listener (its public UnifiedVivoSplashAdListener, here under the
// app's name): what a splash view reports.
package app.ad.splash;

import android.view.View;

import app.ad.request.AdError2;

public interface SplashViewListener {
    void onAdViewReady(View view);

    void onAdShow();

    void onAdFailed(AdError2 error);

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
