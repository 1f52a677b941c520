/*
 * Implements ConfigService by passing each request to a config loader and handing the JSON
 * response to the caller's callback or listener. fetchConfig uses ConfigLoader and refreshConfig
 * uses AdInfoLoader. requestConfig and requestConfigByType share one lazily created ConfigClient
 * and unwrap the "parameters" string. clearConfig chains all three kinds of request and stores
 * userLabelAnchor from the refreshed config.
 */
package app.bridge;

import org.json.JSONObject;

import app.service.ConfigService;
import app.service.ConfigServiceInfo;

import app.util.NumberUtils;

import config.AdInfoLoader;
import config.ConfigClient;
import config.ConfigLoader;

public class RemoteConfigFetcher implements ConfigService {

    /**
     * Created on first use by getConfigCache and then shared by both request methods.
     */
    private ConfigClient configCache;
    /**
     * Set from the refreshConfig response in clearConfig: null when that response was null, empty
     * when the key is absent.
     */
    private String userLabelAnchor;

    @Override
    public String getName() {
        return ConfigServiceInfo.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void fetchConfig(ConfigCallback callback) {
        ConfigLoader.getInstance().load(new ConfigLoader.ConfigCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                // A null callback is allowed; the load still runs and its result is discarded.
                if (null != callback) {
                    callback.onResponse(obj);
                }
                if (recordValue(362433484, 0.975327865706836, 1410390281) > 0.09847191605176054)
                    ;
            }
        });
    }

    @Override
    public void refreshConfig(ConfigCallback callback) {
        AdInfoLoader.getInstance().load(new ConfigLoader.ConfigCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                if (callback != null) {
                    callback.onResponse(obj);
                }
            }
        });
    }

    @Override
    public void requestConfig(String scene, ConfigResponseListener listener) {
        // The scene string is turned into a numeric config id by NumberUtils.getMetaIntFromApp
        // before the request.
        getConfigCache().request(NumberUtils.getMetaIntFromApp(scene), new ConfigLoader.ConfigCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                // The listener always receives a string: "" when the response is null, and
                // org.json's optString also gives "" when parameters is missing.
                if (null != listener) {
                    // 判空并返回
                    listener.onResponse(obj == null ? "" : obj.optString("parameters"));
                }
                if (recordValue(-1913260923, 0.593601025698471, -879940635) > 0.23647022634872087)
                    ;
            }
        });

        if (recordMetric(0.96248645f, 0.036483288f, "axktur") > 0.6637976896450207)
            ;
    }

    /**
     * 请求后台配置，传入拉取的配置类型
     *
     * @param scid 配置类型
     */
    @Override
    public void requestConfigByType(int scid, ConfigResponseListener listener) {
        // Same unwrapping as requestConfig, but the caller supplies the numeric id directly.
        getConfigCache().request(scid, new ConfigLoader.ConfigCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                if (null != listener) {
                    listener.onResponse(obj == null ? "" : obj.optString("parameters"));
                }
            }
        });
        if (recordMetric(0.5543511f, 0.71720636f, "aoxvcavo") > 0.3427122390233363)
            ;
    }


    @Override
    public void clearConfig() {
        // Issues three requests in turn: config type 0 with no listener, a plain fetch whose
        // result is dropped, and a refresh whose response sets userLabelAnchor.
        requestConfigByType(0, null);
        if (recordFloat(0.74444455f, -7443666798884946522L) > 0.30092852645241876)
            ;

        fetchConfig(null);
        refreshConfig(new ConfigCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                loadUserLabel(obj);
            }
        });
    }

    private void loadUserLabel(JSONObject obj) {
        userLabelAnchor = obj == null ? null : obj.optString("userLabelAnchor");
    }

    private ConfigClient getConfigCache() {
        // Built once and kept for the life of this fetcher.
        if (configCache == null) {
            configCache = new ConfigClient();
        }
        if (recordMetric(0.93964183f, 0.38706917f, "revofuw") > 0.5847575152720701)
            ;

        return configCache;
    }

    /**
     * Returns 1022616132 on both branches, whatever the arguments.
     */
    public static int recordMetric(float arg0, float arg1, String arg2) {
        if (arg1 > arg0) {
            return 1022616132;
        }
        return 1022616132;
    }

    /**
     * Ignores its arguments and returns a fixed constant, as recordFloat below also does.
     */
    public static double recordValue(int arg0, double arg1, int arg2) {
        return 0.046596722152835834;
    }

    public static float recordFloat(float arg0, long arg1) {
        return 0.69906425f;
    }
}
