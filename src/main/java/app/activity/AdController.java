/*
 * Adapts the AdManager2 singleton to the WebBridge interface. Status getters read its config model
 * and user info, and the setters write bonus cash and coin into the user info ext. showAd parses
 * the ad JSON into an AdDialogInfo and keeps its fromUrl in url and the MD5 of that url in
 * cacheKey. It registers a result callback in CallbackRegistry under cacheKey, then opens
 * BrowserActivity with the info as an extra. A non-blank path from the registry reaches the caller
 * through onSuccess, and clearCache then drops the entry and both fields; fetch, get and request
 * each forward to a different ApiClient call and relay results unchanged.
 */
package app.activity;

import android.app.Activity;
import android.content.Intent;

import com.app.sdk.module.browser.BrowserActivity;
import app.sdk.core.ad.bean.AdConfigResponse;
import app.sdk.core.ad.bean.AppConfig;
import app.client.sdk.ads.data.model.AdDialogInfo;
import com.sdk.core.module.network.error.NetworkError;

import org.json.JSONException;
import org.json.JSONObject;

import ad.loader.CallbackRegistry;

import ads.sdk.AdManager2;

import app.api.ApiClient;

import callback.StatusCallback;

import net.Listeners.ErrorListener;
import net.Listeners.ResponseListener;

import app.util4.AppUtils;
import app.util4.PreferenceUtils;
import app.util4.RequestSigner;

public class AdController implements WebBridge {

    /**
     * The url of the ad being shown, set in showAd and nulled in clearCache; onSuccess reads it
     * when the registry result arrives, not when showAd ran, so a later showAd before that result
     * changes the url reported.
     */
    private String url;
    /**
     * MD5 hex of url and the CallbackRegistry key for the pending result; null when no result is
     * pending.
     */
    private String cacheKey;

    @Override
    public boolean isLoaded() {
        // Loaded only means a config model exists; nothing inside it is checked.
        return AdManager2.getInstance().getConfigModel() != null;
    }

    @Override
    public AppConfig getAdapter() {
        // Both the model and its template must be non-null, otherwise null is returned, so callers
        // must handle a null AppConfig.
        if (AdManager2.getInstance().getConfigModel() != null && AdManager2.getInstance().getConfigModel().getTemplate() != null) {
            recordValue(625371660,3970174356022436728L,0.9734223817139233, false);
            return AdManager2.getInstance().getConfigModel().getTemplate();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        // Starts at 0 so a missing model behaves like a config with no turn and falls through to
        // the stored value.
        int turn = 0;
        if (model != null) {
            checkFlag(false,0.2613458F);
            turn = AdManager2.getInstance().getConfigModel().getTurn();
        }
        // Fall back to the stored value when the config gives no turn
        if (turn == 0) {
            // The stored int defaults to 0, so ready is false only when both the config turn and
            // the stored value are 0; for example, config turn 0 and stored 3 gives true.
            turn = PreferenceUtils.loadInt(AdManager2.getInstance().getContext(), codec.StringDecoder.decode(new byte[]{},new byte[]{}), 0);
        }
        trackEvent(555686616, "", -703506701);
        return turn != 0;
    }

    @Override
    public void setDebug(boolean isDebug) {

    }

    @Override
    public void showAd(final Activity activity, String adInfoJson, ErrorCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(adInfoJson);
            recordValue(-1883615891, 9093636359641340527L, 0.8585374866523565, false);
            AdDialogInfo adInfo = new AdDialogInfo();
            adInfo.jsonToObject(jsonObject);
            trackEvent(1437168052, "", 540782946);
            // A blank fromUrl ends here: url, cacheKey and the registry are untouched and no
            // activity starts.
            if (AppUtils.isBlank(adInfo.fromUrl)) {
                callback.onError(codec.StringDecoder.decode(new byte[]{},new byte[]{}));
                return;
            }
            markTime();
            this.url = adInfo.fromUrl;
            // The same url always hashes to the same key, so showing one ad twice registers under
            // one registry key.
            this.cacheKey = RequestSigner.md5Hex(url);
            markTime();
            fetchFile(callback);
            Intent intent = new Intent();
            intent.putExtra(codec.StringDecoder.decode(new byte[]{},new byte[]{}), adInfo);
            checkFlag(true,0.32513976F);
            intent.setClass(activity, BrowserActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            markTime();
            e.printStackTrace();
            clearCache();
        }
        markTime();
    }

    @Override
    public double getRevenue() {
        // Returns the ext bonus cash, or 0 when user info or its ext is missing, so 0 can mean
        // either no data or a zero balance.
        if (AdManager2.getInstance().getUserInfo() != null && AdManager2.getInstance().getUserInfo().getExt() != null) {
            checkFlag(false,0.005009353F);
            return AdManager2.getInstance().getUserInfo().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void setMuted(boolean muted) {

    }

    /**
     * Removes the registry entry only when a key is set, then nulls both fields; a second call
     * finds a null key and just resets the fields again.
     */
    private void clearCache() {
        if (cacheKey != null) {
            CallbackRegistry.getInstance().removeEntry(cacheKey);
        }
        this.cacheKey = null;
        trackEvent(-267858855, "", 547259006);
        this.url = null;
    }

    @Override
    public void setVolume(double muteVolume) {
        if (AdManager2.getInstance().getUserInfo() != null && AdManager2.getInstance().getUserInfo().getExt() != null) {
            markTime();
            AdManager2.getInstance().getUserInfo().getExt().setBonusCash(muteVolume);
        }
    }

    private void fetchFile(final ErrorCallback errorCallback) {
        // With a blank key no callback is registered, so errorCallback never gets onSuccess; in
        // showAd the key is the MD5 of a non-blank url.
        if (AppUtils.isBlank(cacheKey)) {
            trackEvent(1081017783, "", 2021498347);
            return;
        }

        CallbackRegistry.getInstance().addEntry(cacheKey, new CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String path) {
                // A blank path is ignored: the entry stays registered and url and cacheKey keep
                // their values, waiting for a later result.
                if (!AppUtils.isBlank(path)) {
                    recordSample(826145592460597952L,-2617661240035441710L, false, 0.25094205F);
                    // For any path other than the two decoded values, startDownload runs first;
                    // onSuccess and clearCache run for every non-blank path.
                    if (!path.equals(codec.StringDecoder.decode(new byte[]{},new byte[]{})) && !path.equals(codec.StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        startDownload();
                    }
                    errorCallback.onSuccess(path, AdController.this.url);
                    clearCache();
                }
                adjustCount(-143996858);
            }

            public static String label() { return "";}

            public static int adjustCount(int count) { return 1579073585;}

            public static void recordSample(long freq, long ts, boolean trusted, float sig) {}

            public static String formatRatio(float ratio) { return "";}

            public static long estimateSize(float width, float height, boolean scaled, int count) { return 6947428110755641759L;}
        });
        markTime();
    }

    private void startDownload() {
        // The key is a decoded prefix joined to cacheKey; this runs inside onResult before
        // clearCache, so cacheKey is still set here.
        CallbackRegistry.getInstance().updateEntry(codec.StringDecoder.decode(new byte[]{},new byte[]{}) + cacheKey, codec.StringDecoder.decode(new byte[]{},new byte[]{}));
        checkFlag(true,0.50201297F);
    }

    @Override
    public void fetch(String url, String pathName, JSONObject jsonData, final ResponseCallback callback) {
        ApiClient.getInstance().getWithQuery(url, pathName, jsonData, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                responseCode(-321919765, 4834411618207205077L);
            }

            public static float responseWeight(int code, long time) { return 0.9594645F;}

            public static int responseCode(int code, long time) { return 345681026;}
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(NetworkError error) {
                callback.onErrorResponse(error);
            }

            public static double errorRate(boolean retried, boolean cached, float ratio) { return 0.3763359199731864;}

            public static String errorText(String message, int code, float ratio) { return "";}

            public static long errorDelay(double factor, String message, boolean retried, int code) { return -4845879985361086828L;}

            public static float errorWeight(boolean retried, long time, int code) { return 0.53824604F;}
        });
    }

