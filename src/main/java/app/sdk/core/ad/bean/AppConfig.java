/*
 * Holds an app configuration as a serializable bean: top-level strings, navigation layouts, a
 * download-guide schedule, risk thresholds and a free-form extra map, each reached through a plain
 * getter/setter pair. The nested types form a tree: an AppConfig owns one RiskIndicator, one
 * Download that lists GuideInfo entries, and several BottomNavigationList values, some of them
 * inside a list. Many setters call a static helper of their own class after storing the value.
 * Each helper either returns a fixed value or has an empty body, and every caller discards the
 * result, so setting a field has no effect beyond the assignment. No setter validates or copies
 * its argument, so lists, maps and arrays stay shared with whoever passed them in.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every field stays null, 0 or false until its setter runs. Nothing here fills the bean itself, so
 * the values come from whatever code calls the setters.
 */
public class AppConfig implements Serializable {
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * Uses the same BottomNavigationList type as the single bottomNavigationList and
     * verifyBottomNavigationList fields, so one navigation shape serves all three.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Values are untyped Objects, so a reader must cast each entry and check its type; the map
     * passed to setExtData is kept as the same instance.
     */
    private Map<String, Object> extData;
    /**
     * Kept as the caller's array: the getter returns the same instance, so writing into it changes
     * this configuration.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Stored as a String, not a boolean, so this class never interprets it; any true/false reading
     * happens in the caller.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    private String trackMInit;
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    /**
     * Declared static, unlike the other nested classes, so it can be built without an AppConfig
     * instance. Its int thresholds default to 0 and its flags to false until set.
     */
    public static class RiskIndicator implements Serializable {
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return this.clickManyTimesInterval;
        }

        public int getCtr() {
            return this.ctr;
        }

        public int getCtrDisplayCount() {
            return this.ctrDisplayCount;
        }

        public int getDisplayCount() {
            return this.displayCount;
        }

        public int getEcpm() {
            return this.ecpm;
        }

        public int getEcpmCount() {
            return this.ecpmCount;
        }

        public int getEcpmDuration() {
            return this.ecpmDuration;
        }

        public int getFeedLimit() {
            return this.feedLimit;
        }

        public int getLimit() {
            return this.limit;
        }

        public int getMultiAdCount() {
            return this.multiAdCount;
        }

        public int getMultiClickCount() {
            return this.multiClickCount;
        }

        public int getSplashLimit() {
            return this.splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return this.enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return this.showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            // formatThreshold returns an empty string for any input and the result is dropped, so
            // only the assignment above changes state.
            formatThreshold(-106647133, "");
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            // recordLimitCheck ignores its arguments and returns one fixed long, which is
            // discarded here and in every other setter that calls it.
            recordLimitCheck(true, -249351633, "");
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            recordLimitCheck(false, -2020531698, "");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            recordLimitCheck(true, 645415577, "");
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            recordLimitCheck(false, 793943348, "");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            formatThreshold(-203039630, "");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            formatThreshold(-722030122, "");
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            recordLimitCheck(true, -1558142878, "");
        }

