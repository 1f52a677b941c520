// Stand-in for the GroMore ad SDK (com.bytedance.msdk): legacy reward ad type (used as a type only).
package com.bytedance.msdk.api.reward;

public interface TTRewardAd {
}
