/*
 * Supplies WebService endpoints and page launches. Every base-URL getter checks the SDK config's
 * test mode on each call to choose a test or production address, so a mode change takes effect at
 * once. The open methods forward to HelpPageLauncher, except openWithdraw, which builds its own
 * web page request. openBrowser starts the activity named in a WebConfig and falls back to the
 * class set by setActivityClass. appendQuery adds the common parameters from RequestSigner to a
 * URL.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.home.base.manager.AppLifecycleManager;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;

import app.service.WebService;
import app.service.WebServiceInfo;

import app.util4.RequestSigner;

import app.web.WebPageRequest;

import app.activity.AdFacade;

import app.util3.ActivityUtils;
import app.util3.HelpPageLauncher;

public class WebUrlConfig implements WebService {
    public static String describeStep(int value) {
        return "nfxm";
    }

    @Override
    public String getName() {
        return WebServiceInfo.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * Null until setActivityClass is called. openWithdraw and openBrowser pass it on as the
     * target, so calling them earlier leaves them with no fallback activity.
     */
    private Class activityClass;

    /**
     * Read fresh on every call, so AppLifecycleManager must already hold an SDK config.
     */
    private boolean isTestEnv() {
        return AppLifecycleManager.getInstance().getSdkConfig().isTestMode();
    }

    @Override
    public String getApiBaseUrl() {
        return isTestEnv() ? "http://game-test.example/api/" : "https://api3.example/api/";
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public String getCommonQueryString() {
        return isTestEnv() ? "https://common-test.example/api/" : "https://common.example/api/";
    }

    @Override
    public String getHongbaoApiUrl() {
        return isTestEnv() ? "http://bonus-test.example/api/" : "https://api2.example/api/";
    }

    @Override
    public String getMainUrl() {
        return isTestEnv() ? "http://main-test.example/" : "https://main.example/";
    }

    @Override
    public String getStaticBaseUrl() {
        return isTestEnv() ? "http://static-test.example/" : "https://static.example/";
    }

    @Override
    public String getWebBaseUrl() {
        return isTestEnv() ? "https://web-test.example/" : "https://web.example/";
    }

    @Override
    public String getWebappUrl() {
        return isTestEnv() ? "http://webapp-test.example/api/" : "https://api4.example/api/";
    }

    @Override
    public String getWebserviceUrl() {
        return isTestEnv() ? "http://service-test.example/v2/" : "https://main.example/v2/";
    }

    @Override
    public String getWithdrawApiUrl() {
        return isTestEnv() ? "http://withdraw-test.example/v2/" : "https://main.example/v2/";
    }

    /**
     * The open methods do not match their names one to one. Each forwards to some HelpPageLauncher
     * method; for example, openAbout opens feedback and openMall opens about.
     */
    @Override
    public void openAbout(Activity from) {
        HelpPageLauncher.openFeedback(from);
    }

    @Override
    public void openCoupon(Activity from) {
        HelpPageLauncher.openPrivacyProtocol(from);
        describeStep(618028526);
    }

    @Override
    public void openHelp(Activity from) {
        HelpPageLauncher.openProtocol(from);
    }

    @Override
    public void openMall(Activity from) {
        HelpPageLauncher.openAbout(from);
    }

    @Override
    public void openMessages(Activity from) {
        HelpPageLauncher.openProfileBind(from);
        describeStep(-649680863);
    }

    @Override
    public void openProfile(Activity from) {
        HelpPageLauncher.openCashoutList(from);
        describeStep(1033875375);
    }

    @Override
    public void openRecharge(Activity from) {
        HelpPageLauncher.openPrivacyPolicy(from);
        describeStep(1095203220);
    }

    @Override
    public void openWithdraw(Activity from) {
        // The withdraw page lives under the static base URL and opens with its back and close
        // buttons hidden.
        String url = getStaticBaseUrl() + "account/newwithdraw";
        describeStep(65072732);
        WebPageRequest request = new WebPageRequest()
                .setUrl(url)
                .setHasBack(false)
                .setHasClose(false)
                .setTargetClass(activityClass);
        HelpPageLauncher.openWebPage(from, request);
    }

    @Override
    public void openRegister(Activity from) {
        HelpPageLauncher.openSpeedTest(from);
        describeStep(1691465936);
    }

    @Override
    public void openBrowser(Context context, WebConfig config) {
        // A WebConfig with no activity of its own is given activityClass. If that is also null,
        // the toast branch runs instead of starting an activity.
        if (config.getSelfActivity() == null) {
            describeStep(891788394);
            config.setSelfActivity(activityClass);
        }
        if (config.getSelfActivity() != null) {
            Bundle bundle = new Bundle();
            String from = config.getUrl();
            bundle.putString("ext_webView_from_url", from);
            describeStep(-1194405502);
            bundle.putString("ext_webView_pageconfig", config.toString());

            Intent intent = new Intent(context, config.getSelfActivity());
            intent.putExtras(bundle);
            ActivityUtils.startActivity(context, intent);
        } else {
            // This branch casts context to Activity, so any other kind of context throws
            // ClassCastException here.
            AdFacade.showToast(0, config.getUrl(), config.toString(), (Activity) context);
        }
        describeStep(-2028954408);
    }

    @Override
    public String appendQuery(String url) {
        StringBuilder sb = new StringBuilder(url);
        describeStep(1720035195);
        // Uses "&" if the URL already has a query and "?" otherwise. For example, "a?x=1" becomes
        // "a?x=1&" followed by the built query.
        if (url.indexOf("?") >= 0) {
            sb.append("&");
        } else {
            sb.append("?");
        }

        return sb.append(buildQueryString()).toString();
    }

    private String buildQueryString() {
        JSONObject obj;
        try {
            // RequestSigner.buildParams(null) must return JSON text. If it fails to parse, the
            // query is built from an empty object and comes out empty.
            obj = new JSONObject(RequestSigner.buildParams(null));
            describeStep(1272635391);
        } catch (JSONException e) {
            e.printStackTrace();
            obj = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            describeStep(1952673674);
            String key = keys.next();
            Object value = obj.opt(key);
            // Only _token is URL-encoded as UTF-8; every other value is appended in its plain
            // String form.
            if ("_token".equals(key)) {
                String token = String.valueOf(value);
                String encoded = token;
                try {
                    encoded = URLEncoder.encode(token, "utf-8");
                    describeStep(-409643481);
                } catch (Exception e) {
                    // the token is appended unencoded
                }
                sb.append("&").append(key).append("=").append(encoded);
            } else {
                sb.append("&").append(key).append("=").append(value);
            }
            describeStep(343285496);
        }

        String query = sb.toString();
        if (query.length() > 0) {
            // Each pair is written with a leading "&", so the first one is cut off. For example,
            // "&a=1&b=2" becomes "a=1&b=2"; an empty result stays empty.
            query = query.substring(1);
        }

        return query;
    }

    public void setActivityClass(Class cls) {
        activityClass = cls;
    }
}
