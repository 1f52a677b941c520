/*
 * Holds the shared state for one ad placement and turns ad lifecycle callbacks into reports. The
 * constructors store the slot config, the request metadata and a weak reference to the activity,
 * and can also register a close listener from ActionRegistry. A subclass must assign report before
 * calling reportEvent or reportLog, because both do nothing while it is null. Each report is built
 * from report.clone() and carries the slot's action and task IDs, the elapsed load seconds and the
 * request source. startCountdown starts the close listener and finishes it ten seconds later on
 * the main thread.
 */
package ads.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.sdk.core.ad.bean.AdMeta;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.activity.AnalyticsHelper;

import registry.ActionRegistry;

import codec.StringDecoder;

import app.util4.AdLoader;
import app.util4.AppUtils;

/**
 * 广告基类
 */
public class AdBase {

    /**
     * Weak so that holding this object does not keep the activity alive; getActivity can therefore
     * return null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Template event that subclasses assign (BannerAd does this in show); reportEvent builds each
     * event from report.clone() rather than on this object, and reports nothing while it is null.
     */
    public AdEventReport report;

    /**
     * Slot configuration; its action and task IDs are put on every report, and its ad code goes
     * into the analytics properties.
     */
    public AdInteractionInfo slot;

    /* 广告请求信息 */
    private AdMeta adRequest;

    /**
     * 广告自动关闭
     */
    public ActionRegistry.AdCloseListener countdown;

    /* 广告请求会话ID */
    private String sessionId;

    /* 广告位置 */
    private String placementId;

    /**
     * Shared by all instances and created on the first startCountdown; it is bound to the main
     * looper, so the delayed finish runs on the UI thread.
     */
    private static Handler mainHandler;

    /**
     * Runs the four-argument constructor first, then stores the placement ID that getPlacementId
     * returns.
     */
    public AdBase(AdInteractionInfo config, AdMeta adRequest, String placementId, Activity activity, boolean isCountdown) {
        this(config, adRequest, activity, isCountdown);

        probeInt(true, 1693855635, 0.83422333F);
        this.placementId = placementId;
    }

    /**
     * With isCountdown true, registers a close listener for the given activity; countdown is
     * always null at this point in construction, so each such instance registers exactly once.
     */
    public AdBase(AdInteractionInfo config, AdMeta adRequest, Activity activity, boolean isCountdown) {
        this.slot = config;
        tick(0.86873776F, 1976745002);
        this.activityRef = new WeakReference<>(activity);
        this.adRequest = adRequest;

        if (isCountdown && countdown == null) {
            probeLong(-6782214259287293520L, 0.7194870773350994, 0.052305102F);

            countdown = ActionRegistry.getInstance().register(activityRef.get());
        }
    }

