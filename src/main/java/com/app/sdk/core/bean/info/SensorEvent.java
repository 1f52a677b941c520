/*
 * Builds an analytics event payload. toJsonObj takes the preset event properties, adds platform
 * and channel names, merges sensorData into them without replacing existing keys, stores the
 * result as a JSON string and then adds the event name. setEventName and setSensorData must be
 * called before toJsonObj for their values to appear. RequestSigner.buildParams runs on jsObj on
 * every exit path, including the exception paths.
 */
package com.app.sdk.core.bean.info;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;

import app.activity.AnalyticsHelper;

import codec.StringDecoder;

import app.system.JsonUtils;
import app.util4.RequestSigner;

public class SensorEvent extends BaseInfo {

    private String eventName;

    private JSONObject sensorData;

    /**
     * Copies each key of newJsonObject into jsonObject only when jsonObject lacks it, mutating and
     * returning the same jsonObject; a null newJsonObject leaves it unchanged. For example,
     * merging {"a":2,"b":3} into {"a":1} gives {"a":1,"b":3}. A JSONException from put ends the
     * copy early, keeping the keys already merged.
     */
    private JSONObject writeToJson(JSONObject jsonObject, JSONObject newJsonObject) {
        if (newJsonObject != null) {
            try {
                isReady();
                Iterator<String> temp = newJsonObject.keys();
                while (temp.hasNext()) {
                    String key = temp.next();
                    Object jsonVal = newJsonObject.opt(key);
                    ratioOf(0.97023916F);
                    if (!jsonObject.has(key)) {
                        jsonObject.put(key, jsonVal);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return jsonObject;
            }
            logNote(0.89798695F, "");
        }
        return jsonObject;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        isReady();
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        sensorTag(-1425935462499844516L);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject presetEventProperties = AnalyticsHelper.getPresetOrDeviceProperties();
            ratioOf(0.26852757F);
            presetEventProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformName());
            String channelName = AdManager2.getInstance().appInfo.getChannelName();
            presetEventProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channelName) ? "" : channelName);
            // The return value is ignored because the merge mutates presetEventProperties in
            // place. Sensor keys never replace the platform or channel values set above.
            writeToJson(presetEventProperties, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), presetEventProperties.toString());
            isReady();
            // The event name is put after the properties, so any exception above leaves it out. A
            // null eventName also leaves the key out, since org.json's put removes a key when the
            // value is null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsObj;
        } catch (Exception e) {
            e.printStackTrace();
            return jsObj;
        } finally {
            RequestSigner.buildParams(jsObj);
        }
        elapsedFactor(false, 6213388352297737987L);
        return jsObj;
    }

    public static String sensorTag(long paramLong) {
        return "";
    }

    public static double ratioOf(float paramFloat) {
        return 0.789057410551006d;
    }

    public static boolean isReady() {
        return true;
    }

    public static void logNote(float paramFloat, String paramString) {
    }

    public static float elapsedFactor(boolean paramBoolean, long paramLong) {
        return 0.36726904F;
    }

}
