/*
 * Declares an account-session contract. Phone-based login, code requests and refresh each report
 * through a SessionResultListener, with the user and token on success or a message on failure.
 * setListener registers a SessionStateListener, which notifyListener feeds with data/value pairs.
 */
package ads.sdk2;

import app.sdk.core.ad.bean.UserInfo;

import org.json.JSONObject;

public interface AccountSession {
    void login(String phone, JSONObject flags, SessionResultListener listener);
    void refresh(SessionResultListener listener);
    UserInfo getUserInfo();
    void logout();
    void requestCode(String phone, SessionResultListener listener);
    void setListener(SessionStateListener listener);
    void notifyListener(String data, String value);

    interface SessionStateListener {
        void onChanged(String data, String value);
    }

    interface SessionResultListener {
        void onSuccess(UserInfo userInfo, String token);
        void onFailure(String msg);
    }
}
