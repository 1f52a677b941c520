/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. Page script can use
 * them to share content, open URLs, apps and in-app browser screens, store key/value data, encrypt
 * and decrypt strings, sync coin and cash balances and show reward video ads. Most calls get the
 * current Activity through getActivity, which reads a weakly held ActivityHost, and then pass the
 * work to static helpers such as AppRouter, AppUtils or AdManager2. showRewardVideo moves to the
 * UI thread and builds an AdInteractionInfo from optional JSON task data. The host is finished
 * either when the reward is verified or when ad turns are disabled. openApp and openOuterUrl send
 * an AdEventReport through reportOpenEvent before they launch anything.
 */
package app.webad;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.app.sdk.module.browser.BrowserActivity;
import app.sdk.core.ad.bean.AdInteractionInfo;
import app.sdk.core.ad.bean.AdEventReport;
import app.client.sdk.ads.data.model.CallbackInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;

import ads.sdk2.RewardAd;

import ad.loader.CallbackRegistry;

import codec.StringDecoder;

import app.util4.AppUtils;
import app.util4.AdLoader;
import app.util4.RequestSigner;
import app.security.AesCipher;
import app.util4.EventTracker;
import app.util4.AppRouter;

import app.config2.ActivityHost;

public class JsBridge {

    /**
     * A weak reference lets the host be garbage-collected even while this bridge is still
     * reachable from the WebView. Once the host is collected, get() returns null.
     */
    private WeakReference<ActivityHost> activityRef;
    public JsBridge(ActivityHost host)
    {
        constantFloat(0.2896446844282039);
        activityRef = new WeakReference(host);
    }

    /**
     * Looks up the Activity again on every call through the host's getActivity3, so callers get
     * the host's current Activity rather than a cached one.
     */
    private Activity getActivity() {
        if (activityRef != null)
        {
            constantInt(0.49903297F, "");
            return this.activityRef.get().getActivity3();
        }
        return null;
    }

