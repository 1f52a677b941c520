/*
 * Base Application: onCreate runs the subclass's setupCore, installs PhoneInfoHook when
 * auto-refresh or debug mode is on, and in the main process registers one implementation per
 * service interface in the AdManager2 registry. After that it sets the screen provider, calls the
 * subclass's configuration reset and adds a lifecycle log sink. Subclasses supply setupCore,
 * resetConfiguration and the web activity class that WebService carries. A second stage,
 * onAppCreate, runs only when setDeferredSetup(true) is called. It initializes AdFacade, clears
 * the config service, disables logs and extends the splash white list.
 */
package plib.core.common_main.application;

import com.alipay.sdk.app.AlipayResultActivity;
import com.androidquery.callback.BitmapAjaxCallback;

import java.util.Set;

import app.privacy.SplashConfig;
import app.home.base.manager.AppLifecycleManager;
import app.wxlogin.WxLoginActivity;

import app.logging.AppLogSink;

import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.common_main.service.PubAdLoaderService;

import floatwindow.FloatWindowConfig;

import app.util.ScreenUtils;

import app.bridge.VideoCacheModule;
import app.bridge.ApiRequestModule;
import app.bridge.UserInfoManager;
import app.bridge.WebUrlConfig;
import app.bridge.SdkInfoProvider;
import app.bridge.AccountBinder;
import app.bridge.RemoteConfigFetcher;

import app.config4.SdkConfig2;

import app.service.LoginService;
import app.service.DeviceInfoService;
import app.service.WebService;
import app.service.NetworkService;
import app.service.AdManager2;
import app.service.UserService;
import app.service.AdService;
import app.service.ConfigService;
import app.service.VideoService;

import app.activity.AdFacade;

import app.check.ActivityChecker;

import app.util3.PhoneInfoHook;
import app.util3.AppUtils;

import app.logging.LogSwitch;

import vch.qqf.common.module.IQfqModule;

/**
 * app自定义application
 */
public abstract class BaseApplication extends app.home.base.BaseApplication {

    /**
     * false is a no-op. Each true call runs onAppCreate again, and nothing here records that it
     * has already run.
     */
    private void runDeferredSetup(boolean enabled) {
        if (!enabled)
            return;
        onAppCreate();
    }

    public void setDeferredSetup(boolean enabled) {
        runDeferredSetup(enabled);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // setupCore runs in every process, ahead of the config checks and the main-process block.
        setupCore();
        if (getConfig().isAutoRefresh() || getConfig().isDebugMode()) {
            PhoneInfoHook.hookAll(this);
        }
        // Service registration, the screen provider, config reset and lifecycle logging happen
        // only where AppUtils.isMainProcess is true. Other processes skip them.
        if (AppUtils.isMainProcess(this)) {
            initModules();
            ScreenUtils.setProvider(new ActivityChecker());
            resetConfiguration();
            AppLifecycleManager.getInstance().addCallback(new AppLogSink(this));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // When the system reports low memory, this drops the image cache that BitmapAjaxCallback
        // keeps.
        BitmapAjaxCallback.clearCache();
    }

    public void initSdkConfig() {
        SdkConfig2 config = getConfig();
        AdManager2 serviceRegistry = AdManager2.getInstance();
        // Values from SdkConfig2 are copied one by one through chained setters and passed to the
        // registry in a single setConfig call.
        PubSdkConfigInfo configInfo = new PubSdkConfigInfo()
                .setAppId(config.getAppIdValue())
                .setMd5(config.getAppId())
                .setAppName(config.getUserId());
        serviceRegistry.setConfig(configInfo
                .setDebug(config.isDebugMode())
                .setLogEnabled(config.isAutoRefresh())
                .setCustomConfig(config.getExtras())
                .setAppChannel(config.getDeviceId())
        );
    }

    public void initModules() {
        // The SDK config is set before any service is registered. The registrations then run in
        // the order listed here, not in the numeric order of their method names.
        initSdkConfig();
        registerPlainService();
        registerSecondService();
        registerFifthService();
        registerThirdService();
        registerAdLoaderService();
        registerFirstService();
        registerPageBackService();
        registerFourthService();
    }

    /**
     * Subclass hook called first in onCreate, in every process.
     */
    public abstract void setupCore();

    @Override
    public boolean shouldAutoStart() {
        return true;
    }

    public void registerPlainService() {
        AdManager2.getInstance().registerService(UserService.class, new UserInfoManager());
    }

    /**
     * Subclass hook called only in the main process, after the services and the screen provider
     * are set.
     */
    public abstract void resetConfiguration();

    public void registerSecondService() {
        AdManager2.getInstance().registerService(DeviceInfoService.class, new SdkInfoProvider());
    }

    public void registerFourthService() {
        AdManager2.getInstance().registerService(LoginService.class, new AccountBinder());
    }

    /**
     * This must return an activity class by the time initModules runs, because
     * registerPageBackService stores it in WebUrlConfig.
     */
    public abstract Class getWebActivityClass();

    public void registerFifthService() {
        AdManager2.getInstance().registerService(ConfigService.class, new RemoteConfigFetcher());
    }

    public void registerPageBackService() {
        // Registers a WebUrlConfig under WebService that carries the subclass's web activity
        // class.
        WebUrlConfig webUrlConfig = new WebUrlConfig();
        webUrlConfig.setActivityClass(getWebActivityClass());
        AdManager2.getInstance().registerService(WebService.class, webUrlConfig);
    }

    @Override
    public SplashConfig getAdSettings() {
        // A new SplashConfig is built on each call and shows the app name at the bottom of the
        // splash; every other setting keeps the SplashConfig defaults.
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setShowAppNameInSplashBottom(true);
        return splashConfig;
    }

    @Override
    public FloatWindowConfig getLaunchConfig() {
        // A default FloatWindowConfig is built fresh on each call.
        FloatWindowConfig launchApp = new FloatWindowConfig();
        return launchApp;
    }

    public void registerThirdService() {
        AdManager2.getInstance().registerService(NetworkService.class, new ApiRequestModule());
    }

    public void registerFirstService() {
        AdManager2.getInstance().registerService(VideoService.class, new VideoCacheModule());
    }

    public void onAppCreate() {
        // This runs only through setDeferredSetup(true), never from onCreate.
        AdFacade.init(this);
        AdManager2.getConfigService().clearConfig();
        LogSwitch.disableLogs();
        addSplashWhiteList();
    }

    /**
     * 将这些页面加入开屏白名单
     */
    public void addSplashWhiteList() {
        // The shared static set is changed in place. Because a Set ignores names it already holds,
        // repeat calls add nothing.
        Set<String> list = IQfqModule.splashWhiteList;
        list.add(WxLoginActivity.class.getName());
        list.add(AlipayResultActivity.class.getName());
    }

    public void registerAdLoaderService() {
        AdManager2.getInstance().registerService(AdService.class, new PubAdLoaderService());
    }
}
