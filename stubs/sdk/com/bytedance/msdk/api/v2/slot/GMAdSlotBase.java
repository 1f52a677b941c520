// Stand-in for the GroMore ad SDK (com.bytedance.msdk): base of the ad slots (request settings; held only).
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

public class GMAdSlotBase {
    private final Map<String, Object> params;
    private final Map<String, Object> settings;

    protected GMAdSlotBase(Map<String, Object> params, Map<String, Object> settings) {
        this.params = new HashMap<>(params);
        this.settings = new HashMap<>(settings);
    }

    /** The extra objects set with setExtraObject. */
    public Map<String, Object> getParams() {
        return params;
    }

    /** A request setting by its builder name (e.g. "rewardName"), or null. */
    public Object getSetting(String name) {
        return settings.get(name);
    }

    /** Shared part of the slot builders. */
    protected abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        protected final Map<String, Object> params = new HashMap<>();
        protected final Map<String, Object> settings = new HashMap<>();

        @SuppressWarnings("unchecked")
        protected B set(String name, Object value) {
            settings.put(name, value);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        protected B extra(String key, Object value) {
            params.put(key, value);
            return (B) this;
        }
    }
}
