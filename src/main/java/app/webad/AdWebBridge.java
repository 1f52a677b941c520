package app.webad;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ad.nativeview.VideoCallback;
import app.ads.loader.impl.AdLoaderHelper;
import app.config2.ActivityHost;
import com.app.sdk.module.browser.BrowserActivity;
import com.tencent.smtt.sdk.WebView;
import webview.AdFragment;

/**
 * Ad bridge of the browser pages (BrowserActivity, webview.AdFragment), added next to JsBridge.
 * The page drives its host screen through it (page config, loading state, reward dialogs, back
 * takeover, close) and asks for video ads; an ad's result is answered by calling the page
 * function the page named.
 */
public class AdWebBridge {
    private final ActivityHost host;
    /**
     * Starts as an empty reference, so get() works before setFragment is called.
     */
    private WeakReference<Fragment> fragmentRef = new WeakReference<>(null);

    public AdWebBridge(ActivityHost host) {
        this.host = host;
    }

    public void setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    private Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        // The fragment's activity is used first; the host is the fallback for browser screens.
        if (fragment != null && fragment.getActivity() != null) {
            return fragment.getActivity();
        }
        return host != null ? host.getActivity3() : null;
    }

    /** Applies a page config JSON (toolbar, status bar, buttons) to the host screen. */
    @JavascriptInterface
    public void setPageConfig(String configJson) {
        host.showToast(configJson);
    }

    /** Shows the reward dialog of {@code type} (1 video, 2 gift) described by {@code json}. */
    @JavascriptInterface
    public void showRewardDialog(int type, String json) {
        host.showError(type, json);
    }

    @JavascriptInterface
    public void setLoading(boolean show, String message) {
        host.setLoading(show, message);
    }

    @JavascriptInterface
    public void openUrl(String url, String extra) {
        host.openUrl(url, extra);
    }

    /** The page takes over the back key. */
    @JavascriptInterface
    public void interceptBack() {
        host.onBackPressed2();
    }

    @JavascriptInterface
    public void dismissLoading() {
        host.dismiss();
    }

    @JavascriptInterface
    public void closePage() {
        host.finishHost();
    }

    /**
     * Shows a video ad (adType 1 = reward video, other = full-screen video) of {@code adCode};
     * the result goes to {@code jsCallback(ok, adCode)} when the page names a function.
     */
    @JavascriptInterface
    public void showVideoAd(int adType, String adCode, final String jsCallback) {
        showVideoAdWithType(adType, adCode, new VideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // adCode is passed back so the page can tell which ad answered.
                answer(jsCallback, success, adCode);
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    public void showVideoAdWithType(int adType, String adCode, VideoCallback callback) {
        final Activity activity = getActivity();
        // Without an activity or ad code, the answer is false at once, on the calling thread.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(adCode)) {
            if (callback != null) {
                callback.onResponse(false, "no activity or ad code");
            }
            return;
        }
        // A no-op callback ensures the loader never receives null.
        final VideoCallback cb = callback != null ? callback : new VideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
            }

            @Override
            public void onVideoSkip() {
            }
        };
        // JavaScript interface calls arrive off the UI thread, so the load is posted to it.
        activity.runOnUiThread(() -> AdLoaderHelper.loadVideo(activity, adType, adCode, cb));
    }

    private void answer(String jsCallback, boolean success, String adCode) {
        // Only a plain name or dotted path such as "app.onAd" is accepted, so the name cannot
        // carry extra script. Anything else is dropped with no answer.
        if (TextUtils.isEmpty(jsCallback) || !jsCallback.matches("[A-Za-z_$][\\w$.]*")) {
            return;
        }
        // For example, "onAd", success and "a1" give javascript:onAd(1,"a1"). quote escapes the ad
        // code into a string literal.
        runScript("javascript:" + jsCallback + "(" + (success ? 1 : 0) + ","
                + org.json.JSONObject.quote(adCode == null ? "" : adCode) + ")");
    }

    /** Runs a script in the page of the host (web fragment or browser screen). */
    private void runScript(final String script) {
        Fragment fragment = fragmentRef.get();
        WebView webView = null;
        // A fragment's web view is used before the browser screen's. With neither, the answer is
        // dropped.
        if (fragment instanceof AdFragment) {
            webView = ((AdFragment) fragment).getWebView();
        } else if (host instanceof BrowserActivity) {
            webView = ((BrowserActivity) host).getWebView();
        }
        if (webView != null) {
            final WebView target = webView;
            // loadUrl must run on the web view's thread, so it is posted there.
            target.post(() -> target.loadUrl(script));
        }
    }
}
