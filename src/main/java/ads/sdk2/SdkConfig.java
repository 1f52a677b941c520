package ads.sdk2;

import java.util.Map;
import java.util.Set;

import app.sdk.core.ad.bean.AdChannelConfig;

/**
 * Settings the host hands to the ad SDK on init (AdManager2.initWithCallback). Also kept by the
 * ad-core manager as its app info.
 */
public class SdkConfig {
    private String appId;
    private String userId;
    private String deviceId;
    private String appVersion;
    private String packageName;
    private String appKey;
    private boolean debugMode;
    /**
     * Unset fields keep Java defaults: false for the flags, null for the rest.
     */
    private boolean enabled;
    private AdChannelConfig pushConfig;
    private Map<String, Object> extras;
    private Set<String> excludes;
    private String tdAppKey;

    /**
     * Private: an SdkConfig is made only through the Builder.
     */
    private SdkConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isTestMode() {
        // Reads the same flag as isDebugMode; there is no separate test setting.
        return debugMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdChannelConfig getPushConfig() {
        return pushConfig;
    }

    /**
     * The channel name of the media config, "" when there is none.
     */
    public String getChannelName() {
        return pushConfig == null || pushConfig.getChannel() == null ? "" : pushConfig.getChannel();
    }

    public Map<String, Object> getExtras() {
        // The map given to the Builder, held as given and not copied; null when never set.
        return extras;
    }

    public Set<String> getExcludes() {
        // The set given to the Builder, held as given and not copied; null when never set.
        return excludes;
    }

    public String getTdAppKey() {
        return tdAppKey;
    }

    public static class Builder {
        /**
         * One SdkConfig per Builder. build returns that same object every time, so setters called
         * after build change configs already handed out.
         */
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder userId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder appVersion(String appVersion) {
            config.appVersion = appVersion;
            return this;
        }

        public Builder packageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder debugMode(boolean debugMode) {
            config.debugMode = debugMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder pushConfig(AdChannelConfig pushConfig) {
            config.pushConfig = pushConfig;
            return this;
        }

        public Builder extras(Map<String, Object> extras) {
            config.extras = extras;
            return this;
        }

        public Builder excludes(Set<String> excludes) {
            config.excludes = excludes;
            return this;
        }

        public Builder tdAppKey(String tdAppKey) {
            config.tdAppKey = tdAppKey;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
