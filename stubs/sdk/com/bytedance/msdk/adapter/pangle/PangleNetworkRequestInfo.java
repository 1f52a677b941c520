// Stand-in for the GroMore ad SDK (com.bytedance.msdk): fallback Pangle code info of a GroMore splash (held only).
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String codeId;

    public PangleNetworkRequestInfo(String appId, String codeId) {
        this.appId = appId;
        this.codeId = codeId;
    }
}
