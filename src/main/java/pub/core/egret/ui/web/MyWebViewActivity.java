package pub.core.egret.ui.web;

import android.text.TextUtils;
import android.webkit.WebView;

import app.egret.bridge.WebJsBridge;
import app.webview.BaseWebActivity;
import jshost.JsCallback;

/**
 * H5 page opened from the Egret game or its pages (extras "ext_webView_from_url",
 * "ext_webView_pageconfig", "fromweb"). The page gets the Egret web bridge as "DRQFQ": the app's
 * web bridge plus sendToEgret (page to game) and fetchAbTest; answers come back through
 * runJavaScript.
 */
public class MyWebViewActivity extends BaseWebActivity implements JsCallback {

    @Override
    public void bindJsInterfaces() {
        // Page scripts reach the bridge as DRQFQ, so this name must match them.
        getWebViewInstance().addJavascriptInterface(createBridge(), "DRQFQ");
    }

    /**
     * Subclasses can override this to expose another bridge under the same name.
     */
    protected WebJsBridge createBridge() {
        return new WebJsBridge(this, this);
    }

    @Override
    public void runJavaScript(String script) {
        if (TextUtils.isEmpty(script)) {
            return;
        }
        final WebView webView = getWebViewInstance();
        if (webView == null) {
            return;
        }
        // evaluateJavascript takes plain script, so the loadUrl-style "javascript:" prefix is
        // stripped. The call is posted because bridge calls arrive off the UI thread.
        final String js = script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
        webView.post(() -> {
            if (!isFinishing()) {
                webView.evaluateJavascript(js, null);
            }
        });
    }
}
