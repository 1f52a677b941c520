/*
 * Runs an abstract splash screen that waits for privacy acceptance, shows a timed progress bar
 * while the SDK initializes or WeChat login runs, and then hands off to a splash ad. onCreate
 * binds views, reads the "code" extra (defaulting to "splash") and calls checkAndInitApp, which
 * leads to loadSplash and the subclass hook onSplashLoaded. Login results arrive through
 * onSplashCallback and are moved to the UI thread; on success startSplashFlow runs, and its
 * listeners finish the activity or open the follow-up screen. The fields retryCount,
 * retryRequested, wxLoginDone and animationCancelled are shared by the animator's end handler, the
 * retry tap and the login result, and they decide whether the flow retries, shows an error or
 * waits. Subclasses supply the orientation and the onSplashLoaded, onSplashResult and
 * onWxAuthorized hooks.
 */
package com.sdk.core.ad.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.callback.LoginCallback;
import cn.talrolor.promotion.R;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.home.base.manager.AppLifecycleManager;

import app.config4.LogSink;
import app.config4.SdkConfig2;

import ad.loader.AdController;

import ads.sdk.AdManager2;

import app.activity.AdFacade;

import wechat.WxSdkHelper;

import listener.SplashListener;

import app.util3.AppInitializer2;
import app.util3.StatusBarHelper;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.util3.AppUtils;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static flag set true in onCreate and false in onDestroy, so other code can tell whether this
     * screen is alive; with two instances it reflects whichever lifecycle call ran last.
     */
    public static boolean isRunning = false;
    public final String TAG = "QfqSplashActivity";
    /**
     * Read from the "code" intent extra in onCreate and set to "splash" when the extra is null or
     * empty; only that default value selects the progress-bar path and keeps the container
     * padding.
     */
    public String splashCode;
    public WeakReference<FragmentActivity> activityRef;
    public ViewGroup splashContainer;
    public ValueAnimator progressAnimator;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;
    /**
     * Set only by a retry tap and cleared by the next loadSplash, so one tap causes exactly one
     * SDK re-init.
     */
    private boolean retryRequested;
    /**
     * Counts automatic retries after the progress animation times out; it is capped by
     * getAutoRetryTimes and reset to zero when the error text is shown.
     */
    private int retryCount;
    private AdController splashHelper;
    /**
     * Created lazily in loadSplash and registered once, so repeated loads and retries do not add a
     * second callback.
     */
    private LogSink loginCallback;
    /**
     * Becomes true after a successful login, which stops a later animation end from retrying or
     * showing the load error.
     */
    private boolean wxLoginDone = false;
    /**
     * Set by onAnimationCancel and cleared right after start(), so an end event that follows a
     * cancel is not treated as a timeout.
     */
    private boolean animationCancelled;
    private TextView appNameView;

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Debug overlay shown only in test mode with a non-empty device id; it displays "【id + turn】"
     * for 500 ms, then hides it again.
     */
    public void showUserName() {
        SdkConfig2 sdkConfig = AppLifecycleManager.getInstance().getSdkConfig();
        if (sdkConfig == null || !sdkConfig.isTestMode()) {
            return;
        }
        String deviceId = AdFacade.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        final TextView tvUser = findViewById(R.id.tv_user);
        tvUser.setVisibility(View.VISIBLE);
        tvUser.setText(QfqStringUtil.format("【%s + %d】", deviceId, AdFacade.getTurn2()));
        tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
    }

    /**
     * loadSplash and the init statistics event run only after the privacy check passes; otherwise
     * the activity stays on its bound views.
     */
    public void checkAndInitApp() {
        if (PrivacyActivity.checkPrivacyAccepted(activityRef.get())) {
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    /**
     * For the default code the progress animation restarts on every call, so each retry shows a
     * fresh 1-to-99 run. SDK init is requested again on a retry (tap or automatic) or when the
     * login status is not valid, and onSplashLoaded always runs last.
     */
    public void loadSplash(boolean skip) {
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            showUserName();
        }
        if (loginCallback == null) {
            loginCallback = new LoginCallback(this);
            AppLifecycleManager.getInstance().addCallback(loginCallback);
        }
        // retryCount is not cleared here, so every automatic retry re-inits the SDK until the
        // count is reset on error.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            AppLifecycleManager.getInstance().initSdk(getApplication());
        } else if (!AppLifecycleManager.getInstance().isLoginStatusValid()) {
            AppLifecycleManager.getInstance().initSdk(getApplication());
        }
        onSplashLoaded();
    }

    /**
     * True only when the channel meta-data equals "0" and the SDK config reports logged in;
     * initViews uses the result to decide whether the privacy box must be shown and ticked before
     * WeChat login.
     */
    public boolean isWxLoginAllowed() {
        return "0".equals(AppUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) &&
                AppLifecycleManager.getInstance().getSdkConfig().isLoggedIn();
    }

    /**
     * Must run after setContentView. The app-name text and the top image get opposite visibilities
     * from the same config flag, and INVISIBLE keeps the hidden view's layout space.
     */
    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        initViews();
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameView = (TextView) findViewById(R.id.tv_app_name);
            if (appNameView != null) {
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView splashTop = (ImageView) findViewById(R.id.iv_splash_top);
            if (splashTop != null) {
                splashTop.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public void startSplashFlow() {
        if (!"splash".equals(splashCode)) {
            // Clearing the padding lets a non-default splash fill the container; onDismissed later
            // reads getPaddingBottom() == 0 to tell the next screen which layout was used.
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onResult(String code, String clickUrl, String imageUrl) {
                hideProgress();
                showUserName();
            }

            @Override
            public void onFinish(int stage) {
                showUserName();
                // Finishing before overridePendingTransition applies the fade to this close.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        splashHelper.setListener(new AdController.Listener() {
            @Override
            public void onDismissed(boolean isFromFullscreen) {
                app.privacy.SplashActivity.start(activityRef.get(), splashCode, splashContainer.getPaddingBottom() == 0, isFromFullscreen);
            }

            @Override
            public void onErrorDetail(String msg) {
                // finishSplash gets stage 2 on an ad error and stage 4 on a skip; onFinish above
                // receives the stage but closes the screen the same way for both.
                SplashManager.getInstance().finishSplash(2);
            }

            @Override
            public void onSkip() {
                SplashManager.getInstance().finishSplash(4);
            }
        });
        SplashConfig config = SplashManager.getInstance().getConfig();
        // SplashManager shows the ad when the config asks for its own loading logic or media info
        // is present; otherwise AdController loads it with SplashManager's timeout.
        if ((config != null && config.isOriginalLogicLoadSplash()) || AdManager2.getInstance().getMediaInfo() != null) {
            SplashManager.getInstance().showSplash(activityRef.get(), splashContainer, splashCode, !"splash".equals(splashCode));
        } else {
            splashHelper.startAd(activityRef.get(), splashCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

    /**
     * Identical to startSplashFlow here; onLoginResult calls it instead when isInlineSplashEnabled
     * returns true.
     */
    public void restartSplashFlow() {
        startSplashFlow();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen setup happens before super.onCreate, and requestWindowFeature must come
        // before setContentView, as Android rejects window features once content is added.
        StatusBarHelper.makeFullScreen(this);
        super.onCreate(savedInstanceState);
        // Passes the subclass's abstract getRequestedOrientation value back to the window.
        setRequestedOrientation(getRequestedOrientation());
        isRunning = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        bindViews();
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
        // startSplashFlow dereferences splashHelper, so it is created before checkAndInitApp
        // starts the flow.
        splashHelper = new AdController();
        checkAndInitApp();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        // Cancelling here fires onAnimationCancel and then onAnimationEnd; the cancel flag makes
        // that end do nothing, so no retry starts after the activity is gone.
        hideProgress();
        super.onDestroy();
    }

    // The back key is swallowed while the splash is shown.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Acts only when the login status equals 3: it stops the animator, fills the bar to 100 and
     * shows the WeChat-failure retry text without adding a click listener.
     */
    private void showLoginFailed() {
        if (AppLifecycleManager.getInstance().getLoginStatus() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * An old animator is cancelled first, which sets animationCancelled; the flag is cleared after
     * start() so the new run's end counts as a timeout.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // While the login status is valid the end shows the login-failure state (only for
                // status 3) instead of retrying.
                if (AppLifecycleManager.getInstance().isLoginStatusValid()) {
                    showLoginFailed();
                    return;
                }
                if (!animationCancelled && !wxLoginDone) {
                    // Example: with getAutoRetryTimes of 2, two timeouts raise retryCount to 1 and
                    // then 2, each reloading; the third timeout shows the error and resets the
                    // count to 0.
                    if (SplashManager.getInstance().getConfig() != null && retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        loadSplash(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // With no config or a timeout of zero or less, the bar eases from 1 to 99 over 15000 ms.
        long timeout = config != null && config.getLoadSplashTimeout() > 0L ? config.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * Picks the text by state: login in progress, retry, or first load. Config tips are used as
     * format strings; one with a specifier that does not fit, such as %f for the Integer progress,
     * throws and the catch falls back to the built-in text, as does a null config.
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String text;
        if (AppLifecycleManager.getInstance().isLoginStatusValid()) {
            text = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), progress);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
            }
        }
        statusText.setText(text);
    }

    /**
     * Called from onDestroy and when a splash result arrives; it only hides the container, so the
     * status text keeps whatever was last set.
     */
    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Error text comes from the config, else from the overridable getLoadErrorText. The whole
     * progress container becomes the retry target, and onRetryClicked removes the listener first
     * so a second tap does nothing.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        String errorTips = splashConfig != null ? splashConfig.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(errorTips)) {
            errorTips = getLoadErrorText();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        progressContainer.setOnClickListener(this::onRetryClicked);
    }

    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }

    public abstract void onSplashLoaded();

    @Override
    public abstract int getRequestedOrientation();

    /**
     * On success wxLoginDone stops the running animator's end from retrying, and the flow starts
     * through restartSplashFlow or startSplashFlow. On failure the button is touched only if it
     * was bound; it shows while the status is valid and hides otherwise. onSplashResult runs in
     * both cases.
     */
    private void onLoginResult(boolean success) {
        if (success) {
            wxLoginDone = true;
            if (isInlineSplashEnabled()) {
                restartSplashFlow();
            } else {
                startSplashFlow();
            }
            AppLifecycleManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            if (wxLoginButton != null) {
                if (AppLifecycleManager.getInstance().isLoginStatusValid()) {
                    hideProgress();
                    if (3 == AppLifecycleManager.getInstance().getLoginStatus()) {
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        onSplashResult(success);
    }

    /**
     * Status 2 acts as an in-progress guard, so taps during a pending login return at once. The
     * order is privacy box, then status 2, app id, installed WeChat app and the closed-account
     * flag, and only then is the button hidden and login launched.
     */
    private void onWxLoginClicked(boolean needPrivacy, CheckBox privacyCheckBox, View view) {
        int loginStatus = AppLifecycleManager.getInstance().getLoginStatus();
        if (loginStatus == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (needPrivacy && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        AppLifecycleManager.getInstance().setLoginStatus((byte) 2);
        String appId = AppLifecycleManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            AppLifecycleManager.getInstance().onLoginFailed("未绑定微信APPId");
            ToastUtil.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        if (WxSdkHelper.findWeChatApp(getApplicationContext(), AppLifecycleManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            AppLifecycleManager.getInstance().onLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxSdkHelper.launchLogin(getApplicationContext(), AppLifecycleManager.getInstance().getWeChatAppId(getApplicationContext()));
        // A progress run already in motion is left alone rather than restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * Public entry that may be called off the main thread; runOnUiThread runs onLoginResult at
     * once when already on the UI thread and posts it otherwise.
     */
    public void onSplashCallback(boolean success) {
        handleSplashCallback(success);
    }

    private void handleSplashCallback(boolean success) {
        runOnUiThread(() -> onLoginResult(success));
    }

    private void onRetryClicked(View view) {
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        loadSplash(true);
    }

    public abstract void onSplashResult(boolean success);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 70, a cancel broadcasts EXIT_APP and finishes, OK initializes the app and
        // calls onWxAuthorized, and any other result code is ignored.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initialize(getApplication());
                onWxAuthorized();
            }
        }
    }

    public abstract void onWxAuthorized();

    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    private void initViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // needPrivacy is captured by the click lambda once here, so the one-shot login promotion
        // below does not change it for this launch.
        boolean needPrivacy = isWxLoginAllowed();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        if (needPrivacy && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClicked(needPrivacy, privacyCheckBox, v));
        }
        // The "login_with_wx_once" preference marks the config as logged in and is removed at
        // once, so it applies to a single launch only.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            AppLifecycleManager.getInstance().getSdkConfig().setLoggedIn(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        if (AppLifecycleManager.getInstance().getSdkConfig().isLoggedIn()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Returns false here, so a successful login goes through startSplashFlow; overriding it to
     * true routes through restartSplashFlow.
     */
    public boolean isInlineSplashEnabled() {
        return false;
    }
}
