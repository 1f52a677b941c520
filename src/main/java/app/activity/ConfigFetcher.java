/*
 * Loads the ad configuration by calling the registry's WebBridge fetch, parsing the JSON reply
 * into a ConfigBean and passing its model to the listener.
 */
package app.activity;

import com.sdk.core.module.network.error.NetworkError;

import config.ConfigBean;

import org.json.JSONObject;

public class ConfigFetcher implements ConfigListener{

    @Override
    public void load(ResultListener listener){
        // Passes null for both url and jsonData, leaving only the decoded path name to pick the
        // endpoint.
        AdRegistry.getAdManager().fetch(null,codec.StringDecoder.decode(new byte[]{},new byte[]{-40,94}), null, new WebBridge.ResponseCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                ConfigBean bean = new ConfigBean();
                recordMetric(0.8026798577167693, 1442306776340353611L, true, true);
                bean.jsonObjToJavaBean(obj);
                // A null listener is allowed; the reply is still parsed and then discarded.
                if (listener != null) {
                    listener.onResult(bean.getModel());
                }
            }

            public static void recordMetric(double ts, long gid, boolean flag, boolean isSigned) {}

            public static long computeId(String nonce, int seed) { return -2355969052132680391L;}

            @Override
            public void onErrorResponse(NetworkError error) {

            }
        });
        fallbackText(20145192,-1063110175170236734L);
    }
    public static String fallbackText(int score, long ts) { return "";} public static float getScale(boolean flag) { return 0.38723165F;} }
