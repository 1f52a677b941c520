/*
 * Singleton hub for the user-center screen that keeps the bound-account response and the menu item
 * list in LiveData, and hands checkin and feed navigation to a CheckinFeedManager it owns. Wallet
 * data from loadWalletInfo or updateWalletInfo goes into the ext half of the cached response,
 * while loadWithdrawList fills its model half, so each keeps what the other wrote. buildMenuItems
 * creates the menu; the insert methods then edit that same list, skipping keys already present,
 * and republish it. requestMemberFlag sends a member flag to the server and records success in
 * MMKV so later calls for that user id send nothing.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.http.ApiRequest;
import app.model.ApiResponse;
import app.model.CheckinConfig;
import app.model.UserInfo;
import app.model.BindInfo;
import app.sdk.core.R;

import org.json.JSONObject;

import ads.sdk2.AdManager2;

import app.activity.AdFacade;
import app.activity.AdRegistry;

import app.util3.AppUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenter {
    /**
     * Combined with the user id to form the MMKV key, e.g. id "42" gives
     * "KEY_MEMBER_FLAG_PREFIX_42"; a stored true there means the flag was already reported.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    private static final UserCenter INSTANCE = new UserCenter();
    /**
     * Shared by the wallet path, which sets ext, and the withdraw-list path, which sets model;
     * both read the current value through getInfo before republishing.
     */
    private final MutableLiveData<ApiResponse<BindInfo>> infoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<UserCenterItem>> menuItemsLiveData = new MutableLiveData<>();
    /**
     * Public and written by other code; isMember treats a null value as not a member.
     */
    public MutableLiveData<Boolean> memberStatus = new MutableLiveData<>();
    private UserProfile provider;
    /**
     * Created in the constructor and never replaced, so the checkin and newcomer activity classes
     * set through this singleton stay for its lifetime.
     */
    private final CheckinFeedManager navigator;
    private ItemSelectListener selectListener;

    private UserCenter() {
        navigator = new CheckinFeedManager();
    }

    public static UserCenter getInstance() {
        return INSTANCE;
    }

    public LiveData<List<UserCenterItem>> getMenuItemsLiveData() {
        return menuItemsLiveData;
    }

    public ItemSelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setProvider(UserProfile provider) {
        this.provider = provider;
    }

    public UserProfile getProvider() {
        return provider;
    }

    /**
     * When nothing has been published yet this returns a new empty response that is not stored, so
     * callers that change it must publish it, as updateWalletInfo and loadWithdrawList do.
     */
    public ApiResponse<BindInfo> getInfo() {
        ApiResponse<BindInfo> info = infoLiveData.getValue();
        if (info == null) {
            info = new ApiResponse<>();
        }
        return info;
    }

    public LiveData<ApiResponse<BindInfo>> getInfoLiveData() {
        return infoLiveData;
    }

    public void setCheckinActivityClass(Class<? extends Activity> clazz) {
        navigator.setCheckinActivityClass(clazz);
    }

    public void setNewcomerActivityClass(Class<? extends Activity> clazz) {
        navigator.setNewcomerActivityClass(clazz);
    }

    public void loadCheckinSetting(Activity activity) {
        navigator.loadCheckinSetting(activity);
    }

    public LiveData<CheckinConfig> getCheckinConfig() {
        return navigator.checkinLiveData;
    }

    public void fetchCheckinSetting(Activity activity, int startDay) {
        navigator.fetchCheckinSetting(activity, startDay);
    }

    public void disableAutoShow() {
        navigator.disableAutoShow();
    }

    public String getUserId() {
        return AdFacade.getDeviceInfo();
    }

    public boolean isMember() {
        return this.memberStatus.getValue() != null && this.memberStatus.getValue();
    }

    /**
     * If logSink is given, it is switched on when the flag is known to be reported, and otherwise
     * follows the request outcome.
     */
    public void requestMemberFlag(int flag, String userId, app.config4.LogSink logSink) {
        String key = MEMBER_FLAG_KEY_PREFIX + userId;
        boolean hasReport = MMKV.defaultMMKV().decodeBool(key, false);
        // A stored true means an earlier request succeeded, so no request is made.
        if (hasReport) {
            if (logSink != null) {
                logSink.setDebugMode(true);
            }
        } else {
            ApiRequest.newGet(ApiHost.getWebServiceUrl(), "Home/SetMemberFlag")
                    .addParam("type", flag)
                    .addParam("value", userId)
                    .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(String message) {
                            super.onError(message);
                            if (logSink != null) {
                                logSink.setDebugMode(false);
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            // Only a successful finish is remembered; after a failure the next
                            // call sends the request again.
                            if (success) {
                                MMKV.defaultMMKV().encode(key, true);
                            }
                            if (logSink != null) {
                                logSink.setDebugMode(success);
                            }
                        }
                    });
        }
    }

    public void observeInfo(LifecycleOwner owner, Observer<? super ApiResponse<BindInfo>> observer) {
        infoLiveData.observe(owner, observer);
    }

    public void updateWalletInfo(UserInfo info) {
        if (info == null) return;
        ApiResponse<BindInfo> response = getInfo();
        response.ext = info;
        // LiveData.setValue may only be called on the main thread, so other threads use postValue,
        // which delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            infoLiveData.setValue(response);
        } else {
            infoLiveData.postValue(response);
        }
        AdManager2.getBannerManager().setTimeout(info.getCoin());
        AdManager2.getBannerManager().setVolume(info.getCash());
    }

    public void loadWalletInfo() {
        ApiRequest request = ApiRequest.newPost(null, "blank");
        request.execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);
                // Only a non-null "ext" object is used; it is parsed into UserInfo and handed to
                // updateWalletInfo, which ignores a null parse result.
                if (jsonObject != null) {
                    if (jsonObject.has("ext")) {
                        JSONObject ext = jsonObject.optJSONObject("ext");
                        if (ext != null) {
                            UserInfo info = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                            UserCenter.this.updateWalletInfo(info);
                        }
                    }
                }
            }
        });
    }

    public void setMenuItems(List<UserCenterItem> items) {
        // A null or empty list is ignored, so the menu cannot be cleared through this method.
        if (items == null || items.isEmpty()) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(items);
        } else {
            menuItemsLiveData.postValue(items);
        }
    }

    private boolean hasItem(String key) {
        // An empty or null key counts as present, so the insert methods drop an item with no key;
        // an unpublished or empty list means nothing is present.
        if (TextUtils.isEmpty(key)) return true;
        List<UserCenterItem> items = menuItemsLiveData.getValue();
        if (items == null || items.isEmpty()) return false;
        for (UserCenterItem item : items) {
            if (key.equals(item.key)) return true;
        }
        return false;
    }

    public void loadWithdrawList() {
        ApiRequest.newPost(ApiHost.getBaseUrl(), "v2/Withdraw/WithdrawList")
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        super.onResponse(jsonObject);
                        if (jsonObject == null) return;
                        ApiResponse<BindInfo> response = QfqStringUtil.fromJson(jsonObject.toString(), new TypeToken<ApiResponse<BindInfo>>() {
                        }.getType());
                        // Only the model part is replaced; the ext set by wallet updates stays in
                        // the same response object.
                        if (response != null && response.model != null) {
                            ApiResponse<BindInfo> info = getInfo();
                            info.model = response.model;
                            infoLiveData.setValue(info);
                        }
                    }
                });
    }

    public int getCoin() {
        // Stays 0 until wallet info has been published into ext.
        int coin = 0;
        ApiResponse<BindInfo> info = getInfo();
        UserInfo ext = info.ext;
        if (ext != null) {
            coin = ext.getCoin();
        }
        return coin;
    }

    public double getCash() {
        // As with getCoin, stays 0.0 until wallet info is present.
        double cash = 0;
        ApiResponse<BindInfo> info = getInfo();
        UserInfo ext = info.ext;
        if (ext != null) {
            cash = ext.getCash();
        }
        return cash;
    }

    /**
     * The personal-info and withdraw-detail entries, and the feedback subtitle, appear only when
     * the app is in full mode (AdRegistry.getAdManager().isReady()). The version entry shows "V"
     * plus the version name, e.g. "V1.2.0".
     */
    public void buildMenuItems(Context context) {
        // Items are ordered feedback, then the two full-mode entries when present, then
        // permission, privacy, agreement and version; the result replaces the whole list, dropping
        // items added earlier by the insert methods.
        List<UserCenterItem> items = new ArrayList<>();
        items.add(new UserCenterItem("联系客服", "feedback", R.drawable.user_coin_feedback, "",
                AdRegistry.getAdManager().isReady()
                        ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝"
                        : ""));
        if (AdRegistry.getAdManager().isReady()) {
            items.add(new UserCenterItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new UserCenterItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new UserCenterItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new UserCenterItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new UserCenterItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new UserCenterItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils.getVersionName(context.getApplicationContext())));
        setMenuItems(items);
    }

    public void showMemberDialog(Activity activity) {
        navigator.checkAndOpenFeed(activity);
    }

    public void addItemToTop(UserCenterItem newItem) {
        if (hasItem(newItem.key)) return;
        // The published list is changed in place and then republished as the same instance.
        List<UserCenterItem> tempItems = menuItemsLiveData.getValue();
        if (tempItems == null) {
            tempItems = new ArrayList<>();
        }
        tempItems.add(0, newItem);
        setMenuItems(tempItems);
    }

    public void prependItem(UserCenterItem newItem) {
        addItemToTop(newItem);
    }

    public void insertBefore(String key, UserCenterItem newItem) {
        if (hasItem(newItem.key)) return;
        List<UserCenterItem> tempItems = menuItemsLiveData.getValue();
        if (tempItems == null) {
            tempItems = new ArrayList<>();
        }
        // Defaults to the end, so an unknown key appends; e.g. with [feedback, privacy],
        // insertBefore("privacy", x) finds i = 1 and gives [feedback, x, privacy].
        int idx = tempItems.size();
        for (int i = 0; i < tempItems.size(); ++i) {
            if (tempItems.get(i).key.equals(key)) {
                idx = i;
                break;
            }
        }
        tempItems.add(idx, newItem);
        setMenuItems(tempItems);
    }

    public void insertAfter(String key, UserCenterItem newItem) {
        if (hasItem(newItem.key)) return;
        List<UserCenterItem> tempItems = menuItemsLiveData.getValue();
        if (tempItems == null) {
            tempItems = new ArrayList<>();
        }
        // Uses the match position plus one: with [feedback, privacy], insertAfter("feedback", x)
        // gives idx 1 and [feedback, x, privacy]; an unknown key appends.
        int idx = tempItems.size();
        for (int i = 0; i < tempItems.size(); ++i) {
            if (tempItems.get(i).key.equals(key)) {
                idx = i + 1;
                break;
            }
        }
        tempItems.add(idx, newItem);
        setMenuItems(tempItems);
    }

    public interface ItemSelectListener {
        boolean onSelect(int id, UserCenterItem item);
    }
}
