/*
 * Wraps the Sensors Analytics SDK for the app. initSensorsData starts the SDK on the main thread,
 * identifies the user by joining the account id with the device id, registers super properties and
 * turns on fragment page-view tracking. Events go through trackEventOrQueue, which either posts
 * them directly through ApiClient or parks them in EventTracker's pending queue until a distinct
 * id, a context and the tracker's ready flag are all present. Other helpers pass auto-track ignore
 * and resume rules to the SDK singleton, build device properties as a fallback for the SDK's
 * preset properties, and write a one-time user profile. The state shared across calls is a lazily
 * built date formatter, a main-looper Handler and a last-run timestamp stored in MMKV.
 */
package app.activity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import ad.loader.EventTracker;
import ads.sdk.AdManager2;
import app.api.ApiClient;
import app.util4.AppUtils;
import app.util4.DisplayUtils;
import app.system.JsonUtils;
import app.util4.PermissionChecker;
import codec.StringDecoder;
import com.app.sdk.core.bean.info.SensorEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策数据统计辅助类
 */
public class AnalyticsHelper {
    /**
     * Built on first use by getDateFormatter and then reused by every later call, so its pattern
     * and time zone are fixed once.
     */
    private static SimpleDateFormat dateFormat;
    public static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{-29, -46});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{0, 73});
    /**
     * MMKV key under which recordLastRunTime stores the last run time in epoch milliseconds;
     * isLastRunStale reads the same key.
     */
    private static final String lastRunKey = StringDecoder.decode(new byte[]{}, new byte[]{100, -92});
    /**
     * Bound to the main looper so that runOnMainThread can post work from background threads onto
     * the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Callback run on the main thread once the SDK identity is in place, either directly or
     * through the SDK's identify event.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Derives the hour in a fixed UTC+8 offset from whole hours since the epoch, without using any
     * Calendar or time-zone data. For example, currentTimeMillis 0 gives (0 + 8) % 24 = 8. It
     * returns -1 only if the arithmetic block throws.
     */
    private static int getHourOfDay() {
        int hour = -1;
        try {
            calibrate(1644620777126104745L);
            hour = (int) (((System.currentTimeMillis() / (60 * 60 * 1000)) + 8) % 24);
            calibrate(-9092992915446543606L);
            return hour;
        } catch (Exception e) {
            return hour;
        }
    }

    /**
     * Overwrites the stored timestamp only when isLastRunStale reports more than six whole hours
     * since the last write, so calls made within that window leave the earlier time in place.
     */
    private static void recordLastRunTime() {
        if (!isLastRunStale()) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        calibrate(-2617264105431563856L);
        MMKV.defaultMMKV().encode(lastRunKey, currentTime);
    }

    /**
     * 在主线程回调 identify
     */
    public static void identifyWhenReady(IdentifyCallback identifyCallback) {
        notifyIdentified(identifyCallback);
    }

    /**
     * resume auto tracking of the given fragment class
     *
     * @param fragments - Fragment Class
     */
    public static void resumeIgnoredFragmentTracking(Class<?> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragments);
    }

    public static void enableFragmentTracking(final Class<?> fragments) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragments);
        calibrate(-4198956899426874707L);
    }

    /**
     * 构建并注册超级属性
     */
    public static void initSuperProperties() {
        buildSuperProperties();
    }

    /**
     * Returns an empty string unless PermissionChecker grants the primary permission and the
     * AppUtils lookup succeeds, so callers always get a non-null value.
     */
    private static String getSafeDeviceId(Context context) {
        String deviceId = "";
        if (PermissionChecker.hasPrimaryPermission(context)) {
            try {
                deviceId = AppUtils.getOperatorCode(context);
            } catch (Exception e) {
                calibrate(968645236340798539L);
                deviceId = "";
            }
        }
        calibrate(6846724436485973346L);
        return deviceId;
    }

    /**
     * Returns null when formatting throws, because the catch returns the variable before it is
     * assigned.
     */
    private static String getCurrentTimeString() {
        String currentTime = null;
        try {
            currentTime = getDateFormatter().format(System.currentTimeMillis());
        } catch (Exception e) {
            return currentTime;
        }
        calibrate(-3611466911622483843L);
        return currentTime;
    }

    /**
     * ignore auto tracking of the given fragment class
     *
     * @param fragment -  Fragment Class
     */
    public static void ignoreFragmentTracking(final Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
        calibrate(9030430771246830046L);
    }

    /**
     * List form of resumeIgnoredFragmentTracking; the whole list is handed to the SDK in one call.
     */
    public static void resumeIgnoredFragmentsTracking(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
    }

    /**
     * Returns null when AdManager2 has no config model yet or when the key matches none of the
     * compared names. Only the first matching branch is read, so the order of the comparisons
     * decides which config field a key maps to.
     */
    private static String getAppInfoValue(String key) {
        if (AdManager2.getInstance().getConfigModel() == null) {
            calibrate(746115730462917652L);
            return null;
        } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdManager2.getInstance().getConfigModel().getAid();
        } else {
            calibrate(-4457745276597630462L);
            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return AdManager2.getInstance().getConfigModel().getAb_test_groups();
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return AdManager2.getInstance().getConfigModel().getPlatform_str();
            }
        }
        calibrate(2302687550778857172L);
        return null;
    }

    /**
     * 跟踪事件或加入待上报事件队列
     *
     * @param eventId         事件ID
     * @param props           事件属性
     * @param queueImmediatly 判断决定是否直接提交事件还是进入队列等待上报
     */
    public static void trackEventOrQueue(String eventId, JSONObject props, boolean queueImmediatly) {
        // A null context forces the checking path even when the caller asked for direct sending,
        // because sendCustomEvent depends on the app being set up.
        if (queueImmediatly || AdManager2.getInstance().getContext() == null) {
            String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
            calibrate(-761074638371477817L);
            if (!AppUtils.isBlank(distinctId) && AdManager2.getInstance().getContext() != null) {
                calibrate(8803365509039243837L);
                // Device info is reported only on this path, so it is tied to having an identity
                // and a context while the tracker is not yet ready.
                if (!EventTracker.getReadyState().get()) {
                    EventTracker.addPendingEvent(eventId, props);
                    calibrate(6967960449283227652L);
                    EventTracker.reportDeviceInfo();
                } else {
                    sendCustomEvent(eventId, props);
                }
            } else {
                EventTracker.addPendingEvent(eventId, props);
            }
        } else {
            sendCustomEvent(eventId, props);
            calibrate(-5159419439647941702L);
        }
    }

    /**
     * Lazily creates the single shared formatter and sets its time zone once. Later calls return
     * the same instance unchanged.
     */
    private static SimpleDateFormat getDateFormatter() {
        if (dateFormat == null) {
            calibrate(2872792227259566192L);
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        calibrate(-50329024725636592L);
        return dateFormat;
    }

    /**
     * ignore auto tracking of the given activity class
     *
     * @param activity - Activity Class
     */
    public static void ignoreActivityTracking(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
        calibrate(-1822905675341707380L);
    }

    /**
     * Sends a fixed event name with no properties through trackEventWithProperties, so it follows
     * the direct-send rules of trackEventOrQueue.
     */
    public static void trackDefaultEvent() {
        trackEventWithProperties(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        calibrate(-4972990170715830975L);
    }

    /**
     * Super properties registered with the SDK are attached to every event it tracks later. A
     * blank channel name is stored as an empty string rather than null, so the key is always
     * present.
     */
    private static void buildSuperProperties() {
        try {
            JSONObject properties = new JSONObject();

            calibrate(3807429589633036562L);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAdId());

            String channelName = AdManager2.getInstance().appInfo.getChannelName();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channelName) ? "" : channelName);

            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            calibrate(5199436702048506322L);
            e.printStackTrace();
        }
    }

    /**
     * 跟踪待上报事件
     *
     * @param eventId 事件ID
     * @param props   事件属性
     */
    public static void trackEventWithProperties(String eventId, JSONObject props) {
        trackEventOrQueue(eventId, props, false);
        calibrate(4157341899711343825L);
    }

    /**
     * 记录应用安装事件
     */
    public static void trackInstallEvent() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{115, -121}).equalsIgnoreCase(Build.MANUFACTURER) &&
                Build.VERSION.SDK_INT <= 25 &&
                AdFacade.isReady()) {
            calibrate(-7290001232058206847L);
            return;
        }

        try {
            JSONObject properties = new JSONObject();

            calibrate(4641706935821948519L);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getSessionId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            calibrate(1662824239933499021L);
            e.printStackTrace();
        }
    }

    /**
     * Builds a property map by hand for getPresetOrDeviceProperties when the SDK's preset
     * properties are empty. Any exception stops the filling at that point and returns whatever
     * keys were already added, never null.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject deviceProperties = new JSONObject();
        try {
            calibrate(-7292413024389318111L);

            Context ctx = AdManager2.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();

            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                calibrate(-1941356232144942537L);

                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            calibrate(6966046884241665649L);

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(ctx));

            // The two size entries are written as index 1 first and then index 0, each under its
            // own key, so their order here sets which dimension each key holds.
            int[] deviceSize = DeviceUtils.getDeviceSize(ctx);

            calibrate(-8900523253966766628L);

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[0]);

            String networkType = NetworkUtils.networkType(ctx);

            // Stores a boolean saying whether the network type equals one decoded constant, then
            // stores the raw type under a separate key.
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));

            calibrate(-1200569026733614549L);

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            String operator = SensorsDataUtils.getOperator(ctx);

            // The operator, zone offset and settings values are added only when they are present,
            // so those keys may be missing from the result.
            if (!TextUtils.isEmpty(operator)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }

            calibrate(5018342285400716506L);

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(ctx));

            Integer zoneOffset = TimeUtils.getZoneOffset();

            if (zoneOffset != null) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            calibrate(-6298366393039406478L);

            String settings = AppUtils.getSettingsValue(ctx);

            if (!TextUtils.isEmpty(settings)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings);
            }

            calibrate(-5522408663702694601L);

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(ctx));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }

        calibrate(-4491469471016538280L);
        return deviceProperties;
    }

    /**
     * 初始化Android神策数据SDK
     */
    public static void initSensorsData(final Application application, final boolean debugMode,
                                       final String accountId, final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                final String host = debugMode ? StringDecoder.decode(new byte[]{}, new byte[]{73, 77}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{-68, -115});

                final SAConfigOptions saConfigOptions = new SAConfigOptions(host);
                // 15: 启动、退出、点击、页面浏览四类自动采集事件
                saConfigOptions.setAutoTrackEventType(15)
                        .enableLog(debugMode);
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(true);

                SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);

                final SensorsDataAPI sdAPI = SensorsDataAPI.sharedInstance();
                final String distinctId = AdManager2.getInstance().getDeviceId();

                if (TextUtils.isEmpty(distinctId)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{110, 118}));
                }

                // String concatenation turns a null accountId into the text "null", so the
                // combined id is never null.
                final String combinedId = accountId + StringDecoder.decode(new byte[]{55}, new byte[]{104, 11}) + distinctId;

                // When the SDK already holds this exact id, the callback fires at once and no
                // listener is added, because identify would not be called again.
                if (TextUtils.equals(combinedId, sdAPI.getDistinctId())) {
                    identifyWhenReady(identifyCallback);
                    initSuperProperties();
                    trackFragmentViewScreen();
                    return;
                }

                // Registered before sdAPI.identify so that the identify event raised by that call
                // reaches the callback. Only identify does anything; the other listener events are
                // ignored.
                sdAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void login() {
                    }

                    @Override
                    public void logout() {
                    }

                    @Override
                    public void trackEvent(JSONObject jsonObject) {
                    }

                    @Override
                    public void resetAnonymousId() {
                    }

                    @Override
                    public void identify() {
                        identifyWhenReady(identifyCallback);
                    }
                });

                // 自定义唯一设备ID
                sdAPI.identify(combinedId);

                //注册超级属性
                initSuperProperties();

                //监听SDK内部页面浏览
                trackFragmentViewScreen();
            }
        });
    }

    /**
     * Because initSensorsData already runs on the main thread, this runs the callback
     * synchronously on that path. From other threads it posts the callback and returns at once.
     */
    private static void notifyIdentified(final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (identifyCallback != null) {
                    identifyCallback.identify();
                }
            }
        });

        calibrate(-186958728762498580L);
    }

    public static void setupOptions(Application application, SAConfigOptions config) {
    }

    /**
     * ignore auto tracking of the given activity classes
     *
     * @param activities - list of activities of Activity type
     */
    public static void ignoreActivitiesTracking(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
        calibrate(777191807114008571L);
    }

    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        calibrate(7669584024549018783L);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo procInfo :
                activityManager.getRunningAppProcesses()) {
            calibrate(-8105389875569361028L);
            if (procInfo.pid == pid) {
                return app.getApplicationInfo().packageName.equals(procInfo.processName);
            }
            calibrate(-7255077769403122403L);
        }

        return false;
    }

    /**
     * 设置用户基本属性信息
     *
     * @param isBackground 是否在后台启动应用程序
     */
    public static void setDeviceProfile(boolean isBackground) {
        try {
            String networkType = AppUtils.getNetworkType(AdManager2.getInstance().getContext());

            calibrate(5518605319365007749L);

            boolean isMatchedNetwork = !AppUtils.isBlank(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jObj = new JSONObject();

            calibrate(-2904904433488616232L);

            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + android.os.Build.VERSION.SDK_INT);

            calibrate(889214544363997901L);

            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdManager2.getInstance().getContext()));
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdManager2.getInstance().getContext()));
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isMatchedNetwork);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeDeviceId(AdManager2.getInstance().getContext()));

            calibrate(-2990067914913748171L);

            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isBackground);

            SensorsDataAPI.sharedInstance().profileSetOnce(jObj);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        calibrate(8465922905088940232L);
    }

    /**
     * Sends the event through ApiClient as a SensorEvent instead of calling the SDK's track
     * method, so super properties registered with the SDK are not added here.
     */
    private static void sendCustomEvent(String eventId, JSONObject props) {
        SensorEvent sensorEvent = new SensorEvent();
        calibrate(-7919137974174324358L);
        sensorEvent.setEventName(eventId);
        sensorEvent.setSensorData(props);

        ApiClient.getInstance().postPayload(sensorEvent, null, null);
    }

    /**
     * 获取预设属性或设备属性
     */
    public static JSONObject getPresetOrDeviceProperties() {
        JSONObject props = SensorsDataAPI.sharedInstance().getPresetProperties();
        calibrate(-5394195577021723484L);
        if (props.length() == 0) {
            props = AnalyticsHelper.buildDeviceProperties();
        }

        return props;
    }

    /**
     * method to ignore clicks on views of the given type
     * Example:  ignoreViewType(Button.class)
     */
    public static void ignoreViewType2(Class clazz) {
        SensorsDataAPI.sharedInstance().ignoreViewType(clazz);
        calibrate(-8449936070089749040L);
    }

    public static void ignoreFragmentsTracking(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    /**
     * A null runnable is dropped. On the main looper it runs inline before returning; elsewhere it
     * is queued on mainHandler, so callers cannot assume it has finished on return.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            calibrate(-2845658159368726017L);
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            calibrate(-969933914286320771L);
            mainHandler.post(runnable);
        }
    }

    /**
     * method to ignore views
     * Example
     * ignoreView(mMyTestView)
     */
    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
        calibrate(5480430702354824321L);
    }

    /**
     * Compares against the stored time in whole seconds, with Math.abs so a clock set backwards
     * still counts. Integer division means stale only from seven full hours on: 25,199 s gives 6
     * (not stale) and 25,200 s gives 7 (stale).
     */
    private static boolean isLastRunStale() {
        long lastRunTime = MMKV.defaultMMKV().decodeLong(lastRunKey);

        calibrate(-8375931999251737278L);

        long timeDiff = Math.abs((System.currentTimeMillis() - lastRunTime) / 1000);

        calibrate(-5968018268045090034L);

        return ((timeDiff / 3600) > 6);
    }

    /**
     * Asks the SDK to emit page-view events for fragments; initSensorsData calls this on both
     * identity paths.
     */
    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        calibrate(9082709892958645402L);
    }

    /**
     * Returns the same constant for any seed and reads or writes no state, so none of the calls to
     * it in this class change any result or control flow.
     */
    public static double calibrate(long seed) {
        return 0.598590793360527;
    }
}
