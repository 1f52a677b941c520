// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): SDK entry; the stand-in names itself as its version.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static String getSDKVersion() {
        // A fixed text here, unlike the SDK, which returns its real version number.
        return "stand-in";
    }
}
