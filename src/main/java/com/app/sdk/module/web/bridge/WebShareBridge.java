package com.app.sdk.module.web.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Locale;

import app.client.sdk.ads.data.model.DownloadInfo;
import app.webad.JsBridge;
import com.app.sdk.module.widget.BrowserWebView;

/**
 * Relays app-side results to the page of a browser screen: download progress of an app the page
 * asked to download (DownloadReceiver) and the result of a WeChat share (WxShareResultReceiver).
 * Each is a local broadcast receiver registered by the screen; the answer is a call of the page's
 * callback function.
 */
public class WebShareBridge {
    /** Extra of the download broadcast: a DownloadInfo. */
    public static final String EXTRA_DOWNLOAD_INFO = "download_info";
    /** Extras of the share broadcast: result (boolean) and the page callback name. */
    public static final String EXTRA_SHARE_RESULT = "share_result";
    public static final String EXTRA_SHARE_CALLBACK = "share_callback";

    private final BrowserWebView webView;
    private final JsBridge jsBridge;

    public WebShareBridge(BrowserWebView webView, JsBridge jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    public JsBridge getJsBridge() {
        return jsBridge;
    }

    void callPage(String function, String... args) {
        // The name is put into the script unquoted, so only identifier paths such as a.b_c pass;
        // anything else is dropped silently.
        if (webView == null || TextUtils.isEmpty(function) || !function.matches("[A-Za-z_$][\\w$.]*")) {
            return;
        }
        StringBuilder js = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            // Each argument becomes a JSON-quoted string literal; a null argument becomes the bare
            // null.
            js.append(args[i] == null ? "null" : JSONObject.quote(args[i]));
        }
        js.append(')');
        final String script = js.toString();
        // Posted to the view, so the script runs on the UI thread after pending view work.
        webView.post(() -> webView.loadUrl(script));
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadInfo info = intent.getParcelableExtra(EXTRA_DOWNLOAD_INFO);
            if (info == null) {
                return;
            }
            // Progress is sent as a string: 42 becomes "42"; Locale.ENGLISH keeps the digits
            // ASCII.
            callPage(info.pgCallback, info.pkName, String.format(Locale.ENGLISH, "%d", info.progress), info.jsonOpt);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String callback = intent.getStringExtra(EXTRA_SHARE_CALLBACK);
            boolean ok = intent.getBooleanExtra(EXTRA_SHARE_RESULT, false);
            // The page gets "1" or "0"; a missing result extra counts as failure, and a missing
            // callback name sends nothing.
            callPage(callback, ok ? "1" : "0");
        }
    }
}
