package pub.core.egret.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.egret.bridge.EgretJsBridge;
import egret.bridge.EgretBridge;
import eventbus.EventCenter;
import jsapi.ExposedMethod;
import jshost.EgretEventListener;
import pub.core.egret.EgretConfigure;
import pub.core.egret.event.JsResponseEvent;

/**
 * The Egret game screen: a web page that loads the game's index page (the "ext_game_url" extra,
 * else EgretConfigure's index url) and lets the game call the native bridge by name.
 * <p>
 * The game calls {@code EgretNative.call(method, argsJsonArray)}; the call goes to the
 * EgretJsBridge method of that name marked {@link ExposedMethod} (String arguments) and its
 * String result, if any, is returned. Native answers reach the game through sendToJs, which calls
 * the game's global function with string arguments. While this screen runs it is the receiver of
 * EgretBridge (messages from the app's other pages and the answers of the game's requests).
 */
public class EgretGameActivity extends AppCompatActivity implements EgretEventListener, EgretGameActivityCallback {
    public static final String EXTRA_GAME_URL = "ext_game_url";
    public static final String JS_NAME = "EgretNative";

    private WebView webView;
    private EgretJsBridge bridge;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_GAME_URL);
        // The intent extra wins. The configured index url is only a fallback, and EgretConfigure
        // may not be set up yet.
        if (TextUtils.isEmpty(url) && EgretConfigure.getInstance() != null) {
            url = EgretConfigure.getInstance().getIndexUrl();
        }
        // With no url the screen closes before any view, bridge or listener is set up. onDestroy
        // still runs, and its null check on webView covers this path.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The bridge must exist before the page can call in, because callBridge answers null while
        // bridge is null.
        bridge = new EgretJsBridge(this, this);
        webView.addJavascriptInterface(new GameInterface(), JS_NAME);
        // This is attached only after the web view exists, since sendToJs drops every call while
        // webView is null.
        EgretBridge.getInstance().attach(this);
        // Answers of requests the game asked for (httpRequest) go back through the message channel.
        EventCenter.getInstance().register(this, JsResponseEvent.class, event ->
                EgretBridge.getInstance().sendMessage("qfqPassiveSendToJS", event.nameSpace, event.funName, event.response));
        webView.loadUrl(url);
    }

    public WebView getWebView() {
        return webView;
    }

    public EgretJsBridge getBridge() {
        return bridge;
    }

    /**
     * Calls the bridge method {@code method} (marked ExposedMethod) with the string arguments of
     * {@code argsJson} (a JSON array, may be empty). Returns its String result, "" for void
     * methods, null when there is no such method.
     */
    public String callBridge(String method, String argsJson) {
        if (bridge == null || TextUtils.isEmpty(method)) {
            return null;
        }
        // Example: argsJson ["a",2,null] gives {"a", "2", null}. Text that is not a JSON array
        // becomes one argument.
        String[] args = parseArgs(argsJson);
        // getMethods lists public methods only, inherited ones included. The first method that
        // matches the name, the annotation, the argument count and all-String parameters is
        // called.
        for (Method m : EgretJsBridge.class.getMethods()) {
            if (!m.getName().equals(method) || !m.isAnnotationPresent(ExposedMethod.class)
                    || m.getParameterTypes().length != args.length) {
                continue;
            }
            boolean allStrings = true;
            for (Class<?> type : m.getParameterTypes()) {
                allStrings &= type == String.class;
            }
            if (!allStrings) {
                continue;
            }
            try {
                Object result = m.invoke(bridge, (Object[]) args);
                // Void methods and methods returning null both come back as "".
                return result == null ? "" : String.valueOf(result);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // An exception thrown inside the bridge method also ends as null, the same as a
                // missing method.
                return null;
            }
        }
        return null;
    }

    /**
     * An empty or null argsJson means no arguments. Non-string elements are passed as their
     * toString text, so nested objects arrive as JSON text.
     */
    private static String[] parseArgs(String argsJson) {
        if (TextUtils.isEmpty(argsJson)) {
            return new String[0];
        }
        try {
            JSONArray array = new JSONArray(argsJson);
            String[] args = new String[array.length()];
            for (int i = 0; i < args.length; i++) {
                args[i] = array.isNull(i) ? null : array.get(i).toString();
            }
            return args;
        } catch (JSONException e) {
            return new String[]{argsJson};
        }
    }

    @Override
    public void sendToJs(String fn, String... args) {
        if (TextUtils.isEmpty(fn) || webView == null) {
            return;
        }
        // Example: fn "cb" with args {"a\"b", null} builds cb("a\"b",null). JSONObject.quote
        // escapes each argument into a JS string literal, but fn is inserted as written.
        StringBuilder js = new StringBuilder(fn).append('(');
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(args[i] == null ? "null" : JSONObject.quote(args[i]));
            }
        }
        js.append(')');
        // The typeof guard makes the call do nothing while the page has not defined fn, rather
        // than throwing a ReferenceError.
        final String script = "typeof " + fn + "==='function'&&" + js;
        // evaluateJavascript must run on the UI thread, and calls from the page arrive on another
        // thread. The check repeats inside because onDestroy may null webView before this runs.
        webView.post(() -> {
            if (webView != null && !isFinishing()) {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    /** Result of an ad shown for the game (EgretAdListener). */
    public void onFinishedAdvert(boolean success) {
        sendToJs("onFinishedAdvert", success ? "1" : "0");
    }

    /** Result of a video ad shown for the game (EgretVideoListener). */
    public void onStatusUpdate(boolean success, String codeId) {
        // The leading null is the first argument openVideoAd receives. onRewardResponse sends the
        // same shape.
        sendToJs("openVideoAd", null, success ? "1" : "0", codeId);
    }

    @Override
    public void onFullscreenResponse(boolean success) {
        sendToJs("openFullVideoAd", null, success ? "1" : "0");
    }

    @Override
    public void onRewardResponse(boolean success, String codeId) {
        sendToJs("openVideoAd", null, success ? "1" : "0", codeId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before the view is destroyed. Nulling webView makes later sendToJs
        // calls and any pending posts do nothing.
        EgretBridge.getInstance().detach(this);
        EventCenter.getInstance().unregister(this);
        if (webView != null) {
            webView.removeJavascriptInterface(JS_NAME);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /** The object the game sees as EgretNative. */
    public final class GameInterface {
        @JavascriptInterface
        public String call(String method, String argsJson) {
            String result = callBridge(method, argsJson);
            return result == null ? "" : result;
        }
    }
}
