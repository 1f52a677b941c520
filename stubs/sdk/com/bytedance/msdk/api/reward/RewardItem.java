// Stand-in for the GroMore ad SDK (com.bytedance.msdk): reward handed to onRewardVerify (nothing in the app reads it).
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
