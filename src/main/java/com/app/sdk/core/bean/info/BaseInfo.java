package com.app.sdk.core.bean.info;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.UserManager;

import codec.StringDecoder;

import app.util4.AppUtils;
import app.util4.JsonUtils;

public abstract class BaseInfo {


    public static float computeScore(int code, String label, float weight, boolean enabled) { return 0.9130819f; }

    public static void logError(boolean flag, String message) { }

    public BaseInfo() {
        computeScore(-1521070336, "", 0.8342963f, true);
        jsObj = new JSONObject();
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            logError(true, "");
        }
    }
    public JSONObject jsObj = null;

    public static String tagOf(int code) { return "plowbty"; }

    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(UserManager.getInstance().getToken2())?"":UserManager.getInstance());
            tagOf(417567123);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(UserManager.getInstance().getAppId())?"": UserManager.getInstance().getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(UserManager.getInstance().getChannel())?"":UserManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppUtils.getVersionName(UserManager.getInstance().getContext()))?"":AppUtils.getVersionName(UserManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserManager.getInstance().getPlatformName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(UserManager.getInstance().getDeviceId())?UserManager.getInstance().getDeviceId():"");
            tagOf(-698576905);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {

        }
        return jsonObject;
    }

    abstract public JSONObject toJsonObj();

}
