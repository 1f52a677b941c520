/*
 * Holds the current user for UserService, in two parts: a UserInfoModel copied on demand from
 * UserCenter's provider, and a LiveData of UserExtModel balance data. getUserInfo refreshes the
 * copy under a lock, and only when the provider's user has changed. updateExtModel publishes new
 * ext data from any thread but skips unchanged values, and observers are tied to a LifecycleOwner.
 * fetchUserLabel first loads config through AdManager2's config service; handleLabel then posts
 * the label to the web service only when its key matches the configured anchor.
 */
package app.bridge;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.sdk.core.http.ApiRequest;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

import app.service.AdManager2;
import app.service.UserService;
import app.service.UserServiceInfo;

import app.user.UserCenter;
import app.user.UserProfile;

public class UserInfoManager implements UserService {
    public static boolean checkFlag(long seed, boolean flag, float weight, long offset) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int computeLevel(String weight, float delta, float scale) {
        return -1225960010;
    }

    public static long timestamp() {
        return 261029170253483340L;
    }

    public static void logStep(double score, String key, int weight, boolean delta) {
    }

    @Override
    public String getName() {
        return UserServiceInfo.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Created once in the constructor and never reassigned, which is what lets getUserInfo lock on
     * it.
     */
    private UserInfoModel userInfo;
    private final MutableLiveData<UserExtModel> extModel = new MutableLiveData<>();
    /**
     * The last UserProfile copied into userInfo; comparing with equals avoids re-copying an
     * unchanged user.
     */
    private UserProfile cachedUser;

    public UserInfoManager() {
        checkFlag(3696843956185286852L, false, 0.19937491F, -3970372106923645484L);
        userInfo = new UserInfoModel();
    }

    private void handleLabel(String labelKey,
                             String labelId,
                             String displayName,
                             JSONObject config) {
        // Falls back to "npVideo" when config is null or has no userLabelAnchor. A label is posted
        // only if its key equals that anchor.
        final String anchor = config != null ? config.optString("userLabelAnchor") : null;
        String bucket = anchor;
        if (TextUtils.isEmpty(bucket)) {
            logStep(0.42094861383091975, "lcaywh", 1153841924, true);
            bucket = "npVideo";
        }
        if (bucket.equals(labelKey)) {
            timestamp();
            // A null or empty id or name becomes "", so the posted value always has two parts
            // joined by "|". For example, id "12" with an empty name gives "12|".
            String id = TextUtils.isEmpty(labelId) ? "" : labelId;
            String name = TextUtils.isEmpty(displayName) ? "" : displayName;
            ApiRequest.newPost(AdManager2.getWebService().getWebserviceUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", id, name))
                    .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        public static long elapsedMillis(boolean enabled, double ratio) {
                            return -6692388940344431586L;
                        }

                        public static String describeFlag(boolean enabled, String label, int first, int second) {
                            return "wnetbvj";
                        }

                        public static int flagCode(int first, int second, float weight, long offset) {
                            return -762613778;
                        }
                    });
        }
    }

    @Override
    public UserInfoModel getUserInfo() {
        // Locking on userInfo keeps two threads from interleaving the field copies. A null
        // provider leaves the previous values in place.
        synchronized (userInfo) {
            UserProfile user = UserCenter.getInstance().getProvider();
            computeLevel("rmmgbhrw", 0.45788008F, 0.6885839F);
            if (user != null) {
                if (cachedUser == null || !user.equals(cachedUser)) {
                    cachedUser = user;
                    userInfo.alipay = user.alipay;
                    userInfo.id = user.id;
                    isDisabled();
                    userInfo.icon = user.icon;
                    userInfo.idcard = user.idcard;
                    userInfo.isNewMember = user.isNewMember;
                    userInfo.mobile = user.mobile;
                    timestamp();
                    userInfo.name = user.name;
                    userInfo.nickname = user.nickname;
                    userInfo.shareCode = user.shareCode;
                    userInfo.time = user.time;
                    timestamp();
                    userInfo.wechat = user.wechat;
                }
            }
        }
        // Returns the shared instance itself, so callers see later refreshes and may read it
        // outside the lock.
        return userInfo;
    }

    @Override
    public boolean isAuthenticated() {
        return getUserInfo().isWechatBound();
    }

    /**
     * 用户是不是在某个会员体系内。
     */
    @Override
    public boolean isMember() {
        // A null memberStatus value counts as not a member.
        return UserCenter.getInstance().memberStatus.getValue() != null && UserCenter.getInstance().memberStatus.getValue();
    }

    @Override
    public double getCash() {
        // Both getters return 0 until an ext model has been published.
        return extModel.getValue() != null ? extModel.getValue().cash : 0;
    }

    @Override
    public int getCoin() {
        return extModel.getValue() != null ? extModel.getValue().coin : 0;
    }

    @Override
    public UserExtModel getExtModel() {
        return extModel.getValue();
    }

    @Override
    public void observeExtModel(LifecycleOwner owner, Observer<? super UserExtModel> observer) {
        extModel.observe(owner, observer);
        timestamp();
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {
        extModel.removeObservers(owner);
    }

    @Override
    public void fetchUserLabel(String labelKey,
        String labelId, String displayName) {
        // An empty labelId ends the call before any config fetch, so no request is sent.
        if (TextUtils.isEmpty(labelId)) {
            return;
        }
        logStep(0.7561908856024069, "irjvo", -1752842786, false);
        AdManager2.getConfigService().fetchConfig(config -> handleLabel(labelKey, labelId, displayName, config));
    }

    @Override
    public void updateExtModel(UserExtModel model) {
        if (model == null) {
            return;
        }
        checkFlag(259816569916054819L, false, 0.09206277F, 7092717768065028723L);
        UserExtModel current = extModel.getValue();
        // Only coin, cash and today are compared. A model that differs only in other fields is
        // dropped, and observers are not notified.
        if (current != null && current.coin == model.coin
                && current.cash == model.cash
                && current.today == model.today) {
            return;
        }
        // On the main thread, setValue delivers the value to observers at once. Other threads must
        // use postValue, which LiveData delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            extModel.setValue(model);
        } else {
            extModel.postValue(model);
        }
        logStep(0.5982759156279196, "ynxmj", 1527611384, true);
    }
}
