/*
 * Receives either a loaded full video ad, or a load error code with its message.
 */
package app.ads;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;

public interface FullVideoListener extends AdListener {
    void onFullVideoAdLoad(TTFullVideoAd ad);
    void onError(int code, String errMessage);
}