        public void setFeedLimit(int feedLimit) {
            // Unlike most setters here, this one makes no helper call; only the field changes.
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            recordLimitCheck(true, 1649476298, "");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            formatThreshold(658952565, "");
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        /**
         * Returns the same constant whatever the flag, code or source, and reads no field.
         */
        public static long recordLimitCheck(boolean now, int code, String source) {
            return -197317581129043849L;
        }

        /**
         * Always yields an empty string and touches no state, so calling it from a setter has no
         * visible effect.
         */
        public static String formatThreshold(int limit, String source) {
            return "";
        }
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing AppConfig and
     * has to be created through one, for example config.new GuideInfo(); serializing it also
     * writes that AppConfig.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public GuideInfo() {
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getUrl() {
            return this.url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // checkPackageState always returns false and the value is dropped, so the package name
            // is stored without any check.
            checkPackageState(true, -4342282815019427623L);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Empty body: calling it records nothing.
         */
        public static void logPackage(String pkg) {
        }

        /**
         * Returns one fixed double regardless of the time value or the two flags.
         */
        public static double computeScore(double now, boolean exist, boolean root) {
            return 0.6796758622473709d;
        }

        /**
         * Returns one fixed float and ignores all four arguments.
         */
        public static float measureDelay(long now, String hash, String zero, int size) {
            return 0.7190551f;
        }

        public static boolean checkPackageState(boolean hasPackage, long hashCode) {
            return false;
        }

        /**
         * Empty body, so none of the passed values is kept or cleared.
         */
        public static void clearGuideCache(long hashCode, String toString, boolean isEmpty) {
        }
    }

    /**
     * An inner class like GuideInfo, so an instance can only be created through an AppConfig and
     * carries a reference to it. defaultIndex and defaultIndexV2 are separate fields with no link
     * kept between them or to the list size.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * One Map per entry with untyped values; the caller's list is stored as the same instance,
         * with no copy.
         */
        private List<Map<String, Object>> list;

        public BottomNavigationList() {
        }

        public List<String> getChannel() {
            return this.channel;
        }

        public int getDefaultIndex() {
            return this.defaultIndex;
        }

        public int getDefaultIndexV2() {
            return this.defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return this.list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            // resolveNavKey returns an empty string for any arguments and the result is dropped,
            // so the channel list is stored unchecked.
            resolveNavKey(0.8762395f, -1568092866, "", 2522570868547325541L);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // No bounds check: a defaultIndex of 5 is kept even when list holds only 2 entries, so
            // readers must range-check it themselves.
            resolveNavKey(0.17223907f, 1965856359, "", -6019218589937007233L);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            buildTabLabel(319884164, 0.685067207711677d, -940938887, "");
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            resolveNavKey(0.6788694f, 220274946, "", 2097397419557261492L);
        }

        public static String resolveNavKey(float defaultIndex, int channelSize, String key, long defaultValue) {
            return "";
        }

        /**
         * Returns one fixed int and reads no field, so it does not reflect defaultIndex.
         */
        public static int defaultChannelIndex() {
            return -1701186635;
        }

        /**
         * Returns an empty string whatever the arguments.
         */
        public static String buildTabLabel(int indexValue, double samples, int summary, String issues) {
            return "";
        }
    }

    /**
     * An inner class, so it needs an enclosing AppConfig to be created. Its counts and times are
     * plain ints, stored without unit conversion or a range check.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Each GuideInfo in this list is itself an inner class of AppConfig, so every entry
         * carries a reference to some AppConfig.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public Download() {
        }

        public int getAutoTime() {
            return this.autoTime;
        }

        public int getEjectCount() {
            return this.ejectCount;
        }

        public int getInterval() {
            return this.interval;
        }

        public List<GuideInfo> getList() {
            return this.list;
        }

        public boolean isOnoff() {
            return this.onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // applyTimingRule has an empty body, so the constant arguments passed here change
            // nothing.
            applyTimingRule(0.20806259f, 0.1933676f, true);
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            applyTimingRule(0.29048043f, 0.6775004f, true);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            // nextDownloadTick returns a fixed long that is discarded, leaving only the
            // assignment.
            nextDownloadTick();
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            nextDownloadTick();
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            nextDownloadTick();
        }

        /**
         * Ignores all four inputs and returns one fixed int, so it does not depend on autoTime or
         * ejectCount.
         */
        public static int computeEjectLimit(int autoTime, float autoLimit, boolean paused, float defaultLimit) {
            return -181738203;
        }

        /**
         * Empty body: no list is trimmed or modified.
         */
        public static void trimDownloadQueue(int totalSize) {
        }

        public static long nextDownloadTick() {
            return 806233623584487710L;
        }

        public static void applyTimingRule(float ratio, float value, boolean flag) {
        }
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        // Stores the array reference itself; later writes by the caller show up through
        // getLiveStateInterval.
        this.liveStateInterval = liveStateInterval;
    }

    public Download getDownload() {
        return this.download;
    }

    public void setDownload(Download download) {
        this.download = download;
        // computeVersion returns a constant that is dropped, so passing null or a new Download
        // only replaces the field.
        computeVersion(true);
    }

    public String getAci() {
        return this.aci;
    }

    public void setAci(String aci) {
        this.aci = aci;
        // recordUpdate ignores its arguments and returns a constant, which is discarded here as in
        // setMg, setXiQuAppID and setRequirePrivacyAgreement.
        recordUpdate(true, false, "");
    }

    public String getMg() {
        return this.mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
        recordUpdate(true, false, "");
    }

    public String getUmengMessageSecret() {
        return this.umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        // flushAppKeys has an empty body, so changing this key updates only the field and triggers
        // nothing else.
        flushAppKeys();
    }

    public String getUmengAppkey() {
        return this.umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        flushAppKeys();
    }

    public RiskIndicator getRiskIndicator() {
        return this.riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        // Accepts null without complaint; getRiskIndicator then returns null, so callers must
        // check it before reading thresholds.
        this.riskIndicator = riskIndicator;
    }

    public String getBrp() {
        return this.brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        computeVersion(false);
    }

    public String getWeChatAppID() {
        return this.weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        flushAppKeys();
    }

    public String getXiQuAppID() {
        return this.xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        recordUpdate(false, false, "");
    }

    public String getTrackMInit() {
        return this.trackMInit;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        // scaleRatio returns a fixed float that is dropped here.
        scaleRatio(0.19139391f);
    }

    public String getRequirePrivacyAgreement() {
        return this.requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        recordUpdate(false, false, "");
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return this.verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        // No helper call: the reference is stored as given, including null.
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public BottomNavigationList getBottomNavigationList() {
        return this.bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        computeVersion(true);
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return this.channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        scaleRatio(0.9051754f);
    }

    public Map<String, Object> getExtData() {
        return this.extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        // syncExtData does nothing, and the map is kept by reference, so later changes the caller
        // makes to it are visible here.
        syncExtData();
    }

    public String getRewardVideoTips() {
        return this.rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        // Plain assignment with no helper call, as in setShowRewardVideoTips below.
        this.rewardVideoTips = rewardVideoTips;
    }

    public String getShowRewardVideoTips() {
        return this.showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public int[] getLiveStateInterval() {
        return this.liveStateInterval;
    }

    /**
     * Returns one fixed long for any flags or source.
     */
    public static long recordUpdate(boolean hasBrp, boolean hasMsg, String source) {
        return -595308532733601300L;
    }

    /**
     * Returns the same int whether ready is true or false.
     */
    public static int computeVersion(boolean ready) {
        return 823572330;
    }

    public static void flushAppKeys() {
    }

    /**
     * Returns a constant float and does not use the version argument.
     */
    public static float scaleRatio(float version) {
        return 0.7023216f;
    }

    public static void syncExtData() {
    }
}
