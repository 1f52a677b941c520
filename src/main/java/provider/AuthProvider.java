package provider;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A third-party account authorization provider (login.AlipayLoginHelper). ddyId is the app's id
 * on the platform; the result of each flow comes back once through an AuthCallback.
 */
public interface AuthProvider {
    void login(Activity activity, String ddyId, int scaleWidth, AuthCallback callback);

    /**
     * Has no callback, so its result is not reported through this interface.
     */
    void authorize(Activity activity, String ddyId, int scaleWidth);

    /**
     * ThirdPartyAuthService sets this before calling login.
     */
    void setSdkInfo(QfqSdkInfo sdkInfo);

    void fetchAppId(Activity activity, String ddyId, int scaleWidth, AuthCallback callback);

    void authorizeDirect(Activity activity, String ddyId, int scaleWidth, AuthCallback callback);

    /**
     * success with the provider's message (or the reason of a failure).
     */
    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
