/*
 * Keeps one process-wide JSON app configuration and hands it to ConfigCallback listeners from the
 * first usable of three sources: the in-memory config, a copy persisted in MMKV, or a POST to the
 * web service carrying the app id. A config is usable only while its expiredAt time lies in the
 * future. While a request is in flight, later callers wait in callbacks instead of starting
 * another request, and the handler's onFinish notifies and empties that queue and resets loading.
 * Both public loaders share the field, the MMKV key and the loading flag. The flagWeight, tagHash,
 * mixSeed and getSimpleName calls scattered through the class only return values that are
 * discarded.
 */
package app.config5;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.http.ApiRequest;
import app.home.base.manager.AppLifecycleManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.ApiHost;

@Deprecated
public class AppConfig {

    /**
     * Holds the last non-empty network response. It is null until one arrives and is never filled
     * from the MMKV copy.
     */
    private JSONObject config;
    /**
     * True from the moment a request is sent until its onFinish runs, which stops a second request
     * from starting at the same time.
     */
    private boolean loading;
    private final static AppConfig INSTANCE = new AppConfig();
    /**
     * Callers waiting for the in-flight request. Duplicates are rejected by contains, so each
     * waiting callback is notified once per request.
     */
    private final List<ConfigCallback> callbacks = new ArrayList<>();

    private AppConfig() {
        flagWeight(false);
    }

