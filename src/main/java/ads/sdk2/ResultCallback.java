/*
 * Declares a single request method that takes a mandatory, non-null AdCallback.
 */
package ads.sdk2;

import androidx.annotation.NonNull;

import app.ads.AdCallback;

public interface ResultCallback {
    void requestAd(@NonNull AdCallback callback);
}
