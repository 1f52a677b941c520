package cn.talrolor.promotion.application;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.List;

import app.config4.SdkConfig2;
import app.tabs.TabConfig;
import cn.talrolor.promotion.R;
import plib.core.common_main.application.BaseApplication;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/**
 * The app's Application (manifest android:name). The bases do the start-up work; this class only
 * gives them the config, the core set-up and the web page class.
 */
public class MyApplication extends BaseApplication {

    /**
     * The WeChat app id used for sharing (WxShareHelper); empty while none is configured.
     */
    public static String defaultText = "";

    public static MyApplication getInstance() {
        // The cast holds only while this class is the manifest's Application.
        return (MyApplication) app.home.base.BaseApplication.instance;
    }

    /**
     * No expected signing certificate is given (osName stays unset), and debug and auto refresh
     * stay off.
     */
    @Override
    public SdkConfig2 createConfig() {
        // Builder defaults only; nothing is set on it.
        return new SdkConfig2.Builder().build();
    }

    /**
     * Runs first after the bases' onCreate, in every process: MMKV must be ready before
     * MMKV.defaultMMKV() is used.
     */
    @Override
    public void setupCore() {
        MMKV.initialize(this);
    }

    /**
     * The tab tips: the mine tab (found by its module name) shows its tip bubble until it is
     * first selected.
     */
    @Override
    public List<TabConfig> getProviders() {
        // A single tab config; its arguments are passed to TabConfig as given.
        return Collections.singletonList(new TabConfig("QFQ_MINE", null, getString(R.string.tab_dot_mine), "1"));
    }

    @Override
    public void resetConfiguration() {
    }

    @Override
    public Class getWebActivityClass() {
        // Web pages open in the base screen, with no app-specific subclass.
        return BaseWebViewActivity.class;
    }
}
