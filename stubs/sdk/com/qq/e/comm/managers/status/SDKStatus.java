// Stand-in for the GDT ad SDK (com.qq.e): SDK status; the stand-in names itself as its version.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getSDKVersion() {
        // A fixed text here, unlike the SDK, which returns its real version number.
        return "stand-in";
    }
}