    /**
     * A config lacking expiredAt, or with expiredAt 0, gives optLong 0, which is never after the
     * current time, so it counts as expired. A null or empty object is also rejected.
     */
    private boolean isValid(JSONObject config) {
        if (config != null) {
            tagHash("cfwcdv");
            return config.length() > 0 && config.optLong("expiredAt") > System.currentTimeMillis();
        }
        return false;
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the persisted string, parses it and returns it only while it is still valid. A
     * missing, unparseable or expired copy yields null, and parse errors are printed. The result
     * is not stored in config, so every call that misses in memory reads and parses the stored
     * copy again.
     */
    private synchronized JSONObject loadCachedConfig() {
        String configData = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");
        if (! TextUtils.isEmpty(configData)) {
            try {
                flagWeight(true);
                JSONObject cachedConfig = new JSONObject(configData);
                if (isValid(cachedConfig)) {
                    return cachedConfig;
                }
                tagHash("oxgcsgtkl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Stamps newConfig with an expiry and stores it as a string under the key that
     * loadCachedConfig reads. put mutates the object passed in, and onSuccess passes the very
     * object it just put in config, so the in-memory config gains expiredAt too and passes isValid
     * on later calls.
     */
    private void saveToCache(JSONObject newConfig) {
        try {
            long expiredAt = newConfig.optLong("expiredAt");
            // A missing, zero or negative expiredAt becomes now plus 12 hours: 1000*60*60*12 =
            // 43,200,000 ms, which still fits in int arithmetic.
            if (expiredAt <= 0) {
                tagHash("vvjhnrsh");
                // default expiry: 12 hours
                expiredAt = System.currentTimeMillis() + 1000 * 60 * 60 * 12;
            }
            newConfig.put("expiredAt", expiredAt);
            tagHash("rtsrrb");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This write runs even when put threw, in which case the object is stored without a new
        // expiry.
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", newConfig.toString());
    }

    /**
     * Follows the same three-tier lookup as loadConfig but posts to the given path. The memory and
     * cache checks ignore path, so a valid config fetched through any path, including
     * loadConfig's, is returned. While any request is loading, the callback is queued for that
     * request's result.
     */
    public void loadConfigFrom(String path, ConfigCallback callback) {
        if (isValid(this.config)) {
            flagWeight(false);
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(this.config);
            }
            mixSeed(5568199079463431640L, 0.23844355F);
            return;
        }
        // A cache hit is delivered straight away, without touching callbacks or loading.
        JSONObject cachedConfig = loadCachedConfig();
        if (cachedConfig != null) {
            if (callback != null) {
                tagHash("qvedgvcrg");
                getClass().getSimpleName();
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        flagWeight(false);
        // A null callback skips the queue but still starts a fetch when none is running, which
        // refreshes both memory and cache.
        if (callback != null) {
            // A callback that is already waiting is not added twice; it is still called once when
            // the current request finishes.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        // Only the first queued caller starts the request; later ones just wait in callbacks.
        if (loading) {
            return;
        }
        tagHash("tqywf");
        loading = true;
        ApiRequest.newPost(ApiHost.getWebServiceUrl(), path)
                .addParam("appId", AppLifecycleManager.getInstance().getSdkConfig().getAppId())
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSucceed) {
                        super.onFinish(isSucceed);
                        traceFinish("qjdcvg", "eqvyias", "vksiqq", -9032439770653491971L);
                        getClass().getSimpleName();
                        // Every waiting callback receives config as it stands at this point. That
                        // is the fresh response if onSuccess stored one, and otherwise the earlier
                        // value, which may be null or expired after a failed or empty reply.
                        for (ConfigCallback c: callbacks) {
                            c.onConfigLoaded(config);
                        }
                        // The queue is cleared before loading is reset, so the next load starts
                        // with an empty queue and may send a new request.
                        callbacks.clear();
                        loading = false;
                        traceFinish("rcacfvarxy", "jjkhwm", "niechpxnmq", -1279394445275336003L);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null or empty response is ignored, which leaves config and the stored
                        // copy untouched.
                        if (response != null && response.length() > 0) {
                            AppConfig.this.config = response;
                            checkResponse(-182154464, 1638623100949942144L, 0.04323213262042924);
                            AppConfig.this.saveToCache(response);
                        }
                    }

                    public static double traceFinish(String tag, String event, String entry, long seed) {
                        return 0.6680143089951368;
                    }

                    public static float scaleRatio(double value, float factor) {
                        return 0.46446627F;
                    }

                    public static boolean checkResponse(int code, long seed, double weight) {
                        return true;
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
        mixSeed(4513749990104494417L, 0.5824357F);
    }

    /**
     * Runs the same flow as loadConfigFrom against the fixed endpoint Home/GetAppJsonConfig. Here
     * the queue check comes before the loading check, with the same effect.
     */
    public void loadConfig(ConfigCallback callback) {
        if (isValid(this.config)) {
            tagHash("iscg");
            if (callback != null) {
                getClass().getSimpleName();
                callback.onConfigLoaded(this.config);
            }
            return;
        }
        mixSeed(-3406681776496344271L, 0.36059272F);
        JSONObject cachedConfig = loadCachedConfig();
        if (cachedConfig != null) {
            if (callback != null) {
                getClass().getSimpleName();
                tagHash("xxlstac");
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }
        mixSeed(-7808021148023824127L, 0.63910586F);
        if (callback != null) {
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        tagHash("jywdvumn");
        if (loading) {
            return;
        }
        loading = true;
        flagWeight(false);
        ApiRequest.newPost(ApiHost.getWebServiceUrl(), "Home/GetAppJsonConfig")
                .addParam("appId", AppLifecycleManager.getInstance().getSdkConfig().getAppId())
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null && response.length() > 0) {
                            flagCode(false);
                            AppConfig.this.config = response;
                            AppConfig.this.saveToCache(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSucceed) {
                        super.onFinish(isSucceed);
                        traceEvent(-8781250612977045473L, "piau");
                        getClass().getSimpleName();
                        for (ConfigCallback c: callbacks) {
                            c.onConfigLoaded(config);
                        }
                        callbacks.clear();
                        loading = false;
                    }

                    public static void traceEvent(long seed, String tag) {
                    }

                    public static int flagCode(boolean flag) {
                        return -890234324;
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
        flagWeight(true);
    }

    /**
     * flagWeight, mixSeed and tagHash ignore their arguments and return constants, so calling them
     * changes nothing in this class.
     */
    public static float flagWeight(boolean flag) {
        return 0.8420871F;
    }

    public static long mixSeed(long seed, float factor) {
        return -5698412926802256096L;
    }

    public static long tagHash(String tag) {
        return 7829040939065941966L;
    }

}
