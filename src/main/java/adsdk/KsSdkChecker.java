/*
 * Checks whether the ad SDK reports exactly the one supported version string; any other value,
 * null included, gives false.
 */
package adsdk;

import com.kwad.sdk.api.KsAdSDK;

public class KsSdkChecker {

    public static boolean isSupportedVersion() {
        return "3.3.23".equals(KsAdSDK.getSDKVersion());
    }

}
