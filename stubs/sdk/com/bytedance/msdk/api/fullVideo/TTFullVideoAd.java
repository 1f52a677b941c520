// Stand-in for the GroMore ad SDK (com.bytedance.msdk): legacy full video ad type (used as a type only).
package com.bytedance.msdk.api.fullVideo;

public interface TTFullVideoAd {
}
