// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): SDK entry; hands out the stand-in ad manager.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.standin.StandInAdManager;

public final class TTAdSdk {
    private static TTAdManager manager;

    private TTAdSdk() {
    }

    public static synchronized TTAdManager getAdManager() {
        if (manager == null) {
            manager = new StandInAdManager();
        }
        return manager;
    }
}
