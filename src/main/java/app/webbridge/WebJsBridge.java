/*
 * Bridges page script to the host app: each @JavascriptInterface method either answers directly
 * (device info, ad platform, register days) or posts work through invokeWithActivity so it runs on
 * the activity's UI thread only while that activity is alive. Results go back to the page as
 * javascript: URLs sent through databaseHelper.runJavaScript, with escapeJs keeping messages
 * inside double-quoted literals. Login binding converges on bindPlatform, which registers the page
 * callback before calling the login service. Mix video ad results return through
 * AuthResultForwarder into onAuthResult and then openVideoAd.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.sdk.core.ad.bean.AdConfigResponse;

import app.home.base.manager.AppLifecycleManager;

import app.home.base.settings.PermissionActivity;

import app.debug.DebugInfoActivity;

import app.ads.loader.impl.AdLoaderHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import plib.core.common_main.ui.setting.UserSettingActivity;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import app.service.AdManager2;
import app.service.AdService;

import app.util.ChannelUtils;

import reward.RewardManager;


import host.DatabaseHelper;

import app.activity.AdFacade;

import app.ad.reward.AdDialogConfig;

import app.login.LoginEventBus;

import app.util3.AdCacheUtil;
import app.util3.ToastUtil;


import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import app.util4.DisplayUtils;
import vch.qqf.common.utils.QfqStringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebJsBridge extends app.web.ui.WebJsBridge {

    public WebJsBridge(Activity activity, DatabaseHelper databaseHelper) {
        super(activity);
        noteCheckpoint(-6697183627024034473L, 1124976789249838733L);
        this.databaseHelper = databaseHelper;
    }

    public WebJsBridge(Fragment fragment, DatabaseHelper databaseHelper) {
        super(fragment.getActivity(), fragment);
        noteCheckpoint(4658978503992560200L, -6976880094040343706L);
        this.databaseHelper = databaseHelper;
    }

    /**
     * Receives every reply to the page and the back-press, bind-callback and advert requests. Some
     * paths check it for null and others call it directly.
     */
    private DatabaseHelper databaseHelper;


    /**
     * Returns the fragment's activity when a fragment is held, else the activity reference, which
     * may itself be null.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        noteCheckpoint(-1808250469451161686L, -6796805246153192770L);
        return activityRef.get();
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        noteCheckpoint(3720994502881653215L, -1380620213666427395L);
        return activityRef.get().getApplicationContext();
    }

    public boolean isHostGone() {
        if (fragmentRef.get() != null) {
            noteCheckpoint(8573402317536557884L, 994294069034693137L);
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    
    /**
     * The fragment is used first so the launch goes through it. If neither reference holds a live
     * object, the intent is dropped without error.
     */
    public void startActivity(Intent intent) {
        WeakReference<Fragment> reference = fragmentRef;
        if (reference != null && reference.get() != null) {
            noteCheckpoint(8467339560060137096L, 7378077476036148474L);
            fragmentRef.get().startActivity(intent);
        } else {
            WeakReference<Activity> activityReference = activityRef;
            if (activityReference != null && activityReference.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        // Reads the configuration from ads.sdk.AdManager2, not the imported
        // app.service.AdManager2. An empty string stands for no configuration yet.
        AdConfigResponse.AdConfigModel configModel = ads.sdk.AdManager2.getInstance().getConfigModel();
        return configModel == null ? "" : configModel.getPlatform_str();
    }

    @JavascriptInterface
    public void openActivity(String title, String name) {
        // The second argument is not used; only title is handed to switchTab as the tab or screen
        // key.
        switchTab(title);
        noteCheckpoint(-8910607714297273228L, 5872575036739317337L);
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity(activity -> finishOnBackPressed(activity));
        noteCheckpoint(-3923208170122163991L, -5179078648279686200L);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        invokeWithActivity(activity -> registerBackPressedListener(activity));
        noteCheckpoint(1827236230930160225L, 4524144103686933050L);
    }

    @JavascriptInterface
    public void logout(String token) {
        if (isHostGone()) {
            return;
        }
        noteCheckpoint(2188606196833477461L, 6808149160857946553L);
        // Only the exact string "1" passes true; null, "0" or "true" all pass false.
        AppLifecycleManager.getInstance().logout(getActivity(), TextUtils.equals("1", token));
    }

    @JavascriptInterface
    public void bindAuthPlatform(final String data) {
        invokeWithActivity(activity -> doBindAuthPlatform(data, activity));
        noteCheckpoint(5668295811983942597L, -8164677518321316653L);
    }

    /**
     * Each failure path answers the page at once with afterBindAuthPlatform("0", message) and
     * returns. wechat and xcx go through bindPlatform with the dialog shown and
     * afterBindAuthPlatform registered as the callback. Any other platform logs in directly and
     * reports through notifyAuthPlatformBound.
     */
    private void doBindAuthPlatform(final String data, Activity activity) {
        if (AdManager2.getLoginService() == null) {
            noteCheckpoint(5001492416809809149L, 3602848877935272048L);
            databaseHelper.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(data)) {
            databaseHelper.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            noteCheckpoint(2141613108292742657L, -236552332279004181L);
            return;
        }
        // A null data value never reaches this switch because TextUtils.isEmpty returns true for
        // null.
        switch (data) {
            case "wechat":
            case "xcx":
                noteCheckpoint(4151959781769040936L, -5032542615497434500L);
                bindPlatform(activity, data, true, "afterBindAuthPlatform");
                break;
            default:
                AdManager2.getLoginService().login(activity, data, (success, msg) ->
                        notifyAuthPlatformBound(success, msg));
        }

        noteCheckpoint(3166792839587562921L, -5729251561688323688L);
    }

    private void notifyAuthPlatformBound(boolean success, String msg) {
        // For example, success with message say "hi" produces
        // javascript:afterBindAuthPlatform("1","say \"hi\""). A null message reaches String.format
        // as null and appears as the text null.
        databaseHelper.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success ? "1" : "0", escapeJs(msg)));
    }

    private void bindWechatWithDialog(Activity activity) {
        bindPlatform(activity, "wechat", true, null);
    }


    private void bindWechatDefault(Activity activity) {
        bindPlatform(activity, "wechat", false, null);
    }

    /**
     * Reads optional platform, showWithdrawDialog and funName keys from a JSON string. For
     * {"platform":"xcx","showWithdrawDialog":false} this calls bindPlatform(activity, "xcx",
     * false, ""), which refreshes login with type 3.
     */
    private void doBindWechatV2(String customPlt, Activity activity) {
        JSONObject object = null;
        try {
            object = new JSONObject(customPlt);
            noteCheckpoint(-6476181590254667298L, 8117669820517266168L);
        } catch (JSONException e) {
            // Malformed JSON leaves object null, so the defaults apply: platform wechat, dialog
            // shown and a null callback name.
            e.printStackTrace();
        }
        String platform = "wechat";
        if (object != null) {
            platform = object.optString("platform", "wechat");
        }

        noteCheckpoint(-8140647626085680466L, 6741840870839506283L);
        // default to show dialog
        boolean showDialog = true;
        if (object != null) {
            showDialog = object.optBoolean("showWithdrawDialog", true);
        }
        String function = null;
        if (object != null) {
            // optString returns "" when the key is absent, so a parsed object without funName
            // gives "" rather than null.
            function = object.optString("funName");
        }

        bindPlatform(activity, platform, showDialog, function);
    }

    private void finishOnBackPressed(Activity activity) {
        if (databaseHelper != null) {
            databaseHelper.onBackPressedFinished();
        }
        noteCheckpoint(695839180900744917L, -5443183941094979664L);
    }

    private void registerBackPressedListener(Activity activity) {
        if (databaseHelper != null) {
            databaseHelper.registerOnBackPressedListen();
        }
        noteCheckpoint(-955427155998147844L, -1592443715181335824L);
    }

    private void handleSwitchTab(String type, Activity activity) {
        try {
            if (TextUtils.isEmpty(type)) {
                return;
            }
            noteCheckpoint(5167242327401337804L, -694907780460741302L);
            // Matching uses temp, but the default branch passes the unencoded type to the tab
            // manager.
            String temp = type;
            // Activity names are matched in their Base64-encoded form
            if (temp.endsWith("Activity")) {
                // Uses the platform default charset for the bytes, so the encoded form, and which
                // case matches, depends on that charset.
                temp = Base64Utils.encode(temp.getBytes());
            }

            noteCheckpoint(6558635968710901558L, 7761770107225791606L);
            switch (temp) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    noteCheckpoint(2012103172796494522L, -7115992251697898376L);
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "rdodh1":
                case "cancelPermission":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    noteCheckpoint(-8406307639330205733L, -6814656030543709834L);
                    break;
                default:
                    // Any key not matched above is handed to the bottom tab manager as a tab
                    // value.
                    BottomTabManager.getInstance().putValue(type);
            }
        } catch (Exception e) {
        }
        noteCheckpoint(759137960426450004L, 1988593155304578309L);
    }

    private void closeAdvert(final String data, Activity activity) {
        AdvertViewModel viewModel = null;
        // Only text starting with "{" after trimming is parsed as JSON. Other text, or JSON that
        // yields null, becomes a model whose adType is the raw string, so "banner" gives adType
        // "banner".
        if (data.trim().startsWith("{")) {
            viewModel = QfqStringUtil.fromJson(data, AdvertViewModel.class);
        }

        noteCheckpoint(-8957180406066639511L, -3974988916669319753L);
        if (viewModel == null) {
            viewModel = new AdvertViewModel();
            viewModel.adType = data;
        }

        noteCheckpoint(-3025350639143626543L, 3686925496979944432L);
        // The flag is set on both parsed and built models so the saved record always marks the
        // slot as closed.
        viewModel.closeAdvert = true;
        databaseHelper.saveAdvert(viewModel);
    }

    /**
     * JSON built on the first getDeviceInfo call and returned as-is afterwards; it is never
     * cleared, so later display or channel changes are not reflected.
     */
    private String deviceInfo;

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfo)) {
            noteCheckpoint(5293264886590485658L, 349104787758563555L);
            return deviceInfo;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("brand", Build.BRAND);

        noteCheckpoint(-52261918333373771L, 6651495650136423605L);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        // Build.SUPPORTED_ABIS is an array, so it is serialized as a JSON list.
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        // Display values come from the activity reference, not the fragment, so they need the
        // activity to still be held.
        map.put("screenHeight", DisplayUtils.getScreenHeight(activityRef.get()));

        noteCheckpoint(-3992082225858919455L, 1624401997256086846L);
        map.put("screenWidth", DisplayUtils.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AdFacade.getNotchHeight(activityRef.get()));
        map.put("isNotch", AdFacade.hasNotch(activityRef.get()));
        map.put("debug", AppLifecycleManager.getInstance().getSdkConfig().isDebugMode());

        noteCheckpoint(-4477645575171244530L, -2571390082689130033L);
        map.put("channel", AppLifecycleManager.getInstance().getSdkConfig().getChannel());
        map.put("reallyChannel", AdFacade.getSessionId());
        map.put("umengChannel", ChannelUtils.getChannel(getContext()));
        map.put("checkedPrivacyChannel", AppLifecycleManager.getInstance().getSdkConfig().isPrivacyChecked());

        noteCheckpoint(1503360361449237995L, 3880739765358237530L);
        deviceInfo = QfqStringUtil.toJson(map);
        return deviceInfo;
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String data) {
        final AdvertViewModel viewModel = QfqStringUtil.fromJson(data, AdvertViewModel.class);
        // Requests without a parseable model, an adCode or an adType are dropped without any reply
        // to the page.
        if (viewModel == null || TextUtils.isEmpty(viewModel.adCode) || TextUtils.isEmpty(viewModel.adType)) {
            noteCheckpoint(2399013745375925686L, -6498689004695246543L);
            return;
        }
        invokeWithActivity(activity -> loadAdvert(viewModel, activity));
    }

    private void loadAdvert(final AdvertViewModel viewModel, Activity activity) {
        databaseHelper.saveAdvert(viewModel);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(final String data) {
        invokeWithActivity(activity -> closeAdvert(data, activity));
        noteCheckpoint(1297003244066444184L, -4906191715264605156L);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdFacade.getDaysSinceRegister();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdFacade.getNotchHeight(activityRef.get());
    }

    @Override
    @JavascriptInterface
    public void switchTab(String type) {
        invokeWithActivity(activity -> handleSwitchTab(type, activity));
        noteCheckpoint(7305014307101090567L, 7144142460714772788L);
    }

    /**
     * Only the activity reference is used, even when a fragment is held. The action is skipped
     * when the activity or action is null. On the UI thread the finishing and destroyed checks are
     * repeated, because the activity can close between posting and running.
     */
    @Override
    public void invokeWithActivity(ActivityAction action) {
        Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && action != null) {
                    noteCheckpoint(6614735793603684341L, 4467106890351375353L);
                    action.perform(activity);
                }
            });
        }
        noteCheckpoint(-622818879597600941L, -1608899157197522710L);
    }

    private void showWebModule(int type, String data, String orientation, Activity activity) {
        // The activity parameter is not used; getActivity() is read again when this runs on the UI
        // thread.
        AdFacade.showToast(type, data, orientation, getActivity());
    }

    private void loadMixVideoAd(String videoAdCode, String interstitialAdCode, Activity activity) {
        AdService ue = AdManager2.getAdService();
        AdDialogConfig adDialogConfig = new AdDialogConfig(activity);
        noteCheckpoint(2063487155374309681L, 3688378374044810368L);
        // The forwarder holds this bridge, so the load result comes back through onAuthResult and
        // reaches the page as openVideoAd.
        ue.loadBannerAd(adDialogConfig.setTagAndSubtitle(videoAdCode, interstitialAdCode),
                new AuthResultForwarder(this));
    }

    @JavascriptInterface
    public void checkUpdate() {
        invokeWithActivity(activity -> RewardManager.getInstance().checkUpdate(activity, true));
        noteCheckpoint(-7856926234249961414L, -2686490226545214675L);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // The URL opens in the activity class supplied by the web service; openCustomWeb comes
        // from the superclass.
        openCustomWeb(url, title, AdManager2.getWebService().getActivityClass());
        noteCheckpoint(-2539064820870715228L, -597065368125445717L);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String data, String orientation) {
        if (isHostGone()) {
            return;
        }
        noteCheckpoint(7488171557646022262L, -3121700352851692618L);
        // Type 0 treats data as a URL and orientation as its title. Any other type goes to
        // AdFacade.showToast on the UI thread with all three values.
        if (type == 0) {
            openCustomWeb(data, orientation, AdManager2.getWebService().getActivityClass());
        } else {
            invokeWithActivity(activity -> showWebModule(type, data, orientation, activity));
        }

        noteCheckpoint(-9172608496195965880L, -7727864827576850737L);
    }

    @JavascriptInterface
    public void bindWechatV2(final String data) {
        invokeWithActivity(activity -> doBindWechatV2(data, activity));
        noteCheckpoint(-2909332061074504240L, -1661930977432143636L);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        invokeWithActivity(activity -> bindWechatWithDialog(activity));
        noteCheckpoint(-3427855545890127070L, 3297452770372887436L);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        invokeWithActivity(activity -> bindWechatDefault(activity));
        noteCheckpoint(6304769208667007796L, 3131361862839300979L);
    }

    /**
     * Registers callJs with the helper before logging in, even when it is null. In both branches a
     * failed result shows the message as a toast and marks the user logged out.
     */
    public void bindPlatform(final Activity activity, String platform, boolean showDialog, final String callJs) {
        if (databaseHelper != null) {
            databaseHelper.registerBindWechatListen(callJs);
        }
        noteCheckpoint(-3238455282299679390L, 7863151925203539285L);
        // An empty or null platform falls back to wechat.
        platform = TextUtils.isEmpty(platform) ? "wechat" : platform;
        if (showDialog) {
            AdManager2.getLoginService().login(activity, platform, (success, msg) -> {
                ToastUtil.showToast(activity, msg);
                noteCheckpoint(-1957820447711379338L, 6956730086478145530L);
                if (!success) {
                    LoginEventBus.getInstance().setLoggedIn(false);
                }
            });
        } else {
            noteCheckpoint(-6161158926746333419L, 4930160279852514274L);
            // Refresh uses a numeric type: xcx gives 3, and any other platform, wechat included,
            // gives 1.
            int type = "xcx".equals(platform) ? 3 : 1;
            AdManager2.getLoginService().refreshLogin(activity, type, (success, msg) -> {
                ToastUtil.showToast(activity, msg);
                noteCheckpoint(3600175874111152757L, -5852008420877430361L);
                if (!success) {
                    LoginEventBus.getInstance().setLoggedIn(false);
                }
            });
        }
        noteCheckpoint(-1741757565076009259L, -4466220046184756606L);
    }

    @JavascriptInterface
    public void cacheVideo(String data) {
        // The data string is passed unchanged as the ad code to cache; the other cache methods
        // follow the same pattern for their ad kinds.
        AdCacheUtil.loadVideo(getActivity(), data);
        noteCheckpoint(2958348322967644410L, 1795743863586144140L);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoAdCode, String interstitialAdCode) {
        AdCacheUtil.loadVideo(getActivity(), videoAdCode);
        AdCacheUtil.loadFullscreen(getActivity(), interstitialAdCode);
        noteCheckpoint(-6935402076688758601L, -8680355219242984068L);
    }

    @JavascriptInterface
    public void cacheFullscreen(String data) {
        AdCacheUtil.loadFullscreen(getActivity(), data);
    }

    @JavascriptInterface
    public void cacheFeed(String data) {
        AdCacheUtil.loadFeed(getActivity(), data);
    }

    @JavascriptInterface
    public void cacheInteraction(String data) {
        AdCacheUtil.loadInteraction(getActivity(), data);
        noteCheckpoint(5299378704065869718L, -947458160499529985L);
    }

    @JavascriptInterface
    public void loadIntAd(String typeStr, String codeA, String codeB) {
        if (isHostGone()) {
            return;
        }
        noteCheckpoint(-8462862199528637935L, -6838779654854052101L);
        // Integer.valueOf throws NumberFormatException for null or non-numeric typeStr.
        // Boolean.valueOf is true only for "true" in any case, so "2", "c", "TRUE" loads type 2
        // with true.
        AdLoaderHelper.loadInteraction(getActivity(), Integer.valueOf(typeStr), codeA, Boolean.valueOf(codeB));
    }

    @JavascriptInterface
    public void showPodAd(String tag) {
        if (isHostGone()) {
            return;
        }
        // The tag is preloaded with the flag set to true.
        AdLoaderHelper.preloadAd(getActivity(), tag, true);
        noteCheckpoint(-1916243091641145734L, -6470111457210918788L);
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoAdCode, String interstitialAdCode) {
        invokeWithActivity(activity -> loadMixVideoAd(videoAdCode, interstitialAdCode, activity));
    }

    private void notifyVideoAd(boolean isSuccess, String reward) {
        if (databaseHelper != null) {
            noteCheckpoint(-2074529016952275975L, 9118307070199008857L);
            // Success maps to 1 and failure to 0, and a null reward becomes "". For example,
            // success with reward 5 gives javascript:openVideoAd(1, "5").
            databaseHelper.runJavaScript(String.format("javascript:openVideoAd(%d, \"%s\")", isSuccess ? 1 : 0, reward == null ? "" : escapeJs(reward)));
        }
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are replaced first so the backslashes added for quotes and line breaks are
        // not doubled again; a"b becomes a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Entry point for AuthResultForwarder; the second value is the load message, forwarded to the
     * page as the reward text of openVideoAd.
     */
    public void onAuthResult(boolean success, String reward) {
        notifyVideoAd(success, reward);
    }

    // Intentionally empty.
    public static void noteCheckpoint(long first, long second) {
    }
}
