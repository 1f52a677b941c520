/*
 * Fetches check-in settings from the web service, keeps the parsed config in live data, and
 * decides which feed to preload and whether to start the newcomer reward screen or the check-in
 * screen. fetchCheckinSetting writes two MMKV flags that checkAndOpenFeed reads later, so the last
 * decision carries over between calls; both read as true until first written. lastShownTime limits
 * the newcomer screen to once per ten minutes and is also read by handleCheckinStatus. The
 * activity-class setters take effect only for screens started after they are called.
 */
package app.user;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import com.sdk.core.module.network.error.NetworkError;

import app.sdk.core.http.ApiRequest;

import app.model.CheckinConfig;
import zalrorix.psjpf8.jekulri1.checkin.NewcomerRewardActivity;
import zalrorix.psjpf8.jekulri1.checkin.CheckInActivity;

import org.json.JSONObject;

import app.activity.AdRegistry;

import app.util3.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedManager {
    
    /**
     * Feed name passed to AdCacheUtil.loadFeed whenever the newcomer feed is loaded.
     */
    private final String feedName = "np_feed";
    
    /**
     * Set false by disableAutoShow and never set back; it gates only the auto-opened check-in
     * screen, not the newcomer screen.
     */
    private boolean autoShowEnabled = true;
    
    /**
     * Wall-clock millis of the last newcomer screen start; it begins at 0, so the first ten-minute
     * check always passes.
     */
    private long lastShownTime;

    /**
     * Last parsed config; loadCheckinSetting reuses it instead of requesting again.
     */
    public MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    
    /**
     * When null, NewcomerRewardActivity is started.
     */
    private Class<? extends Activity> newcomerActivityClass;

    /**
     * 获取签到配置数据，并自动打开签到或者新人页面
     *
     * @param requestCode 请求码
     * @param activity 当前活动实例
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        // Without a ready ad manager, no request is made and memberStatus is set true at once.
        if (!AdRegistry.getAdManager().isReady()) {
            UserCenter.getInstance().memberStatus.setValue(true);
            return;
        }
        ApiRequest.newPost(ApiHost.getWebServiceUrl(), "Home/GetCheckinSetting")
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        JSONObject checkinObject = null;
                        // A missing status reads as -1, so only an explicit 0 lets the model be
                        // used.
                        if (response != null && response.optInt("status", -1) == 0) {
                            checkinObject = response.optJSONObject("model");
                        }
                        if (response != null) {
                            response.toString();
                        }
                        boolean openCheckinWindow = false;
                        if (checkinObject != null) {
                            // If parsing yields null, nothing below runs except the final
                            // memberStatus update.
                            CheckinConfig data =  QfqStringUtil.fromJson(checkinObject.toString(), CheckinConfig.class);
                            if (data != null) {
                                checkinLiveData.setValue(data);
                                // For a missing or finishing activity the config is still
                                // published, but no flags are written and no screen starts.
                                if (activity != null && !activity.isFinishing()) {
                                    if (data.getFirstStatus() == 1) {
                                        // A missing key reads true, so a write happens only when
                                        // the flag was stored as false.
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        openFeedPage(activity);

                                        // 10 * 60 * 1000 = 600000 ms. If the screen started at
                                        // time T, a response at T + 300000 preloads the feed but
                                        // starts no screen, while one at T + 700000 starts it
                                        // again.
                                        if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                            Intent newUserIntent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                                            newUserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(newUserIntent, requestCode);
                                            openCheckinWindow = true;
                                            lastShownTime = System.currentTimeMillis();
                                        }
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    // The check-in flag is written even when the newcomer screen
                                    // just started; only the preload is skipped then.
                                    if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
                                        if (!openCheckinWindow) {
                                            CheckInActivity.preloadFeed(activity);
                                        }
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }

                                    // The check-in screen opens itself only when auto-show is
                                    // enabled, the countdown is exactly 0 and check-ins remain.
                                    // It is skipped if the newcomer screen was just started, so
                                    // each response starts at most one screen.
                                    if (autoShowEnabled && data.isAutoEjectWindow() && data.isCheckinIsOpen() && data.getCheckinCountdown() == 0 && data.getCheckinRemain() > 0) {
                                        if (!openCheckinWindow) {
                                            // Falls back to CheckInActivity when no class was set.
                                            Intent intent = new Intent(activity, checkinActivityClass == null ? CheckInActivity.class : checkinActivityClass);
                                            intent.putExtra("isLatestData", true);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                        }
                                    }
                                }
                            }
                        }
                        // openCheckinWindow is set only by the newcomer branch, so memberStatus is
                        // also set when the auto check-in screen starts.
                        if (!openCheckinWindow) {
                            UserCenter.getInstance().memberStatus.setValue(true);
                        }
                    }

                    @Override
                    public void onErrorResponse(NetworkError error) {
                        super.onErrorResponse(error);
                        // A network error never starts a screen.
                        UserCenter.getInstance().memberStatus.setValue(true);
                    }
                });
    }

    /**
     * 获取签到配置数据并加载对应的信息流
     *
     * @param activity 当前活动实例
     */
    public void loadCheckinSetting(Activity activity) {
        // Unlike fetchCheckinSetting, memberStatus is not touched here.
        if (!AdRegistry.getAdManager().isReady()) {
            return;
        }
        // 检查是否有数据，直接处理已获取的数据
        if (checkinLiveData.getValue() != null) {
            // Once a config is cached this method sends no request; only fetchCheckinSetting
            // replaces it.
            handleCheckinStatus(activity, checkinLiveData.getValue());
        } else {
            // 获取签到数据
            ApiRequest.newPost(ApiHost.getWebServiceUrl(), "Home/GetCheckinSetting")
                    .execute(new ApiRequest.ResponseHandler<CheckinConfig>(CheckinConfig.class) {
                        // Only success is handled; a null config leaves state unchanged.
                        @Override
                        public void onSuccess(CheckinConfig data) {
                            if (data != null) {
                                checkinLiveData.setValue(data);
                                handleCheckinStatus(activity, data);
                            }
                        }
                    });
        }
    }

    /**
     * 根据签到配置数据加载对应的信息流
     *
     * @param checkinConfig 签到配置数据
     * @param activity 当前活动实例
     */
    private void handleCheckinStatus(Activity activity, CheckinConfig checkinConfig) {
        // 新用户且距上次展示超过10分钟，加载信息流；否则在可签到时加载签到信息流
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            // Loads the feed only: lastShownTime, the MMKV flags and the screens are left as they
            // are.
            openFeedPage(activity);
        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckInActivity.preloadFeed(activity);
        }
    }

    /**
     * 检查缓存并打开Feed页面
     *
     * @param activity 当前活动实例
     */
    public void checkAndOpenFeed(Activity activity) {
        // Both flags default to true, so before any fetch has run the newcomer feed is loaded and
        // the check-in branch is not reached.
        if (AdRegistry.getAdManager().isReady()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openFeedPage(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)){
                CheckInActivity.preloadFeed(activity);
            }
        }
    }

    /**
     * 加载信息流
     */
    private void openFeedPage(Activity activity) {
        AdCacheUtil.loadFeed(activity,  feedName);
    }

    /**
     * 禁用自动显示
     */
    public void disableAutoShow() {
        // One-way: nothing in this class sets it back.
        autoShowEnabled = false;
    }

    /**
     * When null, CheckInActivity is started.
     */
    private Class<? extends Activity> checkinActivityClass;

    /**
     * 设置签到Activity类型
     *
     * @param activityClass 签到Activity的类实例
     */
    public void setCheckinActivityClass(Class<? extends Activity> activityClass) {
        // Must be called before the fetch whose response should use it.
        this.checkinActivityClass = activityClass;
    }

    /**
     * 设置新人Activity类型
     *
     * @param activityClass 新人Activity的类实例
     */
    public void setNewcomerActivityClass(Class<? extends Activity> activityClass) {
        // Must be called before the fetch whose response should use it.
        this.newcomerActivityClass = activityClass;
    }
}
