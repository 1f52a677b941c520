// Stand-in for the GroMore ad SDK (com.bytedance.msdk): interstitial-full slot (request settings).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {
    GMAdSlotInterstitialFull(Map<String, Object> params, Map<String, Object> settings) {
        super(params, settings);
    }

    public static class Builder extends BaseBuilder<Builder> {
        public Builder() {
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            return set("gMAdSlotBaiduOption", value);
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption value) {
            return set("gMAdSlotGDTOption", value);
        }

        public Builder setImageAdSize(int width, int height) {
            set("imageWidth", width);
            return set("imageHeight", height);
        }

        public Builder setVolume(float value) {
            return set("volume", value);
        }

        public Builder setOrientation(int value) {
            return set("orientation", value);
        }

        public Builder setExtraObject(String key, Object value) {
            return extra(key, value);
        }

        public Builder setBidNotify(boolean value) {
            return set("bidNotify", value);
        }

        public Builder setUserID(String value) {
            return set("userID", value);
        }

        public Builder setDownloadType(int value) {
            return set("downloadType", value);
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(params, settings);
        }
    }
}
