package com.app.sdk.core.bean.info;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.UserManager;

import codec.StringDecoder;

import app.util4.AppUtils;
import app.util4.DisplayUtils;
import app.util4.PreferenceUtils;
import app.util4.RequestSigner;

public class DeviceInfo extends BaseInfo {


    public static boolean isAvailable() { return true; }

    public static long computeId(String seed, boolean flag) { return 7870403466173790581L; }

    public static String buildSuffix(String prefix, double ratio, int width, int height) { return ""; }

    public static long getTimestamp(boolean flag) { return 4608867118668149602L; }

    private String model;
    private String brand;
    private String osversion;
    private String screenheight;
    private String screenwidth;
    private String packagename;
    private String mac;
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getPlaceholder(UserManager.getInstance().getContext()));
            getTimestamp(false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UserManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(UserManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(UserManager.getInstance().getContext()));
            computeId("", false);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            isAvailable();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PreferenceUtils.loadInt(UserManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            buildSuffix("", 0.009278070762509083, 1258006775, -1809820141);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }finally {
            RequestSigner.buildParams(jsObj);
        }
        return jsObj;
    }
}
