// Stand-in for the GroMore ad SDK (com.bytedance.msdk): full video slot (request settings).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    GMAdSlotFullVideo(Map<String, Object> params, Map<String, Object> settings) {
        super(params, settings);
    }

    public static class Builder extends BaseBuilder<Builder> {
        public Builder() {
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption value) {
            return set("gMAdSlotGDTOption", value);
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            return set("gMAdSlotBaiduOption", value);
        }

        public Builder setExtraObject(String key, Object value) {
            return extra(key, value);
        }

        public Builder setUserID(String value) {
            return set("userID", value);
        }

        public Builder setDownloadType(int value) {
            return set("downloadType", value);
        }

        public Builder setBidNotify(boolean value) {
            return set("bidNotify", value);
        }

        public Builder setOrientation(int value) {
            return set("orientation", value);
        }

        public Builder setRewardAmount(int value) {
            return set("rewardAmount", value);
        }

        public Builder setRewardName(String value) {
            return set("rewardName", value);
        }

        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo(params, settings);
        }
    }
}
