/*
 * Abstract home-screen activity that runs a serial queue of startup tasks, such as ads after the
 * splash screen, a risk warning and one task supplied by the subclass. It also forwards
 * push-notification clicks and defers service starts while the app is in the background. Tasks sit
 * in pendingTasks and start one at a time on mainHandler, only while the main page is visible and
 * the activity is not paused. The running task stays at the head until something calls
 * schedulePending, which removes it and starts the next. pendingState and insertIndex are shared
 * by postTask, insertTask and insertTaskFront to decide where new tasks go. onMainPageShown starts
 * the flow, and onDestroy clears the queue, handler callbacks and observers.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.main.core.ui.risk.RiskWarningActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.home.base.BaseHomeActivity;
import app.home.base.settings.PermissionActivity;
import app.model.ApiResponse;
import app.model.BindInfo;
import app.model.DialogText;
import app.model.UserInfo;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import com.sdk.core.ad.splash.SplashActivity;
import app.home.base.manager.AppLifecycleManager;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common_main.R;

import app.web.bridge.WebAdvertFragment;

import app.service.AdManager2;

import app.user.UserCenter;

import riskcheck.RiskWarningManager;

import nullness.NullableParam;

import lifecyclehooks.AdFragment;

import app.ad.reward.AdDialogConfig;

import listener.SplashListener;

import adcallback.AdRequest;
import adcallback.Splash2FullscreenCallback;
import adcallback.Splash2InteractionCallback;
import adcallback.SplashFullscreenCallback;
import adcallback.SplashInteractionCallback;

import app.ui.state.MainThreadTaskRunner;

import app.util3.ContentLayoutAdjuster;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import app.util3.AppUtils;

/**
 * 首页基类
 */
public abstract class BaseMainActivity extends BaseHomeActivity {
    /**
     * Set in onPause and cleared in onResume; while true, queued tasks are not started.
     */
    public boolean paused;
    /**
     * Weak reference to this activity, handed to the ad, risk and web services; it is set in
     * initContentView.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Set to true once onMainPageShown runs and never cleared here; the task queue stays idle
     * until then.
     */
    public boolean mainVisible;
    /**
     * Main-thread handler used for the delayed queue steps and for queued service starts. It is
     * created in initContentView, so schedulePending must not be called before that.
     */
    public Handler mainHandler;
    /**
     * Updated by the process lifecycle observer. ProcessLifecycleOwner replays ON_START to a newly
     * added observer when the process is already started, so this becomes true on registration in
     * that case.
     */
    public boolean inForeground;
    private ContentLayoutAdjuster contentAdjuster;
    /**
     * Service starts deferred by startServiceOrQueue while the app is in the background;
     * runQueuedStarts drains them on the next ON_START.
     */
    private List<Runnable> pendingStarts = new ArrayList<>();
    /**
     * Serial task queue. The head element is the task currently running, and it stays in the list
     * until advancePending removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Becomes 1 when a head task is scheduled. It returns to 0 when that task finishes, when the
     * queue empties, or when the task cannot run because the activity is paused or the main page
     * is not visible.
     */
    private int pendingState; // 0空闲，1调度中
    /**
     * Position where insertTask places new tasks, counting the tasks ahead of the subclass task
     * from takePendingTask. startMainFlow sets it, each insert increments it and each finished
     * task decrements it, so inserted tasks keep their order. For example, queue [R, N] with value
     * 1 puts X at index 1, giving [R, X, N] and value 2.
     */
    private int insertIndex;

    /**
     * When false, onDestroy skips removing observers and queued starts. onCreate clears it for an
     * instance that is not the task root, and handleMainVisible and onDestroy set it back to true.
     */
    private boolean cleanupOnDestroy = true;
    /**
     * Current process lifecycle observer, kept so it can be removed before being replaced and on
     * destroy.
     */
    private LifecycleObserver processObserver;

    /**
     * Runs the head task without removing it; the task must later lead to schedulePending, or the
     * queue stops at it.
     */
    private void runFirstPending() {
        if (canRunPending()) {
            pendingTasks.get(0).run();
        }
    }

