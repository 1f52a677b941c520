/*
 * Holds SDK settings as plain fields: SdkConfig2.Builder collects values, and build creates a
 * fresh instance and copies them in through its setters, with several values landing under other
 * names. getToken and getDeviceId prefer live values from AdFacade and fall back to stored fields,
 * and isInWhitelist matches the device id against the comma-separated device token. The static
 * computeChecksum and computeWeight, like the Builder's static helpers, return fixed values and
 * read or write no fields, so the calls scattered through setters and getters leave state
 * unchanged. Nothing is synchronized, and setExtras and setPushConfig keep the passed object
 * itself.
 */
package app.config4;

import android.text.TextUtils;

import app.activity.AdFacade;
import app.sdk.core.ad.bean.AdChannelConfig;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 配置类，通过 Builder 构建
 *
 * 外部使用：
 *   SdkConfig2 config = new SdkConfig2.Builder()
 *       .setUserId("uid")
 *       .setChannel("1,2500,2501")
 *       .setDebugMode(true)
 *       .build();
 */
public class SdkConfig2 {

    // ========== 内部字段 ==========

    private String userId;
    /**
     * Token stored by setDefaultToken; getToken falls back to it only when AdFacade.getUserToken
     * is null or empty.
     */
    private String token;
    private String appId;
    private String channel;
    private String secret;
    /**
     * Comma-separated list that isInWhitelist splits; a config built from an untouched Builder
     * holds "0,22000,20010" here.
     */
    private String deviceToken;
    private String serverUrl;
    private String pushType;
    private String appVersion;
    private String osName;
    private String regionCode;
    private String model;
    private String pushId;
    /**
     * Returned by getDeviceId only when AdFacade.getSessionId is empty; Builder.build never sets
     * it, so a built config returns null in that case unless setFallbackId is called afterwards.
     */
    private String fallbackId;

    private boolean debugMode;
    private boolean testMode;
    private boolean enabled;
    private boolean loggedIn;
    private boolean connected;
    private boolean autoSync;
    private boolean autoRefresh;
    private boolean forceUpdate;
    /**
     * True by default only for an instance made with new SdkConfig2(); Builder.build always
     * overwrites it with the builder's value, which starts false.
     */
    private boolean analyticsEnabled = true;
    private boolean privacyChecked;
    private boolean realNameVerified;
    private boolean defaultResource;

    /**
     * Null until putExtra creates it or setExtras assigns one; a config from Builder.build holds
     * the builder's own JSONObject, so later Builder.putExtra calls show up here too.
     */
    private JSONObject extras;
    private AdChannelConfig pushConfig;

    // ========== Getters ==========

    public String getUserId() {
        return userId;
    }

