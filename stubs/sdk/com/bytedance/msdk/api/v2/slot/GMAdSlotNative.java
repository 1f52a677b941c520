// Stand-in for the GroMore ad SDK (com.bytedance.msdk): native slot (request settings).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotNative extends GMAdSlotBase {
    GMAdSlotNative(Map<String, Object> params, Map<String, Object> settings) {
        super(params, settings);
    }

    public static class Builder extends BaseBuilder<Builder> {
        public Builder() {
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            return set("gMAdSlotBaiduOption", value);
        }

        public Builder setImageAdSize(int width, int height) {
            set("imageWidth", width);
            return set("imageHeight", height);
        }

        public Builder setDownloadType(int value) {
            return set("downloadType", value);
        }

        public Builder setAdCount(int value) {
            return set("adCount", value);
        }

        public Builder setBidNotify(boolean value) {
            return set("bidNotify", value);
        }

        public Builder setExtraObject(String key, Object value) {
            return extra(key, value);
        }

        public Builder setMuted(boolean value) {
            return set("muted", value);
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(params, settings);
        }
    }
}
