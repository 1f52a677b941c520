// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    String getSDKVersion();

    TTAdNative createAdNative(Context context);
}