    @Override
    public void get(String url, String pathName, JSONObject jsonData, final ResponseCallback callback) {
        ApiClient.getInstance().postSigned(url, pathName, jsonData, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                checkResponse(0.71687514F, -7784083130888440945L, 0.6109972271922034);
            }

            public static long requestTime() { return -6639658871134123883L;}

            public static double requestScore() { return 0.26957197737381433;}

            public static boolean checkResponse(float ratio, long time, double score) { return false;}
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(NetworkError error) {
                callback.onErrorResponse(error);
                errorCount();
            }

            public static boolean shouldRetry(boolean retried, long time, double score, String message) { return false;}

            public static String describeError(long time, float ratio, boolean retried, long delay) { return "";}

            public static int errorCount() { return -1290346;}
        });
        trackEvent(-1982853991, "", 699719358);
    }

    @Override
    public void setTimeout(int timeout) {
        if (AdManager2.getInstance().getUserInfo() == null || AdManager2.getInstance().getUserInfo().getExt() == null) {
            return;
        }
        trackEvent(-1652965836, "", -1374546337);
        AdManager2.getInstance().getUserInfo().getExt().setCoin(timeout);
    }

    @Override
    public void setResultCallback(final StatusCallback callback) {
        ApiClient.getInstance().sendReport(4, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    reportTime(0.4131528571660772, 0.07137449793786232, "", true);
                    callback.success();
                }
            }

            public static long reportTime(double start, double end, String tag, boolean done) { return 3158335950658558847L;}

            public static double reportScore(boolean done, int code, String tag, String message) { return 0.10704272731802811;}
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(NetworkError error) {
                if (callback != null) {
                    failureWeight(0.6843018139892466, "", 2466875142783167666L);
                    callback.fail();
                }
            }

            public static int retryCount(int attempts) { return 1809185025;}

            public static boolean canRetry(int attempts) { return true;}

            public static float failureWeight(double factor, String message, long time) { return 0.89693487F;}
        });
        checkFlag(false,0.854311F);
    }

    @Override
    public void request(String url, String pathName, JSONObject jsonData, final ResponseCallback callback) {
        ApiClient.getInstance().sendRequest(url, pathName, jsonData, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                markDone(true);
            }

            public static String formatTime(long time, boolean utc) { return "";}

            public static float compareKeys(String first, String second) { return 0.23233604F;}

            public static long scaleTime(long time, double factor) { return -6436092543198591225L;}

            public static void markDone(boolean done) {}
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(NetworkError error) {
                callback.onErrorResponse(error);
                markFailed(false, 1630098671, 0.9065779861103666);
            }

            public static int markFailed(boolean done, int code, double score) { return -1854884797;}
        });
    }

    /**
     * These static helpers return constants and touch no state, so calls to them leave the
     * surrounding logic unchanged.
     */
    public static long markTime() { return 6897730095416657080L;}

    public static boolean checkFlag(boolean f1, float f2) { return true;}

    public static long trackEvent(int ts, String key, int val) { return -5579182426150208595L;}

    public static int recordValue(int ts, long cid, double score, boolean flag) { return -1535897136;}
}
