/* Stands in for a vivo ad SDK internal that the decompiled vivo splash code (app/ad/splash, app/ad/style,
   app/advert) calls under an app.util2 name; plain behaviour, written from those callers. */
package app.util2;

import android.util.SparseArray;

import app.ad.splash.SplashAdContainer;

/**
 * Tells the splash candidates the outcome of a load: every candidate but the winner (all of them
 * when winner is null) is destroyed.
 */
public class AdNotifier {

    public static void dispatch(Integer winner, SparseArray<SplashAdContainer> ads) {
        if (ads == null) {
            return;
        }
        for (int i = 0; i < ads.size(); i++) {
            SplashAdContainer container = ads.valueAt(i);
            // winner is unboxed for the key comparison; null winner destroys every container, and
            // null entries are skipped.
            if (container != null && (winner == null || ads.keyAt(i) != winner)) {
                container.destroy();
            }
        }
    }
}
