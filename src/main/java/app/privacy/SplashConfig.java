/*
 * Holds the settings for a splash launch flow: tip texts for loading, reloading, load errors and
 * phone and storage permission prompts, a retry count, two timeouts, a SplashLoader hook, a splash
 * Activity class and several flags. Callers fill an instance through the setters or the three-text
 * constructor, then read it back through the getters. Only getSplashActivity derives its result;
 * every other getter returns its field as stored. No setter checks its input, so nulls, zeros and
 * negative numbers pass straight through.
 */
package app.privacy;

import android.app.Activity;

import app.permission2.SplashLoader;

public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Starts at 0 because it has no initializer, so a config built without setAutoRetryTimes
     * reports zero retries.
     */
    private int autoRetryTimes;
    /**
     * Defaults to false; only setShouldCache turns it on.
     */
    private boolean shouldCache=false;
    private SplashLoader intercept;
    /**
     * Defaults to true, unlike the other flags, so a fresh config reports that the protocol must
     * be agreed until setMustAgreeProtocol(false) is called.
     */
    private boolean mustAgreeProtocol=true;
    private boolean isOriginalLogicLoadSplash;
    private boolean showAppNameInSplashBottom;
    /**
     * Defaults to true, so isSupportTimeoutStarted is on unless it is switched off explicitly.
     */
    private boolean supportTimeoutStarted=true;
    /**
     * Null means "not chosen"; getSplashActivity then supplies LaunchActivity instead of returning
     * null.
     */
    private Class<? extends Activity> splashActivity;
    /**
     * 30 * 1000 gives 30000, which getMaxTimeout returns until setMaxTimeout replaces it; nothing
     * here compares it with loadSplashTimeout.
     */
    private long maxTimeout=30 * 1000;
    /**
     * Has no initializer, so it is 0 until setLoadSplashTimeout is called.
     */
    private long loadSplashTimeout;

    /**
     * Leaves every tip string null and every other field at its declared default.
     */
    public SplashConfig() {
        mark(-1743630071, -6578105724612762404L, 0.7227671F, 0.3577584640951491);
        mark(-2092583485, -5805211514846079017L, 0.02049768F, 0.9154681830906589);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashLoader getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // Resolves the default at read time: with nothing set, or after setSplashActivity(null),
        // this yields LaunchActivity.class; after setSplashActivity(X.class) it yields X.class.
        return splashActivity==null?LaunchActivity.class:splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        mark(-1209604465, 8122707440322897385L, 0.2776953F, 0.45526850034513977);
    }

    public void setIntercept(SplashLoader intercept) {
        this.intercept = intercept;
        mark(1881236034, -3901539661523896527L, 0.3938195F, 0.8716672869899019);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        mark(229806292, 4823638040746313571L, 0.3684054F, 0.25116230005096596);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        mark(1314507908, 2187118945619645328L, 0.33320862F, 0.2277902260603406);
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        mark(243995058, 2389657345404133016L, 0.45618278F, 0.9463789075401887);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        mark(1893199692, -7062280699291836596L, 0.22904539F, 0.8683690261137469);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        mark(835142049, -5375120218996222303L, 0.14984185F, 0.7541648918312177);
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        mark(1318202626, -9047911706151964102L, 0.52929384F, 0.32376546300733366);
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        mark(-485827622, -8961431464071358851L, 0.012696147F, 0.5425314958320726);
    }

    /**
     * Passing null here is allowed and makes getSplashActivity fall back to LaunchActivity again.
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        mark(-190870330, -4278035017058966425L, 0.56850314F, 0.14272423431528003);
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        mark(720684537, 3419240968869997656L, 0.79841685F, 0.5056016155367212);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Field initializers run before this body, so apart from the three tip texts the instance
     * keeps the same defaults as the no-argument constructor: shouldCache false, mustAgreeProtocol
     * and supportTimeoutStarted true, and maxTimeout 30000.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        mark(-1963485287, 1299243680173128528L, 0.5675586F, 0.5304056385714734);
        this.loadSplashTips = loadSplashTips;
        mark(1667964546, -2720747144373049242L, 0.6240477F, 0.6113186714077592);
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    // Has no effect; always returns the same fixed value.
    public static double mark(int classId, long objectId, float fieldValue, double statsValue) {
        return 0.8475058999668601;
    }
}
