package wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's wrapper over the WeChat open SDK: finds a usable WeChat for an app id (null when
 * WeChat is not installed or the id is empty), sends the login/bind auth request, opens WeChat or
 * a mini program. The auth answer comes back through the app's WeChat entry activity.
 */
public final class WxSdkHelper {
    /** Scope and state of the login auth request. */
    public static final String AUTH_SCOPE = "snsapi_userinfo";
    public static final String AUTH_STATE = "wechat_sdk_login";

    private WxSdkHelper() {
    }

    /** The registered WeChat API for appId, or null when WeChat can't be used. */
    public static IWXAPI findWeChatApp(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        // The application context keeps the API object from holding an activity. true asks the SDK
        // to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        // This is checked before registering, so a missing WeChat registers nothing and every
        // caller gets null.
        if (!api.isWXAppInstalled()) {
            return null;
        }
        // Each call builds a new API object, so the id is registered on every call.
        api.registerApp(appId);
        return api;
    }

    /** Same as findWeChatApp: non-null means WeChat can be used to bind. */
    public static IWXAPI getBoundWechat(Context context, String appId) {
        return findWeChatApp(context, appId);
    }

    /** Sends the WeChat login auth request; false when WeChat can't be used. */
    public static boolean launchLogin(Context context, String appId) {
        IWXAPI api = findWeChatApp(context, appId);
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = AUTH_SCOPE;
        // The state comes back with the auth answer, so the entry activity can tell it belongs to
        // this request.
        req.state = AUTH_STATE;
        // False here means the SDK did not send the request, even though WeChat is installed.
        return api.sendReq(req);
    }

    /** Binding WeChat is a login auth request. */
    public static boolean bindWechat(Activity activity, String appId) {
        return launchLogin(activity, appId);
    }

    public static boolean openMiniProgram(Context context, String appId, String miniProgramId, String path) {
        IWXAPI api = findWeChatApp(context, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = path;
        // This always opens the released mini program, never a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }

    public static boolean launchMiniProgram(Activity activity, String appId, String miniProgramId, String path) {
        return openMiniProgram(activity, appId, miniProgramId, path);
    }

    public static boolean openWeChat(Context context, String appId) {
        IWXAPI api = findWeChatApp(context, appId);
        // Short-circuit: openWXApp runs only on a usable API.
        return api != null && api.openWXApp();
    }
}
