// Stand-in for the GroMore ad SDK (com.bytedance.msdk): GDT options of a slot (held only).
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    GMAdSlotGDTOption() {
    }

    public static class Builder {
        public Builder() {
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
