/*
 * Serves the game's JavaScript through ExposedMethod entry points that open ads, run HTTP
 * requests, open pages, show toasts, and read location or config. Results go back through the
 * host's sendToJs under a named callback, or as EventCenter events. Success flags are sent as the
 * strings "1" and "0". Most entry points check first whether the activity is destroyed, and then
 * either send a failure result or return early. Video and full-screen video results arrive later
 * through VideoAdListener and FullVideoAdListener, which call the public handle methods, and these
 * report under "openVideoAd".
 */
package app.egret.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import app.activity.AdFacade;

import app.ad.reward.AdDialogConfig;

import app.bridge2.JsBridgeBase;

import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;

import app.service.AdManager2;

import app.sdk.core.ad.bean.AdCacheState;

import app.system.ActivityLauncher;
import app.system.JsonUtils;
import app.system.RandomIdGenerator;

import app.util3.ToastUtil;

import ads.sdk2.RewardAdLoader;

import ad.nativeview.AdConfig2;

import platform.LocationHelper;

import app.ads.loader.impl.AdLoaderHelper;

import callback.AdListeners;

import jshost.EgretEventListener;

import http.HttpManager;

import eventbus.EventCenter;

import jsapi.ExposedMethod;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class EgretJsBridge extends JsBridgeBase {
    private final String TAG = "EgretJsEvent";
    /**
     * May be null, so every send checks it first; a null host makes a call drop its result
     * silently.
     */
    private EgretEventListener host;

    public EgretJsBridge(Activity activity, EgretEventListener host) {
        super(activity, host);
        recordEvent(0.1522908324769896, "trnwsfkdpd", true);
        this.host = host;
    }

    @Override
    public void bindAuthPlatformResult(boolean isSuccess, String codeJson) {
        if (host != null) {
            buildLabel("qosnlgtm");
            host.sendToJs("afterBindAuthPlatform", null, isSuccess ? "1" : "0", codeJson);
        }
    }

    @ExposedMethod
    public void openInteractionAd(String jsonParam) {
        AdDialogConfig config = new AdDialogConfig(getActivity());
        recordEvent(0.5106775296691152, "cuxumhdv", false);
        boolean showInteractionAd = false;
        try {
            JSONObject argsObj = new JSONObject(jsonParam);
            recordEvent(0.6179090994540029, "pgp", false);
            config.setTag(argsObj.optString("adCode"));
            config.setRetries(argsObj.optInt("interactionType", 2));
            config.setLaunchActivity(argsObj.optBoolean("launchActivity", false));
            showInteractionAd = argsObj.optBoolean("isFullAd", false);
            recordEvent(0.9998966189243494, "obpprym", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only onResponse reports to JS; an error sends nothing, so the game gets no
        // openInteractionAdResult when loading fails.
        AdListeners.ErrorListener l2 = new AdListeners.ErrorListener() {
            @Override
            public void onError(int code, String msg) {
                String text = "openInteractionAd error:" + msg;
                reportState("vyyeyonjq", -8049746310725657382L, 0.17050564F);
            }

            @Override
            public void onResponse(boolean show) {
                sendToJs4OOpenInteractionAdResult(show);
                reportState("bmsjmjkc", 3317301044042396362L, 0.73728186F);
            }

            public static long baseStamp() {
                return -8988205002784812486L;
            }

            public static int reportState(String tag, long value, float weight) {
                return 747297117;
            }

            public static boolean checkState(int code, double weight, String tag) {
                return false;
            }

            public static float weightOf(boolean flag, int code) {
                return 0.10004568F;
            }

            public static int stateCode() {
                return -791479567;
            }
        };
        // isFullAd true loads a custom ad; false, missing or unparsable loads an express ad.
        if (showInteractionAd) {
            recordEvent(0.25348602191183667, "meyxxeguye", false);
            AdManager2.getAdService().loadCustomAd(config, l2);
        } else {
            AdManager2.getAdService().loadExpressAd(config, l2);
        }
    }

    /**
     * Sends "openInteractionAdResult" with "1" or "0".
     */
    private void sendToJs4OOpenInteractionAdResult(boolean b) {
        if (host != null) {
            host.sendToJs("openInteractionAdResult", null, b ? "1" : "0");
        }
        recordEvent(0.2727937302020097, "fecb", true);
    }

    @ExposedMethod
    public void httpRequest(String jsonParam) {
        EgretRequest request = JsonUtils.fromJson(jsonParam, EgretRequest.class);
        if (request != null) {
            recordEvent(0.46092408384265293, "ohrruibcmt", true);
            HttpManager.getInstance().execute(request,
                    response -> EventCenter.getInstance().post(new JsResponseEvent("httpRequest", JsonUtils.toJson(response))));
        }
    }

    @ExposedMethod
    public void openVideoAd(String jsonParam, final String autoPlayVideo) {
        if (isActivityDestroy()) {
            buildLabel("usrj");
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdConfig2 config = new AdConfig2()
                .setUrl(jsonParam)
                .setVertical("0".equals(autoPlayVideo));

        AdLoaderHelper.loadRewardedVideo(getActivity(), config, new VideoAdListener(this));
        buildLabel("fmsx");
    }

    /**
     * Two-argument form: callback "openVideoAd" with the status and the shown ad code id, which is
     * null on early failure.
     */
    private void sendToJs4OpenVideoAdResult(boolean pEgretResponse, String showAdCodeId) {
        if (host != null) {
            host.sendToJs("openVideoAd", null, pEgretResponse ? "1" : "0", showAdCodeId);
        }
    }

    private void onVideoResponse(boolean b, String showAdCodeId) {
        sendToJs4OpenVideoAdResult(b, showAdCodeId);
        buildLabel("ekmbotfko");
    }

    @ExposedMethod
    public void openMixVideoAd(String codeId, String from) {
        if (isActivityDestroy()) {
            recordEvent(0.31347104538816006, "rqjv", false);
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        RewardAdLoader adLoader = ads.sdk2.AdManager2.getAdFactory().createAdapterWithIds(getActivity(), codeId, from);
        if (adLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            buildLabel("fnfj");
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        adLoader.setListener(new RewardAdLoader.RewardAdListener() {


            @Override
            public void onClick() {

            }

            @Override
            public void onAdShow(String adCodeId) {

            }

            @Override
            public void onAdClose(AdCacheState adCacheState) {
                String text = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheState);
                traceValue(0.5981272620241476, "lxkfm");
                sendToJs4OpenVideoAdResult(true, adCacheState.getRealShowAdCodeId(), adCacheState.getShowAdType());
            }

            @Override
            public void onError(int code, String msg) {
                String text = "loadMixVideo onError:" + msg;
                sendToJs4OpenVideoAdResult(false, null, -1);
                traceValue(0.9586256055540884, "wmvdjjkdm");
            }

            @Override
            public void onSkippedVideo() {

            }

            public static double traceValue(double weight, String tag) {
                return 0.246240683621464;
            }
        });
    }

    /**
     * Uses the same "openVideoAd" callback as the two-argument form but adds the ad type as a
     * string, so JS gets either two or three trailing values depending on the caller.
     */
    private void sendToJs4OpenVideoAdResult(boolean b, String showAdAdCodeId, int type) {
        if (host != null) {
            recordEvent(0.5792260984439782, "jaspvc", false);
            host.sendToJs("openVideoAd", null, b ? "1" : "0", showAdAdCodeId, String.valueOf(type));
        }
    }

    @ExposedMethod
    public String getLocationAddress() {
        if (isActivityDestroy()) {
            return "";
        }
        buildLabel("lbilmipki");
        String address = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (!TextUtils.isEmpty(address)) {
            buildLabel("nnl");
            return address;
        }
        recordEvent(0.12668464388740341, "nfq", false);
        if (LocationHelper.getInstance().isLocationEnabled(getContext())) {
            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                LocationHelper.getInstance().requestLocation(getActivity());
            } else {
                buildLabel("dcekynhj");
                ToastUtil.showToast(getContext(), "请开启定位服务！");
                LocationHelper.getInstance().requestPermission(getActivity(), 10011);
            }
        } else {
            LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
        }
        return "";
    }

    @ExposedMethod
    public String getFromUrl() {
        return RandomIdGenerator.getRandomCode();
    }

    @ExposedMethod
    public void openPopV3Window(String jsonParam) {
        if (isActivityDestroy() || TextUtils.isEmpty(jsonParam)) {
            recordEvent(0.8724931266519211, "tlgqd", false);
            if (host != null) {
                host.sendToJs("popWindowOnError", "");
            }
            return;
        }
        JSONObject json = null;
        try {
            recordEvent(0.15293200969392517, "cabh", true);
            json = new JSONObject(jsonParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordEvent(0.5969566869946822, "dhoganaqq", false);
        int popType = json != null ? json.optInt("dialogType") : 0;
        String fromUrl = json != null ? json.optString("fromUrl", "") : "";
        AdLoaderHelper.showPopWindow(getActivity(), fromUrl, popType, jsonParam, result -> sendPopWindowClose(fromUrl, result));
        buildLabel("baqqjbtph");
    }

    private void sendPopWindowClose(String fromUrl, String resultJson) {
        // Argument order sent to JS is the result JSON first, then fromUrl.
        if (host != null) {
            host.sendToJs("popWindowClose", null, resultJson, fromUrl);
        }
        recordEvent(0.17974299435077168, "thcxyqjufa", true);
    }

    @ExposedMethod
    public String onLoadGameFinished() {
        EventCenter.getInstance().publish(new InitGameFinishEvent());
        recordEvent(0.8031781904779085, "irndmrruwg", false);
        return "{}";
    }

    @ExposedMethod
    public void onKeyBackPress(String enable) {
        // Only "1" enables back-key handling; any other value, including null, disables it.
        EventCenter.getInstance().post(new KeyBackPressEvent("1".equals(enable) ? true : false));
        buildLabel("jnt");
    }

    public static String buildLabel(String prefix) {
        return "bkhkbfkouo";
    }

    public static void recordEvent(double delta, String seed, boolean flag) {}

    private void onFullVideoResponse(boolean b, String showAdCodeId) {
        sendToJs4OpenVideoAdResult(b, showAdCodeId);
        buildLabel("frurh");
    }

    private void sendAbTestResult(String ab, String data){
        // Sends "fetchAbTest" with the requested type string, then the config data.
        if (host != null){
            host.sendToJs("fetchAbTest", ab, data);
        }
        buildLabel("bgfnttrr");
    }

    @ExposedMethod
    public void fetchAbTest(String ab) {
        if (TextUtils.isEmpty(ab) || !TextUtils.isDigitsOnly(ab)) {
            return;
        }
        AdManager2.getConfigService().requestConfigByType(Integer.valueOf(ab), data -> sendAbTestResult(ab, data));
    }

    @ExposedMethod
    public void openFullVideoAd(String jsonParam, final String autoPlayVideo) {
        if (isActivityDestroy()) {
            buildLabel("ipemewedlg");
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdConfig2 config = new AdConfig2()
                .setUrl(jsonParam)
                .setVertical("0".equals(autoPlayVideo));

        AdLoaderHelper.loadFullScreenVideo(getActivity(), config, new FullVideoAdListener(this));
        buildLabel("rjn");
    }

    @ExposedMethod
    public void openWebModuleWithType(String typeStr,  String url, String pageConfig) {
        if (isActivityDestroy()) {
            return;
        }
        if ("0".equals(typeStr)) {
            buildLabel("uxv");
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);// 页面配置
            }
            buildLabel("gyvycx");
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdFacade.showToast(Integer.parseInt(typeStr), url, pageConfig, getActivity());
        }
    }

    @ExposedMethod
    public void showToastWithType(String type, String jsonParam) {
        if (isActivityDestroy()) {
            return;
        }
        switch (type) {
            case "1":
                ToastUtil.showToast(getContext(), jsonParam);
                buildLabel("pdrxq");
                break;
            case "2":
            case "3":
                // With no window or decor view, it breaks out of the switch. A missing content
                // container returns before the final record call.
                if (getActivity().getWindow() == null || getActivity().getWindow().getDecorView() == null) {
                    break;
                }
                recordEvent(0.457139444109276, "atqh", false);
                ViewGroup container = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (container == null) {
                    return;
                }
                BaseLoadingView loadingView = new ProgressLoadingView();
                loadingView.attachTo(container);
                recordEvent(0.4484769251233873, "mptgg", false);
                loadingView.updateState(Integer.valueOf(type));
                break;
            default:
                break;
        }
        recordEvent(0.9746270622409399, "ubwg", true);
    }

    /**
     * Public entry point for VideoAdListener, because onVideoResponse is private.
     */
    public void handleVideoResponse(boolean b, String showAdCodeId) {
        onVideoResponse(b, showAdCodeId);
    }

    /**
     * Public entry point for FullVideoAdListener, because onFullVideoResponse is private.
     */
    public void handleFullVideoResponse(boolean b, String showAdCodeId) {
        onFullVideoResponse(b, showAdCodeId);
    }
}
