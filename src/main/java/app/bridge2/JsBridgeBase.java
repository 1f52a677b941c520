package app.bridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.AdManager2;
import app.service.LoginService;
import app.web.ui.WebJsBridge;

/**
 * Base of the Egret bridges (the game's EgretJsBridge and the H5 pages' WebJsBridge). It is the
 * app's web bridge (open pages, switch tab, reload) bound to the activity that hosts the page,
 * plus the account-binding call whose answer each bridge sends back in its own way
 * (bindAuthPlatformResult).
 */
public abstract class JsBridgeBase extends WebJsBridge {
    protected final Object host;

    public JsBridgeBase(Activity activity, Object host) {
        super(activity);
        this.host = host;
    }

    /**
     * Null once the hosting activity is gone, as isActivityDestroy allows; callers check before
     * use.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    public Context getContext() {
        return activityRef.get();
    }

    /**
     * Also true while the activity is finishing, so no page work starts on a closing screen.
     */
    public boolean isActivityDestroy() {
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Binds the account of {@code platform} ("wechat", "alipay", "xcx") through the registered
     * login service; the result goes to bindAuthPlatformResult as (ok, {"code":..,"msg":..}).
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        // Called on the WebView's bridge thread, not the main thread. A missing service or an
        // empty platform answers at once with ok false.
        final LoginService loginService = AdManager2.getLoginService();
        if (loginService == null || TextUtils.isEmpty(platform)) {
            bindAuthPlatformResult(false, resultJson(platform, "login service unavailable"));
            return;
        }
        invokeWithActivity(activity -> loginService.login(activity, platform,
                (success, message) -> bindAuthPlatformResult(success, resultJson(platform, message))));
    }

    /**
     * Null values become "", so the page always gets both keys, e.g.
     * {"code":"wechat","msg":"bound"}.
     */
    private static String resultJson(String platform, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", platform == null ? "" : platform);
            json.put("msg", message == null ? "" : message);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /** Sends the result of bindAuthPlatform back to the page or game. */
    public abstract void bindAuthPlatformResult(boolean success, String codeJson);
}
