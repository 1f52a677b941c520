package login;

import android.app.Activity;
import android.text.TextUtils;

import vch.qqf.common.service.QfqService;

/**
 * Third-party account authorization by type for the login service (app.bridge.AccountBinder).
 * Type 2 is Alipay, done by AlipayLoginHelper; the other types have no provider in this app and
 * answer failure. The result is (success, message), where on success the message carries what
 * the provider returned (auth result / user id).
 */
public final class ThirdPartyAuthService {
    public static final int TYPE_ALIPAY = 2;

    public interface Callback {
        void onResult(boolean success, String message);
    }

    private static final ThirdPartyAuthService INSTANCE = new ThirdPartyAuthService();

    private ThirdPartyAuthService() {
    }

    public static ThirdPartyAuthService getInstance() {
        return INSTANCE;
    }

    /** Binds the account of {@code type} to the user (authorizes it first). */
    public void bindByType(Activity activity, String appId, int type, Callback callback) {
        authorizeByType(activity, appId, type, callback);
    }

    public void authorizeByType(Activity activity, String appId, int type, Callback callback) {
        if (activity == null || activity.isFinishing()) {
            answer(callback, false, "页面已关闭");
            return;
        }
        if (type != TYPE_ALIPAY) {
            answer(callback, false, "暂不支持该授权方式");
            return;
        }
        AlipayLoginHelper helper = new AlipayLoginHelper();
        // the helper asks the server through the library's network loader of the published SDK info
        helper.setSdkInfo(QfqService.getInstance().getSdkInfo());
        helper.login(activity, appId, type, (success, message) -> answer(callback, success, message));
    }

    /**
     * Looks up the platform account id for {@code bindId} without an authorization; the id is the
     * message of a success.
     */
    public void queryBindType(Activity activity, String bindId, int type, Callback callback) {
        if (type != TYPE_ALIPAY) {
            answer(callback, false, "暂不支持该授权方式");
            return;
        }
        AlipayLoginHelper helper = new AlipayLoginHelper();
        helper.setSdkInfo(QfqService.getInstance().getSdkInfo());
        helper.fetchAppId(activity, bindId, type, (success, message) ->
                answer(callback, success && !TextUtils.isEmpty(message), message));
    }

    private static void answer(Callback callback, boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
    }
}