    public String getToken() {

        // The live user token wins; when it is null or empty (TextUtils.isEmpty) the stored
        // default token is returned instead, which may itself be null.
        String token = AdFacade.getUserToken();
        computeChecksum();
        return TextUtils.isEmpty(token) ? this.token : token;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The QFQ_APP_ID value given with setDefaultToken, without the user token getToken prefers.
     */
    public String getAppIdValue() {
        return token;
    }

    public String getChannel() {
        return channel;
    }

    public String getSecret() {
        return secret;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getPushType() {
        return pushType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOsName() {
        return osName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getModel() {
        return model;
    }

    public String getPushId() {
        return pushId;
    }

    public String getDeviceId() {
        // Session id when non-empty, otherwise fallbackId; for example an empty session id with no
        // setFallbackId call yields null.
        String sessionId = AdFacade.getSessionId();
        if(TextUtils.isEmpty(sessionId)){
            computeWeight(false);
            return fallbackId;
        }
        return sessionId;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAutoSync() {
        return autoSync;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    /** Whether this channel's privacy consent box starts checked (told to the web pages). */
    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    public boolean isRealNameVerified() {
        return realNameVerified;
    }

    /**
     * True: ResourceDownloader fetches the default resource.json; false: the channel's own
     * {channel}/resource.json.
     */
    public boolean useDefaultResource() {
        return defaultResource;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public AdChannelConfig getPushConfig() {
        return pushConfig;
    }

    public boolean isInWhitelist() {
        // A null or empty device token means no whitelist, so the answer is false without asking
        // for a device id.
        String whiteList = getDeviceToken();
        if(TextUtils.isEmpty(whiteList)){
            computeChecksum();
            return false;
        }
        String deviceId = getDeviceId();
        // Splits on commas without trimming and contains compares exactly: with "0,22000,20010",
        // device id "22000" matches but " 22000" does not, and a null device id never matches
        // because split yields no null entries.
        List<String> list = Arrays.asList(whiteList.split(","));
        computeWeight(false);
        return list.contains(deviceId);
    }

    public boolean isOnline() {
        return connected;
    }

    // ========== 便捷方法 ==========

    /**
     * 添加额外参数
     */
    public void putExtra(String key, Object value) {
        // Creates the object on first use, so putExtra works even when neither setExtras nor the
        // builder supplied one.
        if (extras == null) {
            extras = new JSONObject();
        }
        // JSONObject.put throws for a null key or a non-finite number; the error is printed and
        // swallowed, leaving earlier entries in place.
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            computeChecksum();
            e.printStackTrace();
        }
    }


    // ========== Setters ==========

    public void setUserId(String userId) {
        this.userId = userId;
        computeChecksum();
    }

    public void setDefaultToken(String token) {
        this.token = token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        computeWeight(true);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSecret(String secret) {
        this.secret = secret;
        computeWeight(true);
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        computeChecksum();
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        computeChecksum();
    }

    public void setOsName(String osName) {
        this.osName = osName;
        computeChecksum();
    }

    /**
     * Sets both fields in one call; Builder.build passes the builder's regionCode here, which
     * comes from the second argument of Builder.setPushIds.
     */
    public void setModel( String model, String regionCode){
        this.model = model;
        computeChecksum();
        this.regionCode = regionCode;
    }

    public void setPushIds(String pushId, String pushType) {
        this.pushId = pushId;
        computeWeight(false);
        this.pushType = pushType;
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
        computeWeight(true);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        computeWeight(false);
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        computeWeight(true);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        computeWeight(true);
    }

    public void setConnected(boolean connected) {

        this.connected = connected;
        computeChecksum();
    }

    /**
     * Argument order is loggedIn then autoSync, matching how build calls it; it overwrites
     * loggedIn just as setLoggedIn does.
     */
    public void setLoginState(boolean loggedIn, boolean autoSync) {
        this.autoSync = autoSync;
        this.loggedIn = loggedIn;
        computeChecksum();
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        computeChecksum();
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        computeWeight(false);
    }

    public void setAnalyticsEnabled(boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
        computeWeight(true);
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setPrivacyChecked(boolean privacyChecked) {
        this.privacyChecked = privacyChecked;
    }

    public void setRealNameVerified(boolean realNameVerified) {
        this.realNameVerified = realNameVerified;
    }

    public void setDefaultResource(boolean defaultResource) {
        this.defaultResource = defaultResource;
    }

    public void setPushConfig(AdChannelConfig pushConfig) {
        this.pushConfig = pushConfig;
        computeWeight(true);
    }

    /**
     * Returns a fixed value and touches no field, so every setter and getter calling it gets the
     * same result whatever the config holds.
     */
    public static int computeChecksum() {
        return -100949897;

    }
    /**
     * Ignores its argument and returns a fixed value; like computeChecksum it reads and writes no
     * fields.
     */
    public static double computeWeight(boolean condition) {
        return 0.6060285800715218;
    }


    /**
     * Mutable collector for SdkConfig2 values; each setter returns this for chaining, and build
     * may be called repeatedly, each time producing a new config from the current fields.
     */
    public static final class Builder {

        private String appId;
        private String secret;
        private String channel;
        private String serverUrl;
        private String pushType;
        private String appVersion;
        private String regionCode;
        private String model;
        private String pushId;
        private String userId;
        private String token;
        private String deviceToken;
        private JSONObject extras;
        private AdChannelConfig pushConfig;


        /**
         * Starts true, so build passes true as the autoSync argument of SdkConfig2.setLoginState
         * unless setAutoSync(false) is called.
         */
        private boolean autoSync = true;
        private boolean testMode;
        private boolean enabled;
        private boolean debugMode;
        private boolean loggedIn;
        /**
         * Passed by build to SdkConfig2.setConnected, so it is what isConnected and isOnline
         * report.
         */
        private boolean syncOnStart;
        /**
         * Written by both setLoginState (its first argument) and setAutoRefresh; whichever runs
         * last decides the value build hands to SdkConfig2.setAutoRefresh.
         */
        private boolean loginFlag;
        private boolean forceUpdate;
        /**
         * Starts false and build always passes it on, so a built config reports isAnalyticsEnabled
         * false unless setAnalyticsEnabled(true) is called.
         */
        private boolean analyticsEnabled;
        private boolean privacyChecked;
        private boolean realNameVerified;
        private boolean defaultResource;



        public Builder() {
            applyFlags(true,1355734197);
            // Default channel string, kept unless setChannel replaces it; build copies it into
            // both the channel and the device token. The surrounding applyFlags and computeCode
            // calls have no effect.
            channel = "0,22000,20010";
            computeCode(1927614107,-6415211266481770540L,0.05197712417263389);
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            computeScore();
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            computeScore();
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            computeCode(-1173002161,5733570806105901478L,0.9695424040745975);
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            computeRatio(-1763367482);
            return this;
        }

        /**
         * host becomes serverUrl and secret becomes secret; each call replaces both.
         */
        public Builder setServer( String host, String secret) {
            this.serverUrl = host;
            computeRatio(-527572790);
            this.secret = secret;
            return this;
        }

        public Builder setPushType(String pushType) {
            this.pushType = pushType;
            computeRatio(1297827131);
            return this;
        }

        public Builder setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        /**
         * Only the model is set here; the config's region code comes from setPushIds instead.
         */
        public Builder setDeviceInfo(String model) {
            this.model = model;
            computeScore();
            return this;
        }

        public Builder setAppVersion(String version) {
            this.appVersion = version;
            computeScore();
            return this;
        }

        /**
         * customUserId becomes pushId and customToken becomes regionCode, which build passes as
         * the second argument of SdkConfig2.setModel; the push type comes separately from
         * setPushType.
         */
        public Builder setPushIds( String customUserId, String customToken) {
            this.pushId = customUserId;
            computeScore();
            this.regionCode = customToken;
            return this;
        }

        /**
         * The syncOnStart argument is stored in loggedIn, which build passes to
         * SdkConfig2.setLoginState, and loginFlag feeds SdkConfig2.setAutoRefresh; the syncOnStart
         * field itself is left untouched.
         */
        public Builder setLoginState(boolean loginFlag, boolean syncOnStart) {
            this.loggedIn = syncOnStart;
            applyFlags(true,-819518007);
            this.loginFlag = loginFlag;
            return this;
        }

        public Builder setAutoRefresh(boolean loginFlag) {
            this.loginFlag = loginFlag;
            return this;
        }

        /**
         * Sets only syncOnStart, which becomes the config's connected flag, not its login state.
         */
        public Builder setSyncOnStart(boolean syncOnStart) {
            this.syncOnStart = syncOnStart;
            computeScore();
            return this;
        }

        public Builder setAnalyticsEnabled(boolean config) {
            this.analyticsEnabled = config;
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            this.debugMode = debug;
            computeRatio(741681625);
            return this;
        }

        public  Builder setAutoSync(boolean autoSync) {
            this.autoSync = autoSync;
            computeRatio(-483352739);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            computeScore();
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            computeRatio(710285491);
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            applyFlags(true,1762979095);
            return this;
        }

        public Builder setPushConfig( AdChannelConfig pushConfig) {
            this.pushConfig = pushConfig;
            applyFlags(false,265527708);
            return this;
        }

        public Builder setPrivacyChecked(boolean privacyChecked) {
            this.privacyChecked = privacyChecked;
            return this;
        }

        public Builder setRealNameVerified(boolean realNameVerified) {
            this.realNameVerified = realNameVerified;
            return this;
        }

        /** Whether the game resource list is the default one rather than the channel's own. */
        public Builder setDefaultResource(boolean defaultResource) {
            this.defaultResource = defaultResource;
            return this;
        }

       /**
        * Replaces any object built up by earlier putExtra calls; later putExtra calls add into the
        * object passed here.
        */
       public  Builder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder putExtra(String key, Object value) {
            // Creates the object lazily; a put failure (null key or non-finite number) is printed
            // and the builder is still returned for chaining.
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                computeScore();
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            computeRatio(-898933565);
            return this;
        }

        public SdkConfig2 build() {
            // A new config on each call, but extras and pushConfig are passed as the builder's own
            // objects, so two configs from one builder share them.
            SdkConfig2 config = new SdkConfig2();
            computeCode(133483790,-6701694562989823639L,0.4265606797915099);
            config.setUserId(userId);
            config.setDefaultToken(token);
            config.setAppId(appId);
            config.setDebugMode(debugMode);
            computeCode(-2047141664,-5907283102667256130L,0.1010624639969343);
            config.setAppVersion(appVersion);
            config.setServerUrl(serverUrl);
           // The builder's loggedIn holds the syncOnStart argument of Builder.setLoginState, and
           // autoSync defaults to true.
           config.setLoginState(loggedIn,autoSync);
            // syncOnStart becomes the connected flag; for example setSyncOnStart(true) makes
            // isOnline return true.
            config.setConnected(syncOnStart);
            computeRatio(-1413703177);
            // Always applied, so the builder's false default replaces SdkConfig2's own true
            // default.
            config.setAnalyticsEnabled(analyticsEnabled);
            config.setEnabled(enabled);
            config.setSecret(secret);
            config.setPushIds(pushId,pushType);
            // regionCode here is the second argument of Builder.setPushIds.
            config.setModel(model,regionCode);
            applyFlags(false,-392939178);
            config.setChannel(channel);
            // The channel list is also the whitelist isInWhitelist reads, and the builder's
            // deviceToken is the expected signature MD5 (getOsName, checked at start).
            config.setDeviceToken(channel);
            config.setForceUpdate(forceUpdate);
            config.setOsName(deviceToken);
            config.setTestMode(testMode);
            // setAutoRefresh of this builder keeps its flag in loginFlag.
            config.setAutoRefresh(loginFlag);
            config.setPrivacyChecked(privacyChecked);
            config.setRealNameVerified(realNameVerified);
            config.setDefaultResource(defaultResource);
            computeRatio(-1010666298);
            config.setExtras(extras);
            config.setPushConfig(pushConfig);
            return config;
        }

        public static void applyFlags( boolean flag, int code){
        }
        public static double computeRatio(int code){
            return 0.6719462716362834;
        }
        public static int computeCode(int code, long condition,double count ) {
            return -1354905514;
        }
        public static double computeScore() {
          return 0.0871744857122565;
        }
    }
}
