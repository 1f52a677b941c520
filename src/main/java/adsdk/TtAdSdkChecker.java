/*
 * Tells whether the ad manager's SDK version equals the single supported version string. The match
 * is exact, so any other build, or a null version, returns false.
 */
package adsdk;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtAdSdkChecker {

    public static boolean isSupportedVersion() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        String supportedVersion = "4.2.5.2";
        if (supportedVersion.equals(adManager.getSDKVersion())) {
            return true;
        } else {
            return false;
        }
    }

}
