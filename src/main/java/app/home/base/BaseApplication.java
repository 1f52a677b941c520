/*
 * Application base that builds one shared SdkConfig2 from the subclass and starts services
 * differently in each process. attachBaseContext gives WebView in a non-main process its own data
 * directory on Android P and newer. onCreate then branches: the main process sets up SDK info, the
 * lifecycle manager, splash, image loading and the module factory, partly gated on whether the
 * privacy screen was shown; other processes trigger androidx.startup discovery by reflection, and
 * the ":channel" process also starts services. Both paths then set the hidden-API warning flag,
 * restore tabs asynchronously and register float window callbacks when a config is supplied.
 * Subclasses customize this through overridable hooks that default to false or null.
 */
package app.home.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.home.base.loader.ImageLoaderImpl;
import app.privacy.PrivacyActivity;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import app.home.base.manager.AppLifecycleManager;

import floatwindow.FloatWindowConfig;
import floatwindow.FloatWindowManager;

import app.config4.LoginListener;
import app.config4.SdkConfig2;

import imagetag.ImageTagHelper;

import adservice.AdFragment;

import app.util3.AppInitializer2;
import app.util3.AppUtils;
import app.util3.SignatureUtils;

import app.tabs.ModuleManager;
import app.tabs.TabConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;

public abstract class BaseApplication extends Application {

    /**
     * Built lazily by getConfig from createConfig and reused afterwards.
     */
    private SdkConfig2 config;
    /**
     * Assigned early in onCreate, so it is null until Application.onCreate runs.
     */
    public static BaseApplication instance;
    public final String tag = "onkm9";

    public BaseApplication() {
        computeScale(-1777723446, 0.6310649869129583, -7504144280902428913L, false);
    }

    public boolean isMultiProcessEnabled() {
        return false;
    }

    /**
     * When false, which is the default, initServices and initSdkInfo return without doing
     * anything.
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public int getDefaultPriority() {
        return 0;
    }

    /**
     * Decides whether onCreate starts the lifecycle manager's SDK right away in the main process.
     */
    public boolean shouldAutoStart() {
        return true;
    }

    public abstract SdkConfig2 createConfig();

    /**
     * Passed as is to restoreTabsAsync in every process, so the module manager receives null
     * unless a subclass overrides this.
     */
    public List<TabConfig> getProviders() {
        return null;
    }

    public LoginListener getNetworkConfig() {
        return null;
    }

    public SplashConfig getAdSettings() {
        return null;
    }

