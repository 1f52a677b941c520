// Stand-in for the GroMore ad SDK (com.bytedance.msdk): banner slot (request settings).
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotBanner extends GMAdSlotBase {
    GMAdSlotBanner(Map<String, Object> params, Map<String, Object> settings) {
        super(params, settings);
    }

    public static class Builder extends BaseBuilder<Builder> {
        public Builder() {
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            return set("gMAdSlotBaiduOption", value);
        }

        public Builder setBannerSize(int value) {
            return set("bannerSize", value);
        }

        public Builder setImageAdSize(int width, int height) {
            set("imageWidth", width);
            return set("imageHeight", height);
        }

        public Builder setRefreshTime(int value) {
            return set("refreshTime", value);
        }

        public Builder setAllowShowCloseBtn(boolean value) {
            return set("allowShowCloseBtn", value);
        }

        public Builder setBidNotify(boolean value) {
            return set("bidNotify", value);
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(params, settings);
        }
    }
}
