/*
 * Opens the app's help, account and policy web pages. Most public methods build a page-config map
 * with putToolbar, putStatusBar and putButtonInfo, turn it into JSON with QfqStringUtil.toJson and
 * pass a relative path to openUrl. openUrl prefixes ApiHost.getWebUrl and hands the URL, the
 * config and an int flag to AdFacade.showToast. Query strings carry the app version, channel and
 * app id from AppLifecycleManager's SDK config. openPrivacyPolicy and openWebPage instead start an
 * activity themselves, with the URL and config as extras under ext_webView_from_url and
 * ext_webView_pageconfig.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.webview.PolicyRevokeActivity;
import app.home.base.manager.AppLifecycleManager;

import app.web.WebPageRequest;

import vch.qqf.common.utils.QfqStringUtil;

import app.user.ApiHost;
import ads.sdk.AdManager2;
import app.activity.AdFacade;

/**
 * 帮助 & 管理 中通用 URL 打开方法
 *
 */
public class HelpPageLauncher {

    /**
     * Feedback list: dark toolbar, non-penetrable status bar, refresh, back and close buttons, and
     * flag 0.
     */
    public static void openFeedback(Activity activity){
        Map<String, Object> param = new HashMap<>();
        putToolbar(param, "#24262C", "\u8054\u7cfb\u5ba2\u670d");
        putStatusBar(param, false);
        putButtonInfo(param, true, true, true, false, false);

        openUrl(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(param));
    }


    /**
     * 打开关于
     * @param activity
     */
    public static void openAbout(Activity activity){
        // No query string and no page config are added, so the receiving side gets a null config.
        openUrl(activity, 1,"page/help/about", null);
    }

    /**
     * Returns a string that starts with '?', so it must follow a path without its own query. r is
     * the current time in milliseconds, so each call yields a different URL, e.g.
     * '?r=<millis>&_av=<version>&_ch=<channel>&_appid=<id>'.
     */
    private static String buildCommonParams(Context context)
    {
        return "?r="+System.currentTimeMillis()
                + "&_av=" + AppUtils.getVersionName(context)
                + "&_ch=" + AppLifecycleManager.getInstance().getSdkConfig().getChannel()
                + "&_appid=" + AppLifecycleManager.getInstance().getSdkConfig().getAppId();
    }

    /**
     * Same keys as buildCommonParams but without the timestamp, so repeated calls return the same
     * string.
     */
    private static String buildAppParams(Context context) {
        String vName = AppUtils.getVersionName(context);
        return "?_av=" + vName
                + "&_ch=" + AppLifecycleManager.getInstance().getSdkConfig().getChannel()
                + "&_appid=" + AppLifecycleManager.getInstance().getSdkConfig().getAppId();
    }

    public static void openProtocol(Activity activity){
        openUrl(activity, 1,"page/help/protocol"+ buildCommonParams(activity), null);
    }

    public static void openPrivacyPolicy(Activity activity){
        String url = "page/help/privacy_protocol" + buildCommonParams(activity);

        if(activity == null || TextUtils.isEmpty(url)) return ;

        // The 'http' prefix test also lets 'https' URLs through unchanged; only relative paths get
        // the web host.
        if (!url.startsWith("http")) {
            url = ApiHost.getWebUrl() + url;
        }

        HashMap<String, Object> param = new HashMap<>();
        putToolbar(param, "#ee4235", "\u9690\u79c1\u653f\u7b56");
        putStatusBar(param, false);
        putButtonInfo(param,true, true, true, false, false);

        // PolicyRevokeActivity is started directly, so this page does not go through AdFacade.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(param));
        intent.setClass(activity, PolicyRevokeActivity.class);
        activity.startActivity(intent);
    }

    public static void openPrivacyProtocol(Activity activity){
        openUrl(activity, 1,"page/help/privacy_protocol"+ buildCommonParams(activity), null);
    }

    public static void openDebugPage(Activity activity){
        if(activity == null) return;
        // The debug URL adds the component value, the daemon check, the mediation SDK version and
        // the OAID after the common parameters.
        StringBuilder url = new StringBuilder(buildCommonParams(activity));
        url.append("&_component=");
        url.append("5.7.8");

        // 检测守护组件是否存在
        try{
            // The key is appended before the class lookup, so exactly one digit follows it: 1 when
            // Class.forName finds the class, 0 when it throws.
            url.append("&_has_daemon=");
            Class.forName("androidx.tool.kit.cp");
            url.append("1");
        }catch (Exception e) {
            url.append("0");
        }
        url.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        url.append("&_oaid=").append(AdManager2.getInstance().getOaid());

        // The host is prefixed here, so openUrl sees an absolute URL and leaves it as is.
        String fullUrl = ApiHost.getWebUrl() + "page/help/debug" + url.toString();
        openUrl(activity, 0, fullUrl, null);
    }

