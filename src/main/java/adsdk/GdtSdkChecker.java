/*
 * Checks whether the ad SDK reports exactly the one supported version string; any other value,
 * null included, gives false.
 */
package adsdk;

import com.qq.e.comm.managers.status.SDKStatus;

public class GdtSdkChecker {

    public static boolean isSupportedVersion() {
        return "4.432".equals(SDKStatus.getSDKVersion());
    }

}
