// Stand-in for the GroMore ad SDK (com.bytedance.msdk): price/source info of a filled ad (the stand-in fills it from the request).
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String requestId;
    private final String platformName;
    private final String ritId;
    private final String preEcpm;

    public GMAdEcpmInfo(String requestId, String platformName, String ritId, String preEcpm) {
        this.requestId = requestId;
        this.platformName = platformName;
        this.ritId = ritId;
        this.preEcpm = preEcpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdNetworkPlatformName() {
        return platformName;
    }

    public String getCustomAdNetworkPlatformName() {
        return "";
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }

    public String getAdnName() {
        return platformName;
    }

    /** 0: waterfall (the stand-in does no bidding). */
    public int getReqBiddingType() {
        return 0;
    }
}
