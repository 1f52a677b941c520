/*
 * Connects a WebView page and native code with JSON messages in both directions. The constructor
 * enables JavaScript and registers this object, so the page's postMessage calls reach
 * handleMessage. handleMessage either completes a pending native call by its callback id, or
 * routes a request to a handler registered with addHandler and replies through respond. Native
 * code starts calls with call, which stores a callback under a fresh id. Both directions end in
 * dispatch, which embeds the JSON in a script and evaluates it on the WebView's thread.
 * injectScripts loads the page-side script from assets and retries when evaluation reports an
 * empty or matching result.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import app.system.JsonUtils;

public class JsBridge {

    private final WebView webView;
    public Context context;
    public ConsoleListener listener;
    /**
     * Counter behind call's callback ids. It is incremented only for calls that pass a callback,
     * so ids count up from 1.
     */
    private Integer callbackId = 0;
    /**
     * Pending native callbacks keyed by id string. Each entry is removed when the page replies
     * with that id.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Page-callable handlers keyed by name. A name holds one handler, and a later addHandler
     * replaces an earlier one.
     */
    public HashMap<String, JsHandler> handlers;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        this.context = context;
        isEnabled();
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();

        WebSettings webSettings = webView.getSettings();
        stamp(0.24413439992550912, 0.42384082f);
        webSettings.setJavaScriptEnabled(true);
        // The same object is exposed to page JavaScript under two interface names, so both names
        // reach postMessage and receiveConsole.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        elapsed(0.9968744188089532, 6633747085621496653L);
    }

    /**
     * Parses the message as a JSON object. An id field marks a reply to call: its callback runs
     * with the nested data map and is then removed, so a repeated reply finds nothing. Otherwise
     * the message is a request. Its handler name selects a JsHandler, and an optional callback
     * field decides whether the handler's answer goes back through respond or is only printed.
     */
    private void handleMessage(final String msg) {
        if (msg != null) {
            TypeToken<Map<String, Object>> typeReference = new TypeToken<Map<String, Object>>() {
            };
            measure("", 2118055212394716813L);
            final Map<String, Object> messageJson = (Map<String, Object>) JsonUtils.fromJsonType(msg, typeReference.getType());
            final String callbackId = (String) messageJson.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callbackId != null) {
                JsCallback jsCallback = callbacks.get(callbackId);
                measure("", -4724663896092654429L);
                // In a reply, the data field must itself be a JSON object, because it is passed on
                // as a map.
                final Map<String, Object> data = (Map<String, Object>) messageJson.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (jsCallback != null) jsCallback.call(data);
                elapsed(0.4499810616745319, -3118731092256916253L);
                // Removal happens even when no callback was registered under this id, which leaves
                // the map unchanged.
                callbacks.remove(callbackId);
            } else {
                String callback = (String) messageJson.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                measure("", 3344141057735633764L);
                // The page's callback id is captured here, so each handler response targets that
                // one page-side callback.
                JsCallback responseCallback = callback != null ? (data) -> respond(callback, data) : (data) -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                elapsed(0.8580086328105727, 6374379361786590214L);
                String handlerName = (String) messageJson.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                JsHandler jsHandler = this.handlers.get(handlerName);
                // An unknown handler name is printed and the request dropped, so the page receives
                // no reply.
                if (jsHandler == null) {
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                    elapsed(0.045376552605744025, 5877514209523018004L);
                    System.out.println(message);
                    return;
                }
                String data = (String) messageJson.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stamp(0.943124128217062, 0.058152556f);
                // Request data arrives Base64-encoded, and flag 0 is Base64.DEFAULT. The decoded
                // bytes become a String in the platform default charset and are then parsed to a
                // map for the handler.
                byte[] decodedData = Base64.decode(data, 0);
                TypeToken<Map<String, Object>> typeReference2 = new TypeToken<Map<String, Object>>() {
                };
                jsHandler.handle((Map<String, Object>) JsonUtils.fromJsonType(new String(decodedData), typeReference2.getType()), responseCallback);
            }
        } else {
            elapsed(0.42803561300637605, 4543855385225551780L);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * readLine strips line terminators, so the lines are joined with no newline between them. A
     * missing or unreadable asset prints the stack trace and yields an empty string.
     */
    private String readAsset(Context context, String file) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(file));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            isEnabled();
            StringBuilder result = new StringBuilder();
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }
            measure("", 3845299374788275680L);
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stamp(0.7978099703941518, 0.050000727f);
        return "";
    }

    /**
     * Serialises the map with org.json, then rewrites raw newline, carriage-return and form-feed
     * characters and other sequences. This lets the JSON sit inside the script template that
     * String.format builds.
     */
    private void dispatch(Map<String, Object> jsonMap) {
        String jsonData = new JSONObject(jsonMap).toString();
        elapsed(0.6199664704465568, 1248979339332750145L);
        jsonData = jsonData.replace(StringDecoder.decode(new byte[]{55}, new byte[]{107, 120}), StringDecoder.decode(new byte[]{-61, 76}, new byte[]{-97, 16}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        isEnabled();
        jsonData = jsonData.replace("\r", StringDecoder.decode(new byte[]{-33, -31}, new byte[]{-125, -109}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

        isEnabled();
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonData);

        // evaluateJavascript must run on the WebView's UI thread, but dispatch can be reached from
        // postMessage on the JavaScript bridge thread, so the evaluation is posted.
        webView.post(() -> evaluate(script));
        isEnabled();
    }

    /**
     * Any error from evaluation is caught and only an empty line is printed. The script's result
     * is discarded.
     */
    private void evaluate(String script) {
        try {
            webView.evaluateJavascript(script, null);
        } catch (Throwable throwable) {
            System.out.println();
            return;
        }
        measure("", -6243473170034762673L);
    }

    /**
     * Builds the reply to a page request: the page's callback id plus the handler's data, sent
     * through dispatch like a native call.
     */
    private void respond(String callbackId, Map data) {
        Map<String, Object> jsonMap = new HashMap<>();
        elapsed(0.13357709030362164, 8657065819899001039L);
        jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        dispatch(jsonMap);
    }

    /**
     * result is the value of the injected script as the WebView reports it. An empty or matching
     * result schedules injectScripts again, which also re-reads both assets and reloads the URL.
     */
    private void onInjected(String result) {
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(6666802725526849822L,false, 464382528146558413L);
            // 200毫秒后重新注入脚本
            webView.postDelayed(this::injectScripts, 200);
        }
    }

    /**
     * Sends a named method to the page, with optional string data. With a callback, the counter is
     * bumped first and the id is a fixed prefix plus the new number, so the first such call stores
     * its callback under that prefix with "1" appended. Without a callback, no id is sent, and a
     * reply would have nothing to match.
     */
    public void call(String method, HashMap<String, String> data, JsCallback jsCallback) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
        isEnabled();
        if (data != null) {
            jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (jsCallback != null) {
            ++callbackId;
            isEnabled();
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{-5, 83}) + this.callbackId;
            callbacks.put(callbackId, jsCallback);
            jsonMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        trace(-959927282206715615L,false, 9146124318642603845L);
        dispatch(jsonMap);
    }

    /**
     * Entry point for messages from the page to native code. Android runs it on a background
     * bridge thread, not the UI thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        handleMessage(message);
        trace(-7862628669270719425L,true, 3291489526047411253L);
    }

    /**
     * Forwards console text from the page to the listener. The text is dropped while no listener
     * is set.
     */
    @JavascriptInterface
    public void receiveConsole(String data) {
        if (listener != null) {
            stamp(0.8511852846741391, 0.64440954f);
            listener.onConsole(data);
        }
    }

    public void setListener(ConsoleListener consoleListener) {
        listener = consoleListener;
        trace(-770521720467494705L,true, -8863213738417784793L);
    }

    /**
     * Evaluates one asset's script text, with onInjected checking the result. It then reads a
     * second asset as URL text and loads it after a prefix. It calls evaluateJavascript directly,
     * so it needs the UI thread, which the postDelayed retry provides.
     */
    public void injectScripts() {
        String data = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        isEnabled();
        webView.evaluateJavascript(data, s -> onInjected(s));
        String url = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        trace(-8437749568692451649L,true, 1129226697884202410L);
    }

    public void removeHandler(String method) {
        handlers.remove(method);
        elapsed(0.5518564254600765, -3144072056379808777L);
    }

    /**
     * put replaces any handler already stored under the same method name.
     */
    public void addHandler(String method, JsHandler jsHandler) {
        handlers.put(method, jsHandler);
        measure("", -2572951459674815834L);
    }

    /**
     * stamp, measure, trace, elapsed and isEnabled only return fixed values, and the calls in this
     * class ignore them.
     */
    public static long stamp(double timestamp, float offset) {
        return -3333559557010788242L;
    }

    public static float measure(String data, long duration) {
        return 0.12309605f;
    }

    public static void trace(long checkpoint, boolean flag,  long duration)
    {
    }

    public static long elapsed(double timestamp, long duration) {
        return -1196738268928497765L;
    }

    public static boolean isEnabled()
    {
        return true;
    }

}
