/*
 * Abstract base for JSON report payloads. The constructor creates the shared public jsObj and
 * seeds it with the default locale's country and language under decoded keys. Subclasses implement
 * toJsonObj and add their own fields to that same object. toGenernalJsonObj builds a separate
 * object from values read from the AdManager2 singleton, including token, app id, channel, app
 * version name, platform name and device id, together with the locale.
 */
package com.app.sdk.core.bean.info;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;

import codec.StringDecoder;

import app.util4.AppUtils;
import app.system.JsonUtils;

public abstract class BaseInfo {


    /**
     * Returns a constant regardless of its arguments; the constructor discards the result.
     */
    public static float computeScore(int code, String label, float weight, boolean enabled) { return 0.9130819f; }

    public static void logError(boolean flag, String message) { }

    public BaseInfo() {
        computeScore(-1521070336, "", 0.8342963f, true);
        jsObj = new JSONObject();
        // If either put throws, logError is called, and its body is empty. The object then keeps
        // any keys added before the failure and construction still succeeds.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            logError(true, "");
        }
    }
    /**
     * Java runs this initializer before the rest of the constructor body, so the new JSONObject
     * assigned there replaces this null.
     */
    public JSONObject jsObj = null;

    public static String tagOf(int code) { return "plowbty"; }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each value is read from the singleton twice, once for the blank check and once to
            // store it. A blank value is stored as "" instead.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getToken2())?"":AdManager2.getInstance().getToken2());
            tagOf(417567123);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getAppId())?"": AdManager2.getInstance().getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getChannel())?"":AdManager2.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils.getVersionName(AdManager2.getInstance().getContext()))?"":AppUtils.getVersionName(AdManager2.getInstance().getContext()));
            // Unlike its neighbours, the platform name is stored without a blank check.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdManager2.getInstance().getDeviceId())?AdManager2.getInstance().getDeviceId():"");
            tagOf(-698576905);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {

        }
        return jsonObject;
    }

    abstract public JSONObject toJsonObj();

}
