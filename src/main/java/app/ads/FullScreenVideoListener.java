/*
 * Receives either a loaded full-screen video ad, or a load error code with its message.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoListener extends AdListener{
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    void onError(int code, String message);
}
