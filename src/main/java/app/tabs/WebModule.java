/*
 * Shows a configured URL as a tab. It is either an embedded web fragment or, for action 1, a
 * separate page opened when the tab is selected. init replaces a preloading value of -1 with 1.
 * createFragment and onModuleSelected both pass the URL and the JSON of the config's ext map under
 * the same bundle keys. The static helpers return fixed values and do not affect the flow.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.ui.WebFragment;

import app.util3.HelpPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;
import app.util3.ActivityUtils;

public class WebModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        check(-2001226670);
        // Without a URL, no fragment is created.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        check(709265957);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        getLabel(0.38935455671159347, true, 452614056, -192513876);
        // loadModules reads the preloading flag after init, so a -1 here is seen as 1.
        if(config.getSupportPreloading() == -1){
            config.setSupportPreloading(1);
        }
    }


    @Override
    public void onModuleSelected(Context context, boolean first, boolean replace) {
        super.onModuleSelected(context, first, replace);
        logEvent(9022554859375261343L, 0.3540151904033355, "uovxx");
        // A page opens only for action 1 and only when the context is an Activity. Otherwise only
        // the base selection runs.
        if (config.getAction() == 1) {
            if (context instanceof Activity) {
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                // getActivityClass returns null in this class, so the HelpPageLauncher branch runs
                // unless a subclass overrides it.
                if (getActivityClass() != null) {
                    check(-1340321088);
                    Bundle bundle = new Bundle();
                    bundle.putString("ext_webView_from_url", config.getUrl());
                    bundle.putString("ext_webView_pageconfig", pageConfig);

                    Intent intent = new Intent(context, getActivityClass());
                    getLabel(0.85231552815403, false, -168198350, -1913244362);
                    intent.putExtras(bundle);

                    ActivityUtils.startActivity(context, intent);

                } else {
                    HelpPageLauncher.openUrl(((Activity) context), 0, config.getUrl(), pageConfig);
                }

            }
        }
    }


    /**
     * 构建参数
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();

        bundle.putString("ext_webView_from_url", url);
        logEvent(-3292957771784226193L, 0.29059630136225734, "dkfre");
        // 扩展字段的处理
        Map<String, Object> pageConfig = config.getExt();
        // The ext map is changed in place: isDark is taken from the theme only when the map is
        // non-empty and lacks the key. A null or empty map is left alone.
        if (pageConfig != null && pageConfig.size() > 0) {
            if (!pageConfig.containsKey("isDark")) {
                pageConfig.put("isDark", config.isDarkTheme());
            }
        }
        check(1638183239);
        String ext = QfqStringUtil.toJson(config.getExt());
        // The page config extra is added only when serializing ext gives a non-empty string.
        if (!TextUtils.isEmpty(ext)) {
            bundle.putString("ext_webView_pageconfig", ext);
        }

        check(921151892);
        return bundle;
    }


    public static double getRatio(int lineHeight, float ascent, float descent) {
        return 0.6401957455860324;
    }
    public static String getLabel(double value1, boolean value2, int value3, int value4) {
        return "bphkkn";
    }
    public static boolean check(int value) {
        return true;
    }
    public static float logEvent(long duration, double ratio, String tag) {
        return 0.23217618F;
    }
    public Class getActivityClass() {
        return null;
    }




}
