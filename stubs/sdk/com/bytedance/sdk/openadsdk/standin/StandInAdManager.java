// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the ad manager behind TTAdSdk.getAdManager() (not an SDK class).
package com.bytedance.sdk.openadsdk.standin;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class StandInAdManager implements TTAdManager {
    @Override
    public String getSDKVersion() {
        // Fixed text, unlike the SDK, which returns its own version.
        return "stand-in";
    }

    @Override
    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }
}