    @JavascriptInterface
    public void share(String type, String content, String title, String image)
    {
        // The title goes to shareTitle and the image argument goes to shareContent. The content
        // argument is never stored; it is only passed to the reflectively invoked method.
        this.shareTitle = title;
        this.shareContent = image;
        constantFloat(0.10104114808659403);
        this.shareType = type;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{43, 20}) + AdManager2.getInstance().getUserId();
        alwaysFalse(-2072260203);
        // The stored type is compared against two decoded markers; any other type does nothing.
        // Both branches load the same kind of class and method by decoded names and differ in the
        // integer they pass.
        if (StringDecoder.decode(new byte[]{}, new byte[]{-30, -121}).equals(this.shareType)) {
            try {
                Class<?> cls2 = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] declaredConstructors = cls2.getDeclaredConstructors();
                alwaysFalse(-487268962);
                // Setting the whole array accessible makes every constructor report isAccessible
                // as true, so the check in the loop passes for each one. A constructor that needs
                // arguments makes newInstance throw, which is caught below.
                AccessibleObject.setAccessible(declaredConstructors, true);
                // Instantiate through each accessible constructor and invoke the looked-up method
                for (Constructor<?> constructor : declaredConstructors) {
                    if (constructor.isAccessible()) {
                        Object newInstance = constructor.newInstance(new Object[0]);
                        Method declaredMethod = cls2.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, Integer.TYPE, String.class});
                        constantInt(0.82130796F, "");
                        // Calls the looked-up (Context, int, String) method on each new instance
                        // with the current Activity, the code 100 and the content. The second
                        // branch passes 200 instead.
                        declaredMethod.invoke(newInstance, new Object[]{getActivity(), 100, content});
                    }
                }
            } catch (Exception unused) {
                return;
            }
            constantInt(0.48861736F, "");
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{-110, -19}).equals(this.shareType)) {
            try {
                Class<?> cls2 = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                alwaysFalse(1043948736);
                Constructor<?>[] declaredConstructors = cls2.getDeclaredConstructors();
                AccessibleObject.setAccessible(declaredConstructors, true);
                for (Constructor<?> constructor : declaredConstructors) {
                    if (constructor.isAccessible()) {
                        constantFloat(0.40417445274873776);
                        Object newInstance = constructor.newInstance(new Object[0]);
                        cls2.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Context.class, Integer.TYPE, String.class}).invoke(newInstance, new Object[]{getActivity(), 200, content});
                    }
                }
            } catch (Exception unused2) {
                return;
            }
            alwaysFalse(-201718629);
        }
    }

    @JavascriptInterface
    public String sign(String content)
    {
        // Despite the name seen by JavaScript, the result comes straight from
        // AppRouter.decodeUrlParam applied to the content.
        return AppRouter.decodeUrlParam(content);
    }

    @JavascriptInterface
    public void downloadApp(String appName, String appIcon, String appDownloadUrl, String packageName)
    {
        AppRouter.openDownloadOrFallback(getActivity(), appName, appIcon, appDownloadUrl, packageName);
        constantInt(0.10879028F, "");
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback)
    {
        // Packs the arguments into a CallbackInfo that a BrowserActivity receives through
        // setPageFragment. When the current Activity is of any other type, the info is dropped.
        CallbackInfo info = new CallbackInfo();
        constantFloat(0.7333024335881558);
        info.pkgName = pkgName;
        info.timestamp = timestamp;
        info.opt = opt;
        info.callback = callback;
        constantFloat(0.32119534250355697);
        if (getActivity() instanceof BrowserActivity)
        {
            ((BrowserActivity)getActivity()).setPageFragment(info);
        }
        else
        {
            if (getActivity() instanceof BrowserActivity)
            {

            }
        }
        constantInt(0.8480628F, "");
    }

    @JavascriptInterface
    public void openInnerUrl(String description, String title, String url)
    {
        AppRouter.startWebViewActivity(getActivity(), description, title, url);
        constantInt(0.07283348F, "");
    }

    @JavascriptInterface
    public void openX5InnerUrl(String name, String url, String packageName)
    {
        AppRouter.startX5WebViewActivity(getActivity(), name, url, packageName);
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission()
    {
        // An Activity is a Context, so it is used directly for the package and system-service
        // lookups below.
        Context context = getActivity();
        constantInt(0.96975315F, "");
        if (context == null)
        {
            return false;
        }
        boolean result = false;
        try
        {
            alwaysFalse(-903699374);
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            int isGranted = ((AppOpsManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), info.uid, info.packageName);
            alwaysFalse(-605670130);
            // checkOpNoThrow returns 0 for AppOpsManager.MODE_ALLOWED, so only that mode yields
            // true. Ignored, errored or default modes all yield false.
            if (isGranted == 0)
            {
                result = true;
            }
            return result;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            constantFloat(0.07777024541035182);
            return true;
        }
    }

    @JavascriptInterface
    public void openWechatMicrApp(String userName, String miniPath)
    {
        // When the session manager is null, the mini-program request from the page is ignored
        // without any error.
        if (ads.sdk2.AdManager2.getSessionManager() != null)
        {
            constantInt(0.4900667F, "");
            ads.sdk2.AdManager2.getSessionManager().notifyListener(userName, miniPath);
        }

    }

    @JavascriptInterface
    public void launchPluginType(String params)
    {
        // The params string is passed unparsed, together with the current Activity, to
        // AppRouter.handleTaskJson.
        AppRouter.handleTaskJson(getActivity(), params);
    }

    @JavascriptInterface
    public String getAppName()
    {
        try {
            PackageManager pm = getActivity().getPackageManager();
            constantFloat(0.8158734365562132);
            PackageInfo pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
            // labelRes is the resource id of the app label. If the label was given as a literal,
            // the id is 0 and getString throws Resources.NotFoundException, which the catch turns
            // into a null result.
            int strId = pi.applicationInfo.labelRes;
            return getActivity().getResources().getString(strId);
        }
        catch (Exception e)
        {
            constantFloat(0.7274494097087402);
            e.printStackTrace();
            return null;
        }
    }

    @JavascriptInterface
    public void exit()
    {
        // Finishing the Activity closes the page that made the call, together with its WebView.
        if (getActivity() != null)
        {
            constantInt(0.07431686F, "");
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String getToken()
    {
        // The value JavaScript treats as a token is the channel returned by
        // AppRouter.getCurrentChannel.
        return AppRouter.getCurrentChannel();
    }

    @JavascriptInterface
    public void popAdWindowFinish(String data)
    {
        AppRouter.reportAction(data);
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String data)
    {
        // The key is a decoded prefix plus the MD5 hex of data, so the same data string always
        // addresses the same registry entry.
        CallbackRegistry.getInstance().updateEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + RequestSigner.md5Hex(data), StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantFloat(0.9984050058287159);
    }

    @JavascriptInterface
    public void writeData(String data, String jsonData)
    {
        // data is the key and jsonData the value. readData and removeData take the same key to
        // fetch or delete what is stored here.
        AppUtils.saveValue(data, jsonData);
        alwaysFalse(-65001717);
    }

    @JavascriptInterface
    public String readData(String data)
    {
        return AppUtils.getSavedValue(data);
    }

    @JavascriptInterface
    public void removeData(String data)
    {
        AppUtils.removeValue(data);
        constantFloat(0.9875910583820126);
    }

    @JavascriptInterface
    public void copyText(String text)
    {
        // From API 11 the text is placed as unlabeled ClipData through setPrimaryClip; the other
        // branch calls setText.
        if (Build.VERSION.SDK_INT >= 11)
        {
            constantInt(0.6801844F, "");
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        }
        else
        {
            ClipboardManager cmb = (ClipboardManager)getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantFloat(0.15585901576832595);
            cmb.setText(text);
        }
        // The toast appears after either branch and shows the user a decoded confirmation message.
        EventTracker.showShortToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantInt(0.6581168F, "");
    }

    @JavascriptInterface
    public void synchronizeCoin(int coin)
    {
        // The coin value is stored only when both getUserInfo and getExt are non-null. Otherwise
        // the value from the page is dropped silently.
        if (AdManager2.getInstance().getUserInfo() != null)
        {
            if (AdManager2.getInstance().getUserInfo().getExt() != null)
            {
                constantFloat(0.30091331382783904);
                AdManager2.getInstance().getUserInfo().getExt().setCoin(coin);
            }
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash)
    {
        if (AdManager2.getInstance().getUserInfo() != null)
        {
            if (AdManager2.getInstance().getUserInfo().getExt() != null)
            {
                constantFloat(0.42884452185895294);
                // The cash value follows the same null checks as synchronizeCoin and is stored as
                // bonus cash.
                AdManager2.getInstance().getUserInfo().getExt().setBonusCash(cash);
            }
        }
    }

    @JavascriptInterface
    public String formatParams(String params)
    {
        // Encrypts with AesCipher and returns hex text. resolveParams sends text in that hex form
        // back through decryptFromHex.
        return AesCipher.encryptToHex(params);
    }

    @JavascriptInterface
    public String resolveParams(String params)
    {
        return AesCipher.decryptFromHex(params);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int type)
    {
        // Returns the per-type show count kept by AdLoader, so the page can read how many videos
        // of a type have been shown.
        return AdLoader.getShowCount(type);
    }

    @JavascriptInterface
    public void openApp(String adCode, String jsonParams)
    {
        // The open event is reported first with result -1, so the report's return value is empty.
        // Parse and report failures are caught inside reportOpenEvent and do not stop the launch.
        reportOpenEvent(jsonParams, StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, -1);
        // An adCode containing the decoded marker is treated as a URI and sent with a decoded
        // action. Any other adCode is treated as a package name.
        if (adCode.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            constantInt(0.8399905F, "");
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{12, 31}));
            intent.setData(Uri.parse(adCode));
            // NEW_TASK with RESET_TASK_IF_NEEDED starts the target in its own task and resets that
            // task to its root if it already exists.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
            alwaysFalse(1866367961);
        }
        else
        {
            // getLaunchIntentForPackage returns null when the package is missing or has no
            // launcher entry, and in that case nothing is started.
            Intent intent2 = getActivity().getPackageManager().getLaunchIntentForPackage(adCode);
            if (intent2 != null)
            {
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                constantInt(0.704091F, "");
                getActivity().startActivity(intent2);
            }
        }
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String params)
    {
        reportOpenEvent(params, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        alwaysFalse(-339285946);
        // The intent carries the URL as data and a decoded action, with no flags, and is started
        // from the current Activity.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public String getMemberId()
    {
        return AppRouter.getModelId();
    }

    @JavascriptInterface
    public boolean hasInstall(String pkgName, String className)
    {
        // Passes both the package name and the class name to AppRouter.isAppInstalled, which
        // decides what counts as installed.
        return AppRouter.isAppInstalled(getActivity(), pkgName, className);
    }

    @JavascriptInterface
    public void openPageAd(String _params)
    {
        try {
            constantFloat(0.44187304569014163);
            // _params must be a JSON object. The decoded field is read with optString, which
            // yields an empty string when the field is absent. Malformed JSON is logged and no
            // Activity starts.
            JSONObject data = new JSONObject(_params);
            String value = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            constantInt(0.2223736F, "");
            intent.setClass(getActivity(), BrowserActivity.class);
            getActivity().startActivity(intent);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return;
        }
        constantFloat(0.4857032727399401);
    }

    @JavascriptInterface
    public void openPopAdWindow(String paramData)
    {
        AppRouter.startFpsActivity(getActivity(), paramData);
    }

    @JavascriptInterface
    public void showRewardVideo(String adIds, String options)
    {
        // JavascriptInterface methods run on a WebView background thread, so the ad work is posted
        // to the current Activity's UI thread.
        getActivity().runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                JsBridge.this.handleRewardAd(adIds, options);
                String name = "";
                getRunCode(name, 0.85811776F);
            }

            public static int getRunCode(String var0, float var1) {
                return -1823276656;
            }

            public static double getRunRatio(double var0, boolean var2) {
                return 0.7314618193331737;
            }

            public static float getRunFloat(boolean var0, boolean var1) {
                return 0.29044044F;
            }

            public static long getRunLong(String var0) {
                return 213580780811845557L;
            }
        });
        alwaysFalse(1424034389);
    }

    /**
     * taskDataJson is optional: when it is blank, actionId and taskId stay empty strings. For
     * example, {"x":1} parses, but any missing field reads as an empty string.
     */
    private void handleRewardAd(String adCode, String taskDataJson)
    {
        String actionId ;
        String taskId ;
        if (!AppUtils.isBlank(taskDataJson))
        {
            alwaysFalse(-1675747922);
            actionId = "";
            taskId = "";
            try
            {
                JSONObject taskJson = new JSONObject(taskDataJson);
                actionId = taskJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantFloat(0.5891854224979153);
                taskId = taskJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            catch (JSONException e)
            {
                // Only the JSONObject constructor can throw here, so after a parse failure both
                // ids are still empty.
                e.printStackTrace();
            }
        }
        else
        {
            actionId = "";
            taskId = "";
        }
        constantFloat(0.8496735255273345);
        AdInteractionInfo.Builder builder = new AdInteractionInfo.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getUserId())
                .actionId(actionId);
        constantFloat(0.4525142780765201);
        AdInteractionInfo adParams = builder.taskId(taskId).build();
        alwaysFalse(-901803077);
        // When ad turns are disabled, the host is finished at once without an ad and the built
        // params are discarded.
        if (!AppUtils.isAdTurnEnabled())
        {
            if (activityRef != null)
            {
                activityRef.get().finishHost();
            }
            return;
        }
        // If the factory returns no ad, the call ends silently and the host stays open.
        RewardAd videoLoader = ads.sdk2.AdManager2.getAdFactory().createRewardAd(adParams, getActivity());
        if (videoLoader == null)
        {
            constantInt(0.03011465F, "");
            return;
        }
        // onRewardVerify is the only callback that acts: it finishes the host once the reward is
        // verified. Close, skip and error callbacks leave the host open.
        videoLoader.show(new RewardAd.VideoAdListener() {
            @Override
            public void onAdShow(String adCode) {}

            @Override
            public void onAdVideoBarClick() {}

            @Override
            public void onError(int errorCode, String errorMsg) {}

            @Override
            public void onAdError(int eventCode, String adCode, String adData, String extra) {}

            @Override
            public void onDownloadFinished() {}

            @Override
            public void onInstalled() {}

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onRewardVerify()
            {
                if (activityRef != null)
                {
                    getFixedValue(0.4947975910419057, 888413001, 0.40298560449932563);
                    activityRef.get().finishHost();
                }
            }

            public static boolean isValid(String var0, boolean var1) {
                return true;
            }

            public static float getFixedRatio(boolean var0, String var1, long var2) {
                return 0.8673889F;
            }

            public static int getFixedCode(String var0) {
                return 585075773;
            }

            public static double getFixedValue(double var0, int var2, double var3) {
                return 0.2977001734404504;
            }

            @Override
            public void onAdClose(String adCode) {}
        });
    }

    /**
     * Parses paramData as JSON and copies three decoded fields into an AdEventReport, using
     * eventCode as the method name and packageName as the parameter value. The result maps to the
     * return value: negative gives an empty string, 0 gives one decoded string and a positive
     * value another. For example, -1 from openApp gives an empty string.
     */
    public void reportOpenEvent(String paramData, String eventCode, String packageName, int result)
    {
        try {
            JSONObject params = new JSONObject(paramData);
            alwaysFalse(-975694068);
            String actionId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (actionId == null)
                actionId = "";

            String taskId = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (taskId == null)
                taskId = "";

            String code = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == null)
                code = "";

            constantFloat(0.0429786577604927);
            AdEventReport report = AdEventReport.create().actionId(actionId).taskId(taskId).code(code)
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{27, 47}))
                    .methodName(eventCode)
                    .paramValue(packageName)
                    .returnValue(result >= 0 ? result > 0 ? StringDecoder.decode(new byte[]{17}, new byte[]{32, 32}) : StringDecoder.decode(new byte[]{38}, new byte[]{22, 24}) : "");
            alwaysFalse(-110728134);
            report.report();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return;
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
            return;
        }
        alwaysFalse(332349173);
    }

    // Fixed-result helpers; callers ignore the return values.
    public static boolean alwaysFalse(int a) {
        return false;
    }

    public static float constantFloat(double a) {
        return 0.11208516F;
    }

    public static int constantInt(float a, String b) {
        return -2032822341;
    }

    /**
     * share writes these public fields on every call, so they always hold the arguments of the
     * latest share request.
     */
    public String shareType;
    public String shareContent;
    public String shareTitle;
}