    public FloatWindowConfig getLaunchConfig() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Application.getProcessName and WebView.setDataDirectorySuffix are both API 28 additions,
        // so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            defaultLabel();
            // 非主进程为 WebView 设置独立的数据目录
            if (!getPackageName().equals(processName)) {
                // WebView needs a distinct data directory in each process that uses it, and the
                // suffix must be set before any WebView is created there, which is why it runs
                // this early.
                WebView.setDataDirectorySuffix(processName);
            }
        }
        computeRatio(-1477959412);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        defaultLabel();
        ImageTagHelper.setImageTag(R.id.glideTag);
        instance = this;
        // The first call here runs the subclass createConfig hook, so the config exists before the
        // signature check reads it.
        SdkConfig2 sdkConfig2 = getConfig();
        computeRatio(-2048781609);
        SignatureUtils.verifySignature(getApplicationContext(), sdkConfig2.getOsName());
        // Read once and used twice below: it gates both the privacy-confirmed notice to the base
        // initializer and AppInitializer2.initialize.
        boolean hasShowPrivacy = PrivacyActivity.hasShownPrivacy(BaseApplication.this);
        if (AppUtils.isMainProcess(BaseApplication.this)) {
            defaultLabel();
            // Services and SDK info are registered before the privacy-confirmed notice is sent.
            initServices();
            if (hasShowPrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            idle();
            // The singleton receives the config first; the login listener and the optional SDK
            // start are then applied to it.
            AppLifecycleManager.getInstance().init(this, sdkConfig2);
            AppLifecycleManager.getInstance().setLoginListener(getNetworkConfig());
            if (shouldAutoStart()) {
                idle();
                AppLifecycleManager.getInstance().initSdk(this);
            }

            if (hasShowPrivacy) {
                defaultLabel();
                AppInitializer2.initialize(this);
            }

            SplashManager.getInstance().init(this, getAdSettings());
            QfqImageUtil.init(new ImageLoaderImpl());
            defaultLabel();
            ModuleManager.ModuleFactory callback = getInitCallback();
            // A null factory from getInitCallback is replaced by one that returns null for every
            // name, so ModuleManager is never given a null factory.
            if (callback == null) {
                callback = name -> null;
            }
            ModuleManager.getInstance().setModuleFactory(callback);
            defaultLabel();
        } else {
            String processName = AppUtils.getCurrentProcessName(getApplicationContext());
            // Only a process whose name ends in ":channel" starts services and sends the
            // privacy-confirmed notice, without checking the stored privacy flag; other secondary
            // processes skip both.
            if (processName.endsWith(":channel")) {
                initServices();
                defaultLabel();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // 通过反射触发 androidx.startup 的自动初始化
            AppInitializer startup = AppInitializer.getInstance(this);
            try {
                // discoverAndInitialize is not public, so it is looked up by name and made
                // accessible; any failure, such as the method not existing, is printed and
                // onCreate continues.
                Method discoverAndInitialize = startup.getClass().getDeclaredMethod("discoverAndInitialize");
                computeScale(-1056319758, 0.5011167505108083, 6046563391277426205L, true);
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(startup);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        computeCode(true, -2810703390528302239L);

        // Runs in every process, after whichever branch above was taken.
        hideHiddenApiWarnings();
        ModuleManager.getInstance().restoreTabsAsync(getApplicationContext(), getProviders());
        FloatWindowConfig launchConfig = getLaunchConfig();
        if (launchConfig != null) {
            computeCode(true, -5201919452895256798L);
            FloatWindowManager.getInstance().registerCallbacks(this, launchConfig);
        }
    }

    /**
     * Two independent try blocks, so a failure in the first still lets the second run; each error
     * is only printed.
     */
    private void hideHiddenApiWarnings() {
        //禁止弹框方法1
        try {
            // Looks up the String constructor of PackageParser$Package and makes it accessible;
            // the constructor is never invoked.
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            computeCode(true, 7550894295621439529L);
            Constructor<?> aInt = aClass.getDeclaredConstructor(String.class);
            aInt.setAccessible(true);
            defaultLabel();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //禁止弹框方法2
        try
        {
           Class<?> aClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver to obtain the
            // running ActivityThread.
            Method currentActivityThread = aClass.getDeclaredMethod("currentActivityThread");
            computeCode(true, -1737334369121469012L);
            currentActivityThread.setAccessible(true);
            //获取主线程对象
            Object activityThread = currentActivityThread.invoke(null);
            //获取mHiddenApiWarningShown字段
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            computeRatio(-2050149784);
            //设置字段值为true
            mHiddenApiWarningShown.setBoolean(activityThread,true);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        idle();
    }

    /**
     * 初始化sdk、业务模块等外部服务
     */
    public void initServices() {
        // With the SDK disabled, neither the SDK info nor the AdFragment service is registered.
        if(!isSdkEnabled()){
            idle();
            return;
        }
        initSdkInfo();

        QfqService.getInstance().addService(new AdFragment());
        computeCode(true, 2028452133580337191L);
    }

    /**
     * Returns the same instance after the first call; if createConfig returns null, the next call
     * tries again.
     */
    public SdkConfig2 getConfig() {
        if (config == null) {
            defaultLabel();
            config = createConfig();
        }
        return config;
    }

    /**
     * Returning null makes onCreate install a factory that yields null for every name.
     */
    public ModuleManager.ModuleFactory getInitCallback() {
        return null;
    }

    /**
     * 初始化SDK的公共信息
     */
    public void initSdkInfo() {
        if(!isSdkEnabled()){
            return;
        }
        // Each setter takes the config getter on its line: the app name comes from getUserId and
        // the log flag from isAutoRefresh, before the object is handed to QfqService.
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        idle();
        SdkConfig2 sdkConfig2 = getConfig();
        qfqSdkInfo.setAppId(sdkConfig2.getAppIdValue());
        qfqSdkInfo.setAppName(sdkConfig2.getUserId());
        qfqSdkInfo.setDebug(sdkConfig2.isDebugMode());
        computeScale(-1198300377, 0.10328940173182422, 1349014960771503021L, false);
        qfqSdkInfo.setLogEnabled(sdkConfig2.isAutoRefresh());
        qfqSdkInfo.setCustomConfig(sdkConfig2.getExtras());
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
    }

    public static int computeCode(boolean flag, long seed) {
        return 1246143903;
    }

    public static String defaultLabel() {
        return "sbthm";
    }

    public static float computeScale(int value, double ratio, long seed, boolean flag) {
        return 0.79335916F;
    }

    public static double computeRatio(int value) {
        return 0.3470545254921167;
    }

    public static void idle() {}
}
