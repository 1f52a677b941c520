// Stand-in for the GroMore ad SDK (com.bytedance.msdk): SDK entry: the stand-in's configuration counts as loaded from the start (no network).
package com.bytedance.msdk.api.v2;

import standin.StandInAds;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    /** The configuration is already there: the callback hears configLoad() on the main Looper. */
    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (CALLBACKS) {
            CALLBACKS.add(callback);
        }
        StandInAds.post(() -> {
            boolean registered;
            synchronized (CALLBACKS) {
                registered = CALLBACKS.contains(callback);
            }
            if (registered) {
                callback.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }
}
