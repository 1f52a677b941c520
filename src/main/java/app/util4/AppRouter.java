package app.util4;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import java.net.URLDecoder;

import ad.loader.CallbackRegistry;
import ads.sdk2.AdManager2;
import ads.sdk2.BrowserLauncher;
import app.activity.AdFacade;
import app.util3.HelpPageLauncher;
import app.web.WebPageRequest;

/**
 * What the ad web pages (app.webad.JsBridge) ask the app to do: open pages and apps, download,
 * sign parameters, and the user's and channel's ids.
 */
public class AppRouter {

    /** The signed-in user's member id (digits), "" before sign-in. */
    public static String getModelId() {
        String id = AdFacade.getStoredUserId();
        // A null stored id becomes "", so callers never get null.
        return id == null ? "" : id;
    }

    /** The install channel the ad core was started with, "" before. */
    public static String getCurrentChannel() {
        return AdFacade.getSessionId();
    }

    /** Whether the ad configuration asks to confirm before an ad's download (adPopConfirm 1). */
    public static boolean isAdPopConfirmed() {
        return AdFacade.isReady();
    }

    /**
     * The page's parameters, URL-encoded JSON or plain, with the request signature added
     * (RequestSigner.buildParams).
     */
    public static String decodeUrlParam(String content) {
        if (TextUtils.isEmpty(content)) {
            // Empty input returns "" without signing.
            return "";
        }
        String decoded = content;
        try {
            // A malformed % escape throws; then the raw content is signed as it is. Decoding also
            // turns + into a space.
            decoded = URLDecoder.decode(content, "UTF-8");
        } catch (Exception ignored) {
        }
        return RequestSigner.buildParams(decoded);
    }

    /** The page in the app's web screen, titled. */
    public static void startWebViewActivity(Activity activity, String description, String title, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        HelpPageLauncher.openWebPage(activity, new WebPageRequest().setTitle(title).setUrl(url));
    }

    /** The page in the app's web screen (the X5 one where the X5 SDK is in), titled with name. */
    public static void startX5WebViewActivity(Activity activity, String name, String url, String packageName) {
        startWebViewActivity(activity, null, name, url);
    }

    /** The pop-up ad window for the page's parameters (the ad layer's browser launcher). */
    public static void startFpsActivity(Activity activity, String paramData) {
        BrowserLauncher launcher = AdManager2.getBrowserLauncher();
        // Nothing opens without an activity or a launcher from AdManager2.
        if (activity == null || launcher == null) {
            return;
        }
        launcher.openBrowser(activity, paramData, false);
    }

    /**
     * A pop-up ad window has finished: the page registered for it (CallbackRegistry, keyed by the
     * MD5 of its data) is told, with the data.
     */
    public static void reportAction(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The key is the MD5 hex of the exact string, so any difference in the data, even
        // whitespace, reaches another entry.
        CallbackRegistry.getInstance().updateEntry(RequestSigner.md5Hex(data), data);
    }

    /**
     * An installed app is opened; otherwise its package is downloaded (DownloadManager), or, when
     * that can't start, the download URL is opened in the browser.
     */
    public static void openDownloadOrFallback(Activity activity, String appName, String appIcon, String url, String packageName) {
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(packageName) && AppUtils.isPackageInstalled(activity, packageName)) {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            // An installed app with no launch intent falls through to the download.
            if (launch != null) {
                activity.startActivity(launch);
                return;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Any exception from starting the download falls back to the browser; a failure there
            // is dropped silently.
            DownloadUtils.downloadFile(activity, url);
        } catch (Exception e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {
            }
        }
    }

    /** Whether the package is installed and, when a class name is given, has that activity. */
    public static boolean isAppInstalled(Activity activity, String packageName, String className) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (!AppUtils.isPackageInstalled(activity, packageName)) {
            return false;
        }
        if (TextUtils.isEmpty(className)) {
            return true;
        }
        try {
            // Throws NameNotFoundException when the package has no such activity; flags 0 asks for
            // no extra data.
            activity.getPackageManager().getActivityInfo(new ComponentName(packageName, className), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A task the page hands over as JSON: its "url" opens in the app's web screen (with its
     * "title"), or its "packageName" app is opened.
     */
    public static void handleTaskJson(Activity activity, String json) {
        if (activity == null || TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject task = new JSONObject(json);
            // optString gives "" for a missing key, so an absent url falls through to packageName.
            String url = task.optString("url");
            if (!TextUtils.isEmpty(url)) {
                // url wins over packageName when both are present.
                startWebViewActivity(activity, null, task.optString("title"), url);
                return;
            }
            String packageName = task.optString("packageName");
            if (!TextUtils.isEmpty(packageName)) {
                // No URL is passed, so a package that isn't installed, or has no launch intent,
                // leads to nothing.
                openDownloadOrFallback(activity, null, null, null, packageName);
            }
        } catch (Exception e) {
            // Malformed JSON is printed and otherwise ignored.
            e.printStackTrace();
        }
    }
}
