// Stand-in for the GroMore ad SDK (com.bytedance.msdk): splash slot (request settings).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotSplash extends GMAdSlotBase {
    GMAdSlotSplash(Map<String, Object> params, Map<String, Object> settings) {
        super(params, settings);
    }

    public static class Builder extends BaseBuilder<Builder> {
        public Builder() {
        }

        public Builder setImageAdSize(int width, int height) {
            set("imageWidth", width);
            return set("imageHeight", height);
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            return set("gMAdSlotBaiduOption", value);
        }

        public Builder setMuted(boolean value) {
            return set("muted", value);
        }

        public Builder setVolume(float value) {
            return set("volume", value);
        }

        public Builder setTimeOut(int value) {
            return set("timeOut", value);
        }

        public Builder setSplashButtonType(int value) {
            return set("splashButtonType", value);
        }

        public Builder setDownloadType(int value) {
            return set("downloadType", value);
        }

        public Builder setBidNotify(boolean value) {
            return set("bidNotify", value);
        }

        public Builder setExtraObject(String key, Object value) {
            return extra(key, value);
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(params, settings);
        }
    }
}
