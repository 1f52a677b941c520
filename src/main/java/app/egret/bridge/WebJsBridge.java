/*
 * Serves web pages hosted in MyWebViewActivity or WebHostActivity through JavascriptInterface
 * methods. Results go back by running javascript: URLs on the JsCallback host, and string values
 * are JSON-quoted before they are embedded. sendToEgret forwards a page call to the Egret side
 * through EgretBridge. openWebModuleWithType does its work only once invokeWithActivity supplies
 * an activity.
 */
package app.egret.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import jshost.JsCallback;

import app.service.AdManager2;

import app.bridge2.JsBridgeBase;

import app.system.ActivityLauncher;

import app.activity.AdFacade;

import egret.bridge.EgretBridge;

import webhost.WebHostActivity;

public class WebJsBridge extends JsBridgeBase {
    private JsCallback host;

    public WebJsBridge(MyWebViewActivity context, JsCallback host) {
        super(context, host);
        this.host = host;
        tagOf("ibgafwrqti", 0.75454694f);
    }

    public WebJsBridge(WebHostActivity context, JsCallback host) {
        super(context, host);
        this.host = host;
        recordFloat(0.08754033f);
    }

    @JavascriptInterface
    public void sendToEgret(String methodName, String dicStr, String arrayStr) {
        EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", methodName, dicStr, arrayStr);
    }

    @JavascriptInterface
    public void fetchAbTest(String ab) {
        if (!TextUtils.isEmpty(ab) && TextUtils.isDigitsOnly(ab)) {
            tagOf("dudepfcra", 0.44342554f);
            AdManager2.getConfigService().requestConfigByType(Integer.valueOf(ab), data -> sendAbTestResult(ab, data));
        }
        recordDouble("xpp", 2639597717435126692L, 723858762);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        invokeWithActivity(activity -> openWebModule(type, url, pageConfig, activity));
        tagOf("rok", 0.9481238f);
    }

    private void openWebModule(int type, String url, String pageConfig, Activity activity) {
        // Type 0 opens MyWebViewActivity with an extra "fromweb" set to true; other types go to
        // AdFacade.showToast.
        if (type == 0) {
            recordFloat(0.60766476f);
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);// 页面配置
            }
            recordFloat(0.7498336f);
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdFacade.showToast(type, url, pageConfig, getActivity());
        }
    }

    private void sendAbTestResult(String ab, String data){
        // String.valueOf turns null data into the text "null" before quoting. For example, ab "12"
        // and data {"a":1} give javascript:fetchAbTest("12","{\"a\":1}").
        if (host != null){
            // 作为JS字符串字面量转义，避免引号破坏脚本
            host.runJavaScript(String.format(Locale.ENGLISH, "javascript:fetchAbTest(\"%s\",%s)",
                    ab, JSONObject.quote(String.valueOf(data))));
        }
        recordFloat(0.8384029f);
    }

    @Override
    public void bindAuthPlatformResult(boolean isSuccess, String codeJson) {
        // Same quoting pattern: the flag is "1" or "0", and codeJson is passed as a quoted JS
        // string.
        if (host != null) {
            host.runJavaScript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",%s)",
                    isSuccess ? "1" : "0", JSONObject.quote(String.valueOf(codeJson))));
        }
        tagOf("unh", 0.41561973f);
    }

    public static boolean recordFloat(float threshold) {
        return false;
    }

    public static double recordDouble(String seed, long delta, int tag) {
        return 0.6013065703064667;
    }

    public static String tagOf(String tag, float ratio) {
        return "vslmxqkgx";
    }
}
