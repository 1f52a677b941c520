/*
 * Object exposed to page JavaScript that turns script calls into UI work: opening in-app web
 * pages, switching main tabs, passing other page types to AdFacade and reloading the current page
 * module. JavascriptInterface methods run on a WebView background thread, so every action goes
 * through invokeWithActivity to reach the UI thread. The activity and fragment are held weakly, so
 * the bridge does not keep them alive.
 */
package app.web.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.activity.AdFacade;
import plib.core.common_main.ui.main.BaseMainActivity;
import app.util3.ActivityUtils;
import app.webview.BaseWebActivity;
import webview.AdFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebJsBridge {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WebJsBridge(Activity activity) {
        this(activity, null);
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Does nothing if the activity is gone. The finishing check runs on the UI thread at execution
     * time, so an activity that finishes while the action is queued is skipped.
     */
    public void invokeWithActivity(ActivityAction executor) {
        Activity the = activityRef.get();
        if (the == null) return;
        the.runOnUiThread(() -> {
            if (null != executor && !the.isFinishing()) {
                executor.perform(the);
            }
        });
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String config) {
        openCustomWeb(url, config, BaseWebActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String config) {
        // Type 0 opens BaseWebActivity; every other type is handed to AdFacade with the URL and
        // config.
        if (type == 0) {
            openCustomWeb(url, config, BaseWebActivity.class);
        }else{
            invokeWithActivity(activity -> AdFacade.showToast(type, url, config, activity));
        }
    }

    public void openCustomWeb(String url, String config, Class webClz) {
        invokeWithActivity((activity) -> {
            Intent intent = new Intent(activity, webClz);
            intent.putExtra("ext_webView_from_url", url);
            // An empty config is left out, so the target activity gets no page-config extra at
            // all.
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(activity, intent);
        });
    }

    @JavascriptInterface
    public void switchTab(String targetType) {
        invokeWithActivity(activity -> {
            if (activity instanceof BaseMainActivity) {
                ((BaseMainActivity) activity).selectTab(targetType);
            }
        });
    }

    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(this::reloadContent);
    }

    /**
     * Reloads only when all of these hold: the activity is a BaseMainActivity, its current module
     * has a URL and non-empty ext JSON, and the weakly held fragment is still an AdFragment. Every
     * other path falls through to the toast.
     */
    private void reloadContent(Activity activity) {
        if (activity instanceof BaseMainActivity) {
            QfqModuleConfig config = ((BaseMainActivity) activity).getCurrentPageModule().getConfig();
            if (null != config) {
                final String url = config.getUrl();
                final String ext = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof AdFragment) {
                        ((AdFragment) fragment).updateConfig(url, ext);
                        return;
                    }
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the live activity on the UI thread.
     */
    public interface ActivityAction {
        void perform(@NonNull Activity activeActivity);
    }
}