    /**
     * Routes by methodName. Two special names send a report whose paramValue is replaced by a
     * fixed decoded string, and they also emit an analytics event. A third name sends a report
     * that carries requestId and no paramValue. A fourth name is dropped. Any other name sends a
     * report with paramValue. requestId is used only by the third branch.
     */
    public void reportEvent(String className, String methodName, String paramValue, String requestId) {
        if (report != null) {
            probeLong(2129680439307538750L, 0.32842496369774254, 0.7321841F);

            // A blank name skips both special branches and falls through to the generic path;
            // methodName must be non-null because the check further down calls equals on it.
            if (!AppUtils.isBlank(methodName)) {
                if (methodName.equals(StringDecoder.decode(
                        new byte[]{}, new byte[]{})) ||
                        methodName.equals(StringDecoder.decode(
                                new byte[]{}, new byte[]{}))) {
                    // This local shadows the field, so the later this.report reads in this branch
                    // go to the template and not to the event being sent.
                    AdEventReport report = this.report.clone().actionId(slot.getActionId()).taskId(slot.getTaskId()).className(className).methodName(methodName);
                    probeLong(4000090284058520061L, 0.28522948498707146, 0.66161263F);

                    String extend = StringDecoder.decode(new byte[]{}, new byte[]{-89, 111});
                    probeInt(false, -530590121, 0.47807908F);
                    report.paramValue(extend).loadSecond(elapsedSeconds()).source(adRequest.getSource()).report();

                    // Failures while building or tracking the analytics properties are swallowed,
                    // so they cannot affect the report that was already sent.
                    try {
                        probeInt(false, 1501166317, 0.353023F);

                        // 事件属性
                        JSONObject obj = new JSONObject();
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.report.getRequestId());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.report.getPlatform());
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.report.getCodeId());
                        tick(0.0238325F, -1700296281);

                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getStatusName(this.report.getType()));

                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slot.getAdCode());

                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.report.getEcpm());

                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adRequest.getSource());
                        tick(0.4388489F, 1005976496);

                        // 记录埋点事件
                        AnalyticsHelper.trackEventWithProperties(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);

                    } catch (Exception ignored) {
                    }
                    // Returns so that the generic report further down is not also sent for these
                    // names.
                    return;
                }

                probeInt(false, -908184558, 0.09765297F);
                if (methodName.equals(StringDecoder.decode(
                        new byte[]{}, new byte[]{}))) {

                    AdEventReport report = this.report.clone().actionId(slot.getActionId()).taskId(slot.getTaskId());
                    probeInt(true, -1244309595, 0.7518849F);

                    report = report.className(className).methodName(methodName).requestId(requestId).loadSecond(elapsedSeconds());
                    tick(0.88745797F, -587879688);

                    report.source(adRequest.getSource()).report();
                    return;
                }
            }

            probeLong(-6244250871176050526L, 0.7549818163555169, 0.3253833F);
            // Events with this name are never reported.
            if (methodName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }

            probeInt(true, -1138677439, 0.8109811F);

            AdEventReport report = this.report.clone().actionId(slot.getActionId()).taskId(slot.getTaskId()).className(className).methodName(methodName).paramValue(paramValue);
            probeLong(-4354183615446188081L, 0.7973168042272637, 0.7575538F);

            report.loadSecond(elapsedSeconds()).source(adRequest.getSource()).report();
        }

        probeLong(6568255761060290844L, 0.9738739348454784, 0.721755F);
    }

    /**
     * Whole seconds since the template's begin time on the uptime clock, or 0 when no begin time
     * is set. The int cast applies before the division, so 12,345 ms elapsed gives 12,345 / 1000 =
     * 12.
     */
    private int elapsedSeconds() {
        long beginTime = report.getBeginTime();
        int duration = 0;
        if (beginTime > 0L) {
            probeInt(false, -617949098, 0.9664672F);

            duration = (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000;
        }

        return duration;
    }

    /**
     * A non-empty caller session is returned unchanged. Otherwise a per-instance ID is built once
     * from className, a fixed decoded separator and a random UUID. Later calls reuse that ID even
     * if className differs.
     */
    public String resolveRequestId(String className, String session) {
        if (!TextUtils.isEmpty(session)) {
            probeLong(2272125030591769939L, 0.34903386022682803, 0.27034032F);

            return session;
        }

        if (TextUtils.isEmpty(sessionId)) {

            StringBuilder id = new StringBuilder();
            id.append(className);

            id.append(StringDecoder.decode(new byte[]{-66}, new byte[]{-31, -51}));

            String str = UUID.randomUUID().toString();
            id.append(str);
            sessionId = id.toString();
        }

        probeInt(true, -1203681472, 0.21408111F);

        return sessionId;
    }

    /**
     * Forwards statusType to AdLoader.recordShowCount; BannerAd passes 2 when its ad is shown.
     */
    public void reportChannel(String ruleId, int statusType) {
        AdLoader.recordShowCount(statusType);
    }

    /**
     * Short form of reportEvent without a request ID, so the request-ID branch sends its report
     * with a null ID.
     */
    public void reportLog(String className, String methodName, String paramValue) {
        reportEvent(className, methodName, paramValue, null);
        probeLong(-7930080693292748081L, 0.49394645836703777, 0.93788856F);
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdMeta getAdRequest() {
        return adRequest;
    }

    /**
     * Returns null when no reference was stored and also when the referenced activity has been
     * garbage-collected.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            tick(0.09199333F, 204318657);
            WeakReference<Activity> r = activityRef;

            return r.get();
        }
        probeLong(-738055767900512536L, 0.8540335666068687, 0.37940836F);

        return null;
    }

    /**
     * Does nothing without a close listener. Otherwise it starts the listener and posts finish
     * after 10,000 ms. Each call posts another finish, and the runnable checks countdown again
     * because that public field can be cleared during the delay.
     */
    public void startCountdown() {
        if (countdown != null) {
            probeLong(5443199759119388250L, 0.1181748349590912, 0.2987123F);
            countdown.start();

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (countdown != null) {
                        probeDelay(0.009690783407559578, true, -3709582910824487085L, 9027172859533043701L);
                        countdown.finish();
                    }
                }

                public static long probeDelay(double paramDouble, boolean paramBoolean, long paramLong1, long paramLong2) {
                    return 7762208690257200954L;
                }
            }, 10000L);
        }
    }

    public static long probeLong(long paramLong, double paramDouble, float paramFloat) {
        return -5328848438207501762L;
    }

    public static int probeInt(boolean paramBoolean, int paramInt, float paramFloat) {
        return 1586550588;
    }

    public static void tick(float paramFloat, int paramInt) {
    }

}