    /**
     * Only level 1 queues the warning, and only while it has not yet been shown in this process.
     */
    private void onRiskResult(int riskLevel) {
        if (riskLevel == 1 && !riskShown) {
            postTask(() -> onRiskAccepted());
        }
    }

    /**
     * riskShown is static, so the warning appears at most once per process, even across activity
     * instances. schedulePending runs in both branches so the queue moves on.
     */
    private void onRiskAccepted() {
        if (!riskShown) {
            riskShown = true;
            RiskWarningActivity.startWithLevel1(activityRef.get());
        }
        schedulePending();
    }

    /**
     * Queued task: fetches the ad config and passes it to showAfterSplashAd, which either loads an
     * ad or advances the queue.
     */
    private void requestAfterSplashAd() {
        AdManager2.getConfigService().fetchConfig(response -> showAfterSplashAd(response));
    }

    /**
     * Preloads the after-splash ad type chosen by the config. It does not advance the queue,
     * because it is not run as a queued task.
     */
    private void handleAfterSplashConfig(JSONObject ext) {
        if (ext != null && ext.optBoolean("afterSplashad")) {
            if ("interaction".equals(ext.optString("afterSplashadType"))) {
                AdManager2.getVideoService().cacheInterstitial(activityRef.get(), "splash_interaction");
            } else {
                AdManager2.getVideoService().cacheSplash(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    // 开屏终将后弹出广告开关及样式配置
    private void showAfterSplashAd(JSONObject ext) {
        // With the feature off or no config, the queue is advanced at once. Otherwise the task is
        // left running and ends later through onAdFinished or onSplashError.
        if (ext != null && ext.optBoolean("afterSplashad")) {
            if ("interaction".equals(ext.optString("afterSplashadType"))) {
                // Loaded with setVisible(false) under the same tag that handleAfterSplashConfig
                // cached.
                AdManager2.getAdService().loadExpressAd(new AdDialogConfig(activityRef.get()).setTag("splash_interaction").setVisible(false), new SplashInteractionCallback(this));
            } else {
                //全屏加载开屏广告
                AdManager2.getAdService().loadFullScreenAd(new AdDialogConfig(activityRef.get()).setTag("splash_fullscreen").setVisible(false), new SplashFullscreenCallback(this));
            }
        } else {
            schedulePending();
        }
    }

    /**
     * Non-empty tab values delivered to the BottomTabManager observer are handled as custom action
     * tags.
     */
    private void handleTabPayload(String payload) {
        if (!TextUtils.isEmpty(payload)) {
            onCustomAction(payload);
        }
    }

    /**
     * Handles a push-notification launch. It returns early unless the intent is non-null, the push
     * app id meta-data is set and the push initializer is listed in the androidx startup
     * provider's meta-data.
     */
    private void handleGetuiIntent(Intent intent) {
        if (intent != null && !TextUtils.isEmpty(AppUtils.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            boolean hasInitializer = false;
            try {
                ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                // A missing provider throws NameNotFoundException, which is caught and leaves
                // hasInitializer false, so the method returns.
                ProviderInfo pi = getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
                Bundle meta = pi.metaData;
                if (meta != null) {
                    hasInitializer = meta.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!hasInitializer) {
                return;
            }
            String payload = intent.getStringExtra("payload");
            if (!TextUtils.isEmpty(payload)) {
                // Decoded with default Base64 flags before JSON parsing. A malformed JSON payload
                // is only logged, and the click report below still runs.
                payload = new String(Base64.decode(payload, 0));
                try {
                    JSONObject json = new JSONObject(payload);
                    if ("switchTab".equals(json.optString("actionType"))) {
                        BottomTabManager.getInstance().putValue(json.optString("actionValue"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                String action = intent.getStringExtra("gtaction");
                if (!TextUtils.isEmpty(action)) {
                    //上传个推点击事件
                    Class<?> PushManager = Class.forName("com.igexin.sdk.PushManager");
                    Object pushServiceInstance = PushManager.getDeclaredMethod("getInstance").invoke(null);
                    String taskId = intent.getStringExtra("gttask");
                    String messageId = getIntent().getStringExtra("gtmessageid");
                    // Without a message id, one is built from an MD5 hex of the task id, client id
                    // and a hyphen-free random UUID. BigInteger.toString(16) drops leading zero
                    // digits, so the id can be shorter than 32 characters. The click statistic is
                    // sent only when a received message id exists.
                    if (TextUtils.isEmpty(messageId)) {
                        String clientId = (String) PushManager.getMethod("getClientid", Context.class).invoke(pushServiceInstance, getApplicationContext());
                        // 计算 MD5
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        String toEncode = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                        byte[] buffer = digest.digest(toEncode.getBytes(StandardCharsets.UTF_8));
                        messageId = new BigInteger(1, buffer).toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent")
                                .params("getui_event", "点击")
                                .params("messageid", messageId)
                                .send();
                    }
                    if (action != null) {
                        Method method = PushManager.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                        // action must parse as an int; a non-numeric value throws and is logged by
                        // the handler below.
                        boolean bool = (boolean) method.invoke(pushServiceInstance, getApplicationContext(), taskId, messageId, Integer.parseInt(action));
                    }
                }
            } catch (Exception e) {
                Log.e("GTException", "MainActivity上传个推点击事件失败");
            }
        }
    }

    /**
     * Only the first visibility does work: it re-enables destroy cleanup, registers the process
     * observer, builds the pages and subscribes to tab switches.
     */
    private void handleMainVisible(boolean visible, boolean visibleFirst) {
        if (visibleFirst) {
            if (visible) {
                reportInitStat("启动页展示");

            }
            cleanupOnDestroy = true;
            registerProcessObserver();
            setupPages();

            BottomTabManager.getInstance().observer(switchTab -> handleTabPayload(switchTab));
        }
    }

    /**
     * A splash error ends the current queued task the same way a finished ad does; both arguments
     * are ignored.
     */
    private void dispatchSplashError(boolean isAdCustom, String message) {
        schedulePending();
    }

    /**
     * Copies the user fields into the ad services' ext model, then hands the user and bind info to
     * the onUserInfoDetail hook. A null response yields two nulls.
     */
    private void onUserInfoLoaded(ApiResponse response) {
        UserInfo userInfo = response == null ? null : response.ext;
        if (userInfo != null) {
            UserExtModel userExt = new UserExtModel(
                    userInfo.getSystime(),
                    userInfo.getTs(),
                    userInfo.getToken(),
                    userInfo.getLtype(),
                    userInfo.getUid(),
                    userInfo.getSc(),
                    userInfo.getCoin(),
                    userInfo.getToday(),
                    userInfo.getCash()
            );
            AdManager2.getUserService().updateExtModel(userExt);
        }
        onUserInfoDetail(userInfo, response == null ? null : (BindInfo) response.model);
    }

    /**
     * Resets pendingState to 0 when it refuses, so a later refreshPendingState, for example from
     * onResume, can schedule the head again.
     */
    private boolean canRunPending() {
        if (isPaused() || !mainVisible || pendingTasks.size() <= 0) {
            pendingState = 0;
            return false;
        }
        return true;
    }

    /**
     * Failures are swallowed, so a deferred start cannot throw out of the handler post that runs
     * it.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 广告事件全部执行完毕
     */
    private void onAdCompleted(boolean isSuccess) {
        // The result flag is ignored; success and failure both advance the queue.
        schedulePending();
    }

    private void showSplash2AfterAd(JSONObject ext) {
        // Uses its own enable flag, afterSplash2ad, but shares the afterSplashadType key with the
        // first after-splash ad. An ignored tag returns without adding a listener or caching.
        if (ext != null && ext.optBoolean("afterSplash2ad")) {
            final boolean isInteractionAd = "interaction".equals(ext.optString("afterSplashadType"));
            // 检测广告是否忽略展示
            if (isInteractionAd && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!isInteractionAd && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            // The listener is added before the splash request below, so callbacks from that
            // request can reach it. onFinish queues the ad, and onDone and onFailure release
            // the queue.
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onFinish(int state) {
                    if (isInteractionAd) {
                        // The ad load is queued rather than run directly, so it waits behind any
                        // running task and keeps the one-at-a-time order.
                        postTask(() -> showInteractionAd());
                    } else {
                        postTask(() -> showFullscreenAd());
                    }
                }

                @Override
                public void onResult(String spId, String time, String message) {

                }

                public void onDone(boolean isSuccess) {
                    handleDone(isSuccess);
                }

                public void onFailure(boolean isAdCustom, String message) {
                    handleFailure(isAdCustom, message);
                }

                private void showInteractionAd() {
                    AdManager2.getAdService().loadExpressAd(new AdDialogConfig(activityRef.get()).setTag("splash2_interaction").setVisible(false), new Splash2InteractionCallback(this));
                }

                private void showFullscreenAd() {
                    //全屏加载开屏广告
                    AdManager2.getAdService().loadFullScreenAd(new AdDialogConfig(activityRef.get()).setTag("splash2_fullscreen").setVisible(false), new Splash2FullscreenCallback(this));
                }

                // Done and failure both advance the queue and ignore their arguments.
                private void handleDone(boolean isSuccess) {
                    schedulePending();
                }

                private void handleFailure(boolean isAdCustom, String message) {
                    schedulePending();
                }
            });
            // Caching starts after the listener is registered, under the tag later used to load
            // the ad.
            if (isInteractionAd) {
                AdManager2.getVideoService().cacheInterstitial(activityRef.get(), "splash2_interaction");
            } else {
                AdManager2.getVideoService().cacheSplash(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Runs 100 ms after schedulePending and acts only while pendingState is 1; calls that arrive
     * while idle are ignored. It drops the finished head, decrements insertIndex so it keeps
     * marking the same queue boundary, and schedules the next task.
     */
    private void advancePending() {
        if (pendingState == 1) {
            insertIndex--;
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            pendingState = 0;
            refreshPendingState();
        }
    }

    @Override
    public Resources getResources() {
        // Off by default. When a subclass enables it, resources from a default configuration are
        // returned, so text ignores the system font scale. A new configuration context is created
        // on each call while the scale differs from 1.
        if (shouldResetFontScale()) {
            Resources resources = super.getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration.fontScale != 1) {
                configuration = new Configuration();
                configuration.setToDefaults();
                Context configurationContext = createConfigurationContext(configuration);
                resources = configurationContext.getResources();
            }
            return resources;
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // 避免碎片弹窗返回事件向上层传递
        if (handleBackInFragment()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        // getui 个推
        if (!isTaskRoot()) {
            // An instance that is not the task root handles the push intent before super.onCreate.
            // It also skips observer cleanup on destroy unless handleMainVisible re-enables it.
            cleanupOnDestroy = false;
            handleGetuiIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Observer removal and the subclass hook run only when cleanup is enabled; the queue,
        // handler and listener teardown below always runs.
        if (cleanupOnDestroy) {
            BottomTabManager.getInstance().removeObserver();
            if (processObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(processObserver);
            }
            pendingStarts.clear();
            onDestroyExtra();
        }
        if (contentAdjuster != null) {
            contentAdjuster.detach();
        }
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (mainHandler != null) {
            // Removing all callbacks and messages keeps pending delayed queue steps and deferred
            // service starts from running after destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // 移除用户信息监听
        UserCenter.getInstance().getInfoLiveData().removeObservers(this);
        // 清除activity回调
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        cleanupOnDestroy = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 避免碎片弹窗返回事件向上层传递
        if (4 == keyCode && handleBackInFragment()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getui 个推
        handleGetuiIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        // Resuming restarts the queue if canRunPending had reset it while paused.
        refreshPendingState();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Appends without scheduling; the task waits until a later postTask, insert or onResume call
     * refreshes the queue.
     */
    public void addPendingTask(Runnable task) {
        pendingTasks.add(task);
    }

    @Override
    public void onSplashShown() {
        // Reports the valid splash display and starts preloading the after-splash ad.
        super.onSplashShown();
        reportInitStat("启动页有效展示");
        requestAfterSplash();
    }

    /**
     * 在队列最前端插入任务，调度中时插到队首任务之后
     */
    public synchronized void insertTaskFront(Runnable r) {
        // While a task is scheduled, index 1 keeps the running head in place; when idle, the new
        // task goes to the very front. insertIndex grows by one so that insertTask places later
        // tasks after this one.
        pendingTasks.add(pendingState == 0 ? 0 : 1, r);
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        refreshPendingState();
    }

    /**
     * Appends to the end and schedules it at once if the queue is idle and the page is visible;
     * otherwise it waits its turn.
     */
    public void postTask(Runnable r) {
        pendingTasks.add(r);
        refreshPendingState();
    }

    @Override
    public void onMainPageShown(int pageIndex) {
        // mainVisible is set before the base call and startMainFlow, so tasks posted from them can
        // be scheduled.
        mainVisible = true;
        super.onMainPageShown(pageIndex);
        reportInitStat("进入主页面展示");

        startMainFlow();
        PermissionActivity.setPermissionItems(buildPermissionItems());
        // The activity lifecycle callback watches for splash activities created anywhere in the
        // app; onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenter.getInstance().observeInfo(this, response -> onUserInfoLoaded(response));
        // getui 个推
        handleGetuiIntent(getIntent());
    }

    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Order matters. The after-splash ad request is posted first, and insertIndex is fixed at the
     * queue size before the subclass task is posted, so tasks added later through insertTask land
     * ahead of the subclass task. For example, with the ad request queued the size is 1, the
     * subclass task goes to index 1, and insertTask uses index 1.
     */
    public void startMainFlow() {
        scheduleAfterSplashRequest();
        initAdSdkIfNeeded();
        setupListeners();
        final Runnable next = takePendingTask();
        insertIndex = pendingTasks.size();
        if (next != null) {
            postTask(next);
        }
        setupViews();
    }

    public void onSplashActivityCreated(Activity activity) {
        // Reacts only to a SplashActivity whose intent code is splash2 or splash2_backup, and only
        // when splash ads are enabled; a null intent counts as an empty code.
        if (isSplashAdEnabled() && activity != null) {
            String code;
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            } else {
                code = "";
            }
            if ("splash2".equals(code) || "splash2_backup".equals(code)) {
                if (activity instanceof SplashActivity) {
                    AdManager2.getConfigService().fetchConfig(response -> showSplash2AfterAd(response));
                }
            }
        }
    }

    /**
     * 启动服务
     *
     * @param isExec 是否以前台服务启动
     */
    public void startServiceOrQueue(Intent intent, boolean isExec) {
        try {
            // A foreground-service start is used only on API 26 through 30 when isExec is set.
            // Otherwise a background app defers the start to the next ON_START. Any exception is
            // swallowed.
            if (isExec && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 31) {
                startForegroundService(intent);
            } else if (inForeground) {
                startService(intent);
            } else {
                pendingStarts.add(() -> startServiceSafely(intent));
            }
        } catch (Exception ignored) {
        }
    }

    public void initAdSdkIfNeeded() {
        // Runs the risk check only for a logged-in user with no pending newcomer flow and when ads
        // are not ignored in debug builds; the result arrives through onRiskResult.
        if (!isNewcomerPending() && AdManager2.getDeviceInfoService().isLoggedIn()) {
            if (!AdManager2.getInstance().isIgnoreAdOnDebug()) {
                // 风控检测
                RiskWarningManager.getInstance().request(activityRef.get(), "YOUR_RISK_APP_ID", riskLevel -> onRiskResult(riskLevel));
            }
        }
    }

    /**
     * 主页面点击事件处理
     * qfq_xxx是自定义tag
     */
    @Override
    public boolean onCustomAction(String tag) {
        // The base handlers get the tag first. Tags not claimed here are offered to
        // MainThreadTaskRunner, and false means nothing handled the tag.
        if (super.onCustomAction(tag)) {
            return true;
        }
        if (!TextUtils.isEmpty(tag)) {
            if ("qfq_web_draw_packet".equals(tag)) {
                AdManager2.getWebService().openBrowser(activityRef.get(), new WebConfig()
                        .setUrl(AdManager2.getWebService().getStaticBaseUrl() + "game/lucky")
                        .setStatusBarColor("#f76a1a")
                        .setHasRefresh(false));
                return true;
            }
            if (MainThreadTaskRunner.getInstance().runIfPending(tag)) {
                return true;
            }
        }
        return false;
    }

    public void registerAdCallback(AdFragment callback) {
        // The listener is added to the activity lifecycle callbacks object, which is registered
        // with the application in onMainPageShown.
        lifecycleCallbacks.addListener(callback);
    }

    /**
     * 有任务执行消失后执行下一条任务
     */
    public void schedulePending() {
        // Ends the current task: after 100 ms, advancePending removes it and schedules the next.
        // Each queued task should lead to exactly one call, because every call that finds a task
        // scheduled removes the head.
        mainHandler.postDelayed(() -> advancePending(), 100);
    }

    /**
     * 若存在正在执行的抽前置任务插入到第二
     */
    public synchronized void insertTask(Runnable r) {
        // When idle, or when earlier inserts have moved insertIndex past 0, the task goes at
        // insertIndex, clamped to the range 0 to size. While a task runs and insertIndex is 0 or
        // below, it goes to index 1, behind the running head. For example, running A in [A, B]
        // with insertIndex 0 gives [A, X, B] and insertIndex 1.
        if (pendingState == 0 || insertIndex > 0) {
            pendingTasks.add(insertIndex < 0 ? 0 : (insertIndex > pendingTasks.size() ? pendingTasks.size() : insertIndex), r);
        } else {
            pendingTasks.add(1, r);
        }
        if (insertIndex < 0) {
            insertIndex = 0;
        }
        insertIndex++;
        refreshPendingState();
    }

    /**
     * 是否展示开屏广告
     *
     * @return true展示，false不展示
     */
    public boolean isSplashAdEnabled() {
        // Splash ads are enabled exactly when the device info service reports a logged-in user;
        // subclasses may override this.
        return AdManager2.getDeviceInfoService().isLoggedIn();
    }

    public void runQueuedStarts() {
        // Stops as soon as the app leaves the foreground or the activity finishes, leaving the
        // rest queued. Each start is posted to the handler rather than run inline.
        while (inForeground && !isActivityFinished() && pendingStarts.size() > 0) {
            Runnable runnable = pendingStarts.get(0);
            pendingStarts.remove(0);
            mainHandler.post(() -> runnable.run());
        }
    }

    public void registerProcessObserver() {
        // The previous observer is removed and deferred starts are dropped, so re-registration
        // starts clean.
        if (processObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(processObserver);
        }
        pendingStarts.clear();
        processObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                onBackgroundEntered();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                runQueuedStarts();
                onForegroundResume();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(processObserver);
    }

    /**
     * 刷新任务状态，满足条件时延迟执行队首任务
     */
    public void refreshPendingState() {
        // Schedules the head 200 ms later, but only from the idle state with the page visible and
        // not paused; an empty queue returns to idle.
        if (pendingTasks.size() > 0) {
            if (pendingState == 0 && mainVisible && !isPaused()) {
                // 0 -> 1
                pendingState = 1;
                mainHandler.postDelayed(() -> {
                    runFirstPending();
                }, 200);
            }
        } else {
            pendingState = 0;// 1 -> 0
        }
    }

    /**
     * 预申请开屏广告，这时还不一定需要展示
     */
    public void scheduleAfterSplashRequest() {
        // Queued as the first startup task when ads should be requested; the task ends through
        // showAfterSplashAd.
        if (shouldRequestAd()) {
            postTask(() -> requestAfterSplashAd());
        }
    }

    /**
     * 获取布局Id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * 页面处理后续步骤方法
     */
    public abstract void setupViews();

    /**
     * 页面监听事件
     */
    public abstract void setupListeners();

    /**
     * Called once, on the first main visibility, from handleMainVisible.
     */
    public abstract void setupPages();

    /**
     * 页面抽任务方法,返回对象是一个Runnable,用来处理任务方法,比如去抽取稍后更新,新人红包,背投弹窗,签到等等任务
     */
    public abstract Runnable takePendingTask();

    /**
     * Hooks called by the process observer on ON_STOP and ON_START, after inForeground is updated.
     */
    public void onBackgroundEntered() {}

    public void onForegroundResume() {}

    public boolean handleBackInFragment() {
        // Consumes back presses only on a WebAdvertFragment page: it navigates back when the web
        // view can go back, or when the fragment reports a finish request.
        IQfqModule curModule = viewPager != null ? viewPager.getModule(viewPager.getCurPageIndex()) : null;
        if (curModule != null && curModule.getFragment() != null && curModule.getFragment() instanceof WebAdvertFragment) {//广告Fragment
            WebAdvertFragment frag = (WebAdvertFragment) curModule.getFragment();
            WebView webView = frag.getWebView();
            if (webView != null && webView.canGoBack()) {
                //如果有浏览记录，则从内层往上返回
                webView.goBack();
                return true;
            }
            if (frag.isFinishRequested()) {
                return true;
            }
        }
        return false;
    }

    public void reportInitStat(String state) {
        QfqStatistics.create("app_init_w")
                .params("init_state_w", state)
                .send();
    }

    public boolean shouldRequestAd() {
        return AdManager2.getDeviceInfoService().isLoggedIn();
    }

    public void requestAfterSplash() {
        if (shouldRequestAd()) {
            AdManager2.getConfigService().fetchConfig(response -> handleAfterSplashConfig(response));
        }
    }

    @Override
    public boolean isMemberFlagEnabled() {
        return true;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are created before the base setup, since queue methods
        // and ad calls made from then on depend on them.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContentView(savedInstanceState);
        contentAdjuster = ContentLayoutAdjuster.attach(activityRef.get());
        // The startup statistic is reported here only when the privacy screen was already shown;
        // the same flag is passed to the app-wide AdRequest callback.
        final boolean accepted = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (accepted) {
            reportInitStat("启动页展示");
        }
        setAutoRefreshEnabled(false);
        // 全局的app生命周期监听器
        AppLifecycleManager.getInstance().

                addCallback(new AdRequest(this, accepted));
    }

    /**
     * Subclasses return true to make getResources ignore the system font scale.
     */
    public boolean shouldResetFontScale() {
        return false;
    }

    public void onDestroyExtra() {

    }

    public void onMainVisible(boolean visible, boolean visibleFirst) {
        handleMainVisible(visible, visibleFirst);
    }

    public void onSplashError(boolean isAdCustom, String message) {
        dispatchSplashError(isAdCustom, message);
    }

    public void onAdFinished(boolean isSuccess) {
        onAdCompleted(isSuccess);
    }

    /**
     * Hook for subclasses; either argument may be null.
     */
    public void onUserInfoDetail(UserInfo userInfo, BindInfo bindInfo) {

    }

    /**
     * Default items for the permission screen, each with an empty second text; subclasses can
     * override this to change the list.
     */
    public List<DialogText> buildPermissionItems() {
        List<DialogText> list = new ArrayList<>();
        list.add(new DialogText("管理文件存储授权", ""));
        list.add(new DialogText("手机电话权限", ""));
        list.add(new DialogText("地理位置权限", ""));
        list.add(new DialogText("日历权限", ""));
        return list;
    }

    /**
     * Application-wide activity callbacks; onSplashActivityCreated checks every created activity
     * for the second splash ad.
     */
    private final AdFragment lifecycleCallbacks = new AdFragment() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onSplashActivityCreated(activity);
        }
    };

    /**
     * Static, so it is shared by all instances and kept for the life of the process.
     */
    private static boolean riskShown = false;

    /**
     * Returns a fixed constant; track and checkpoint below have empty bodies.
     */
    public static long trackPoint() { return -959647131875635548L; }

    public static void track(boolean flag, long salt) {}

    public static void checkpoint() {}
}