    public static void openSpeedTest(Activity activity)
    {
        WebPageRequest config = new WebPageRequest()
                .setTitle("\u7f51\u7edc\u6d4b\u901f");

        // 更新成 http 协议
        String url = ApiHost.getStaticUrl().replaceAll("https:","http:") + "speedtest";
        // replaceAll takes a regex, and 'https:' has no special characters, so each occurrence in
        // the static host becomes 'http:' before 'speedtest' is appended.
        openWebPage(activity, config.setUrl(url));
    }

    public static void openPage(Activity activity, String url){


        // Penetrable status bar and a back button only; no toolbar entry is added, so the config
        // carries no title or colour.
        HashMap<String,Object> param = new HashMap<>();
        putStatusBar(param, true);
        putButtonInfo(param,false,true,false,false,false);

        openUrl(activity, 0, url, QfqStringUtil.toJson(param));
    }

    public static void openUrl(Activity activity, int loginType, String url, String config){
        // A null activity or an empty URL turns any opener that routes here into a silent no-op.
        if(activity == null || TextUtils.isEmpty(url))
            return;

        if (!url.startsWith("http")) {
            url = ApiHost.getWebUrl() + url;
        }

        // loginType is passed through unchanged as AdFacade.showToast's first argument; callers in
        // this class pass 0 or 1.
        AdFacade.showToast(loginType, url, config, activity);
    }

    public static void openCashout(Activity activity) {
        Map<String, Object> map_param = new HashMap<>();
        putToolbar(map_param, "#ee4235","\u63d0\u73b0");
        putStatusBar(map_param, false);
        putButtonInfo(map_param, true, true, true, false, false);

        // This page uses buildAppParams, so its query string has no timestamp.
        String url = "page/account/cashout" + buildAppParams(activity);

        openUrl(activity, 0, url, QfqStringUtil.toJson(map_param));
    }

    public static void openCashoutList(Activity activity) {
        Map<String, Object> map_param = new HashMap<>();
        putToolbar(map_param, "#ee4235", "\u63d0\u73b0\u660e\u7ec6");
        putStatusBar(map_param, false);
        putButtonInfo(map_param,true, true, true, false, false);
        openUrl(activity, 0,"page/account/cashoutlist", QfqStringUtil.toJson(map_param));
    }

    public static void openProfileBind(Activity activity) {
        Map<String, Object> map_param = new HashMap<>();
        putToolbar(map_param, "#ee4235", "\u4e2a\u4eba\u8d44\u6599");
        putStatusBar(map_param, false);
        putButtonInfo(map_param,true, true, true, false, false);
        openUrl(activity, 0,"page/member/bind", QfqStringUtil.toJson(map_param));
    }

    public static void openRaiseHome(Activity activity) {
        openUrl(activity, 1, "raise/home", null);
    }

    public static void openTitledPage(Activity activity, String url, String title){
        Map<String, Object> map_param = new HashMap<>();
        // A title that QfqStringUtil.isStringEmpty reports as empty is replaced by an empty
        // string.
        putToolbar(map_param,"#ee4235",QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(map_param, false );
        putButtonInfo(map_param, true , true ,true ,false ,false);

        openUrl(activity, 0, url, QfqStringUtil.toJson(map_param));
    }

    /**
     * Each put helper stores a new nested map under a fixed key and replaces whatever was there,
     * so calling one twice keeps only the last values.
     */
    public static void putToolbar(Map<String, Object> param, String colorHex, String title){
        Map<String ,Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", colorHex);
        toolbar.put("title", title);

        param.put("toolbar", toolbar);
    }

    public static void putButtonInfo(Map<String, Object> param, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh){
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);

        param.put("buttonInfo", buttonInfo);
    }

    /**
     * The key is 'statusbar' in lower case, unlike the field names inside the nested maps.
     */
    public static void putStatusBar(Map<String, Object> param, boolean isPenetrable){
        Map<String, Object> statusBar = new HashMap<>();
        statusBar.put("isPenetrable", isPenetrable);

        param.put("statusbar", statusBar);
    }

    public static void openWebPage(Context context, WebPageRequest webPageRequest) {
        // With a target class the request is launched as an activity, and the page config is
        // whatever WebPageRequest.toString returns.
        if (null != webPageRequest.getTargetClass()) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webPageRequest.getUrl());
            bundle.putString("ext_webView_pageconfig", webPageRequest.toString());

            // bottomTabName is added only when non-empty, so the activity finds it missing rather
            // than blank.
            if (!TextUtils.isEmpty(webPageRequest.getBottomTabName())) {
                bundle.putString("bottomTabName", webPageRequest.getBottomTabName());
            }

            Intent intent = new Intent(context, webPageRequest.getTargetClass());
            intent.putExtras(bundle);

            ActivityUtils.startActivity(context, intent);
        } else {
            // Without a target class the call goes through AdFacade, which takes an Activity; the
            // cast throws ClassCastException for any other Context.
            AdFacade.showToast(0, webPageRequest.getUrl(), webPageRequest.toString(), (Activity) context);
        }
    }


}
